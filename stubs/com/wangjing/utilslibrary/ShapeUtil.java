// 替代: 厂商工具库的 com.wangjing.utilslibrary.ShapeUtil（给 View 设置圆角纯色/描边背景）
package com.wangjing.utilslibrary;

import android.graphics.drawable.GradientDrawable;
import android.view.View;

public class ShapeUtil {
    public static void setSolidBackground(View view, int color, int radius) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(color);
        drawable.setCornerRadius(radius);
        view.setBackground(drawable);
    }

    public static void setSolidStrokeBackground(View view, int color, int radius, int strokeColor, int strokeWidth) {
        setSolidBackground(view, color, radius);
        ((GradientDrawable) view.getBackground()).setStroke(strokeWidth, strokeColor);
    }
}
