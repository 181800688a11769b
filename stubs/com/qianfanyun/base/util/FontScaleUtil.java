// 替代: 厂商基础库的 com.qianfanyun.base.util.FontScaleUtil（设置应用字体缩放，长辈模式用 1.48 倍）
package com.qianfanyun.base.util;

import android.content.res.Configuration;
import android.content.res.Resources;

import com.wangjing.utilslibrary.AppContextHolder;

public class FontScaleUtil {
    public static void setScale(float scale) {
        Resources res = AppContextHolder.getContext().getResources();
        Configuration config = new Configuration(res.getConfiguration());
        config.fontScale = scale;
        res.updateConfiguration(config, res.getDisplayMetrics());
    }
}
