// 替代: 厂商工具库的 com.wangjing.utilslibrary.ClickUtil（防止快速重复点击）
package com.wangjing.utilslibrary;

import android.os.SystemClock;

public class ClickUtil {
    private static final long INTERVAL = 500;
    private static long lastClickTime;

    // 距上次点击不足 500ms 时返回 true
    public static boolean isFastClick() {
        long now = SystemClock.elapsedRealtime();
        boolean fast = lastClickTime != 0 && now - lastClickTime < INTERVAL;
        lastClickTime = now;
        return fast;
    }
}
