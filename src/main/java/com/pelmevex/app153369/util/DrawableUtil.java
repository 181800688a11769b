/*
 * Tints a drawable for icon recoloring: null passes through as null, and otherwise a
 * DrawableCompat-wrapped mutated copy gets the color, so tinting also works on older API levels.
 */
package com.pelmevex.app153369.util;

import android.graphics.drawable.Drawable;

import androidx.core.graphics.drawable.DrawableCompat;

/**
 * 图标着色
 */
public class DrawableUtil {
    // 着色作用在 mutate 后的副本上，不影响其它地方用的同一图标
    public static Drawable tintDrawable(Drawable drawable, int color) {
        if (drawable == null) {
            return null;
        }
        Drawable wrapped = DrawableCompat.wrap(drawable.mutate());
        DrawableCompat.setTint(wrapped, color);
        return wrapped;
    }
}
