/*
 * Forum request helpers on BaseRequester. request fetches "forum/hot-plates" with no parameters
 * and parses it into ResultForumHotPlatEntity. The other two wrap ForumApi calls, so their
 * converted bodies reach the callback as they are.
 */
package com.pelmevex.app153369.api;

import api.ForumApi;
import network.ApiClient;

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

    // 点赞帖子
    public void pingThread(String targetId, String tid, String title, int type, JsonResultCallback<T> callback) {
        // likeThread always receives 1 as its first argument here.
        enqueue(ApiClient.getInstance().create(ForumApi.class).likeThread(1, targetId, tid, title, type), callback);
    }

    // 收藏 isStore 1 / 取消 0
    public void collectThread(int tid, int isStore, JsonResultCallback<T> callback) {
        enqueue(ApiClient.getInstance().create(ForumApi.class).collect(tid, isStore), callback);
    }
}
