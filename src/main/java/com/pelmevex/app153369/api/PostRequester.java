/*
 * Fetches a post's detail through ForumApi.getPostDetail. Numeric arguments arrive as strings and
 * are converted before the call.
 */
package com.pelmevex.app153369.api;

import android.text.TextUtils;

import com.pelmevex.app153369.common.JsonResultCallback;

import java.util.HashMap;

import api.ForumApi;
import network.ApiClient;

/**
 * 帖子详情（旧式请求）：经 ForumApi 取帖子页面
 */
public class PostRequester<T> extends BaseRequester<T> {

    public void requestPostDetail(String tid, String uid, String token, String deviceId, String platform, String version, String userAgent,
                                  String network, String sdk, String clientId, String sortType, String sortOrder, String filterType,
                                  String replyId, String page, String point, String isAdmin, JsonResultCallback<T> callback) {
        // page, sortType, filterType and point must be numeric strings. Otherwise Integer.parseInt
        // throws here, before onBefore is called. A null or empty token sends 0, any other sends
        // 1.
        enqueue(ApiClient.getInstance().create(ForumApi.class).getPostDetail(new HashMap<>(), tid, Integer.parseInt(page),
                Integer.parseInt(sortType), Integer.parseInt(filterType), 0, TextUtils.isEmpty(token) ? 0 : 1, replyId,
                Integer.parseInt(point)), callback);
    }
}
