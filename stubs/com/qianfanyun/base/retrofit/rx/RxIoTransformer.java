// 替代: 厂商网络库的 RxIoTransformer：请求在 io 线程执行
package com.qianfanyun.base.retrofit.rx;

import io.reactivex.ObservableTransformer;
import io.reactivex.schedulers.Schedulers;

public class RxIoTransformer {

    public static <T> ObservableTransformer<T, T> create() {
        return upstream -> upstream.subscribeOn(Schedulers.io());
    }
}
