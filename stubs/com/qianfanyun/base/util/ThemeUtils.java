// 替代: 厂商基础库的 com.qianfanyun.base.util.ThemeUtils（当前界面是否为深色模式）
package com.qianfanyun.base.util;

import android.content.res.Configuration;

import com.wangjing.utilslibrary.AppContextHolder;

public class ThemeUtils {
    public static boolean isDarkMode() {
        int uiMode = AppContextHolder.getContext().getResources().getConfiguration().uiMode;
        return (uiMode & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES;
    }
}
