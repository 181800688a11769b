// 替代: 厂商工具库的 com.wangjing.utilslibrary.ColorUtil（按比例改颜色透明度）
package com.wangjing.utilslibrary;

import android.graphics.Color;

public class ColorUtil {
    // ratio 取 0~1，超出按边界算
    public static int changeAlpha(int color, float ratio) {
        float r = Math.max(0f, Math.min(1f, ratio));
        return Color.argb(Math.round(Color.alpha(color) * r), Color.red(color), Color.green(color), Color.blue(color));
    }
}
