// 替代: 厂商基础库的 com.qianfanyun.base.util.NightModeUtil（当前设置的深色模式，取值同 AppCompatDelegate.MODE_NIGHT_*）
package com.qianfanyun.base.util;

import androidx.appcompat.app.AppCompatDelegate;

public class NightModeUtil {
    public static int getNightMode() {
        return AppCompatDelegate.getDefaultNightMode();
    }
}
