/*
 * Requests the site's base settings through SettingApi and delivers the converted body through
 * BaseRequester's callback sequence.
 */
package com.pelmevex.app153369.api;

import com.pelmevex.app153369.common.JsonResultCallback;

import api.SettingApi;
import network.ApiClient;

/**
 * 站点基础配置（旧式请求）
 */
public class SettingRequester<T> extends BaseRequester<T> {

    public void requestBaseSetting(JsonResultCallback<T> callback) {
        enqueue(ApiClient.getInstance().create(SettingApi.class).getBaseSetting(), callback);
    }
}
