// 替代: 厂商工具库的 com.wangjing.utilslibrary.MainThreadHandler（主线程 Handler 单例）
package com.wangjing.utilslibrary;

import android.os.Handler;
import android.os.Looper;

public class MainThreadHandler extends Handler {
    private static MainThreadHandler instance;

    private MainThreadHandler() {
        super(Looper.getMainLooper());
    }

    public static synchronized MainThreadHandler getInstance() {
        if (instance == null) {
            instance = new MainThreadHandler();
        }
        return instance;
    }
}
