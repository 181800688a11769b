// 替代: 厂商基础库的 com.qianfanyun.base.util.ScreenAdapter（页面屏幕适配：按 ScreenConfig 的设计宽度
// 计算缩放比例；本替代不改系统密度，只记下最近适配的页面与比例）
package com.qianfanyun.base.util;

import android.app.Activity;

import appconfig.ScreenConfig;

public class ScreenAdapter {
    public static Activity lastActivity;
    public static float scale = 1f;

    public static void adapt(Activity activity) {
        lastActivity = activity;
        int width = activity.getResources().getDisplayMetrics().widthPixels;
        scale = (float) width / ScreenConfig.MAX_WIDTH;
    }
}
