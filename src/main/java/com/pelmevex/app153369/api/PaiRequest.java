/*
 * Fetches one page of "pai/square-list" with page as a query parameter and parses the body into
 * Pai_NewForumSquareEntity for the callback.
 */
package com.pelmevex.app153369.api;

import com.pelmevex.app153369.common.JsonResultCallback;
import com.pelmevex.app153369.entity.pai.Pai_NewForumSquareEntity;

import java.util.HashMap;
import java.util.Map;

/**
 * 动态广场的请求：按页取列表
 */
public class PaiRequest<T> extends BaseRequester<T> {

    public void getSquareList(int page, JsonResultCallback callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("page", page);
        get("pai/square-list", params, Pai_NewForumSquareEntity.class, callback);
    }
}
