// 替代: 厂商网络库的 RxMainTransformer：结果切回主线程（主线程 Looper 上执行）
package com.qianfanyun.base.retrofit.rx;

import android.os.Handler;
import android.os.Looper;

import io.reactivex.ObservableTransformer;
import io.reactivex.Scheduler;
import io.reactivex.schedulers.Schedulers;

public class RxMainTransformer {
    private static final Scheduler MAIN = Schedulers.from(new Handler(Looper.getMainLooper())::post);

    public static <T> ObservableTransformer<T, T> create() {
        return upstream -> upstream.observeOn(MAIN);
    }
}
