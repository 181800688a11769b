// 替代: 厂商库的 lib.base.app.util.PlaceholderUtils（图片加载前的 8 种底色占位图）
package lib.base.app.util;

import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;

public class PlaceholderUtils {
    public static final Drawable[] placeholders = new Drawable[8];

    static {
        int[] colors = {0xFFE8EAF0, 0xFFF0E8E8, 0xFFE8F0EA, 0xFFF0EEE8, 0xFFEAE8F0, 0xFFE8F0F0, 0xFFF0E8EE, 0xFFEEEEEE};
        for (int i = 0; i < colors.length; i++) {
            placeholders[i] = new ColorDrawable(colors[i]);
        }
    }
}
