package com.pelmevex.app153369.api;

import com.pelmevex.app153369.common.JsonResultCallback;
import com.pelmevex.app153369.entity.forum.ResultForumHotPlatEntity;

import java.util.HashMap;

/**
 * 论坛首页的请求：热门版块与全部版块
 */
public class ForumHttpClient<T> extends BaseRequester<T> {

    public void request(JsonResultCallback<T> callback) {
        get("forum/hot-plates", new HashMap<>(), ResultForumHotPlatEntity.class, callback);
    }
}
