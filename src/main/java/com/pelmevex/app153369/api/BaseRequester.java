/*
 * Bridges Retrofit calls to the JsonResultCallback sequence. The callback gets onBefore with a
 * request holding the call's URL, then onSuccess or onError, then onAfter. get sends a GET through
 * the generic Service interface with the given query parameters, and fastjson parses the raw body
 * into the given class. enqueue runs a typed call that is already built and hands its converted
 * body over unchanged. Both obtain their Retrofit services from ApiClient.getInstance().
 */
package com.pelmevex.app153369.api;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONException;
import com.pelmevex.app153369.common.JsonResultCallback;

import java.io.IOException;
import java.util.Map;

import network.ApiClient;
import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.http.GET;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

/**
 * 旧式请求的公共部分：经 ApiClient 发 GET，把整个响应解析成 type 交给 JsonResultCallback
 */
public class BaseRequester<T> {

    @SuppressWarnings("unchecked")
    protected void get(String path, Map<String, Object> params, Class<?> type, JsonResultCallback callback) {
        Call<ResponseBody> call = ApiClient.getInstance().create(Service.class).get(path, params);
        // This request is never sent. It carries the full URL, query string included, only so the
        // callback's onBefore and onError have a request object.
        com.squareup.okhttp.Request request = new com.squareup.okhttp.Request.Builder().url(call.request().url().toString()).build();
        callback.onBefore(request);
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                try {
                    // A non-2xx status or an empty body goes to onError with the HTTP status.
                    // Example: a 404 gives an IOException "HTTP 404" and code 404.
                    if (response.isSuccessful() && response.body() != null) {
                        callback.onSuccess(JSON.parseObject(response.body().string(), type));
                    } else {
                        callback.onError(request, new IOException("HTTP " + response.code()), response.code());
                    }
                } catch (IOException | JSONException e) {
                    callback.onError(request, e, 0);
                } finally {
                    // onAfter runs once whichever branch ran, even when reading or parsing threw.
                    callback.onAfter();
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                // A Throwable that is not an Exception is wrapped in an IOException. Code 0 marks
                // a transport failure.
                callback.onError(request, t instanceof Exception ? (Exception) t : new IOException(t), 0);
                callback.onAfter();
            }
        });
    }

    // 已有 Retrofit 接口的调用，也按旧式回调交付（整个响应体交给 onSuccess）
    @SuppressWarnings("unchecked")
    protected void enqueue(Call<?> call, JsonResultCallback callback) {
        com.squareup.okhttp.Request request = new com.squareup.okhttp.Request.Builder().url(call.request().url().toString()).build();
        callback.onBefore(request);
        ((Call<Object>) call).enqueue(new Callback<Object>() {
            @Override
            public void onResponse(Call<Object> call, Response<Object> response) {
                if (response.isSuccessful() && response.body() != null) {
                    // The body is already converted by the call's own converter and is not parsed
                    // again here.
                    callback.onSuccess(response.body());
                } else {
                    callback.onError(request, new IOException("HTTP " + response.code()), response.code());
                }
                callback.onAfter();
            }

            @Override
            public void onFailure(Call<Object> call, Throwable t) {
                callback.onError(request, t instanceof Exception ? (Exception) t : new IOException(t), 0);
                callback.onAfter();
            }
        });
    }

    public interface Service {
        @GET
        Call<ResponseBody> get(@Url String path, @QueryMap Map<String, Object> params);
    }
}
