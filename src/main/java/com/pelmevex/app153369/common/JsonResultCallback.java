package com.pelmevex.app153369.common;

import com.squareup.okhttp.Request;

/**
 * 旧式请求（api 包里的各个 Requester）的回调，都在主线程执行：
 * 发出前 onBefore，成功 onSuccess（解析好的实体），出错 onError（code 为 HTTP 状态码，网络错误为 0），最后 onAfter
 */
public abstract class JsonResultCallback<T> {

    public void onBefore(Request request) {
    }

    public void onSuccess(T response) {
    }

    public void onError(Request request, Exception e, int code) {
    }

    public void onAfter() {
    }
}
