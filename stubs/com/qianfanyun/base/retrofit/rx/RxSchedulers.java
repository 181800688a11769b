// 替代: 厂商网络库的 RxSchedulers：请求在 io 线程，结果回主线程
package com.qianfanyun.base.retrofit.rx;

import io.reactivex.ObservableTransformer;

public class RxSchedulers {

    public static <T> ObservableTransformer<T, T> applySchedulers() {
        return upstream -> upstream.compose(RxIoTransformer.<T>create()).compose(RxMainTransformer.<T>create());
    }
}
