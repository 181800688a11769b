/*
 * Requests "pai/recommend" with page and cursor as query parameters and has the body parsed into
 * PaiRecommendEntity before it reaches the callback.
 */
package com.pelmevex.app153369.api;

import com.pelmevex.app153369.common.JsonResultCallback;
import com.pelmevex.app153369.entity.pai.PaiRecommendEntity;

import java.util.HashMap;
import java.util.Map;

/**
 * 动态首页的请求：推荐（广告、话题、入口栏）
 */
public class PaiApi<T> extends BaseRequester<T> {

    /**
     * The callback's onSuccess gets a PaiRecommendEntity instance.
     */
    public void getRecommend(int page, int cursor, JsonResultCallback callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("page", page);
        params.put("cursor", cursor);
        get("pai/recommend", params, PaiRecommendEntity.class, callback);
    }
}
