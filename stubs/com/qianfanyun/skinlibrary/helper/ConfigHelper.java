// 替代: 厂商换肤库的 com.qianfanyun.skinlibrary.helper.ConfigHelper（皮肤配置取值：主色）
package com.qianfanyun.skinlibrary.helper;

import android.content.Context;

import androidx.core.content.ContextCompat;

import com.pelmevex.app153369.R;

public class ConfigHelper {

    // 皮肤主色
    public static int getColorMainInt(Context context) {
        return ContextCompat.getColor(context, R.color.qf_skin_color_main);
    }

    // 本地圈（动态）的名称
    public static String getPaiName(Context context) {
        return context.getString(R.string.pai_name);
    }
}
