// 替代: 厂商工具库的 com.wangjing.utilslibrary.DensityUtil（dp 换算与屏幕尺寸）
package com.wangjing.utilslibrary;

import android.content.Context;

public class DensityUtil {
    public static int dp2px(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }
}
