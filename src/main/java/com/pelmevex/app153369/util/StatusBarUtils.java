/*
 * Sets the activity window's status bar color to transparent; setStatusBarColor requires API 21 or
 * later.
 */
package com.pelmevex.app153369.util;

import android.app.Activity;
import android.graphics.Color;

/**
 * 状态栏样式
 */
public class StatusBarUtils {

    // 状态栏透明，露出页面背景
    public static void applyStatusBarStyle(Activity activity) {
        activity.getWindow().setStatusBarColor(Color.TRANSPARENT);
    }
}
