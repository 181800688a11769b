// 替代: 厂商换肤库的 com.qianfanyun.skinlibrary.helper.ConfigHelper（皮肤配置取值：主色）
package com.qianfanyun.skinlibrary.helper;

import android.content.Context;

import androidx.core.content.ContextCompat;

import com.pelmevex.app153369.R;
import com.qianfanyun.skinlibrary.ConfigProvider;
import com.qianfanyun.skinlibrary.bean.config.Login;

public class ConfigHelper {

    // 皮肤主色
    public static int getColorMainInt(Context context) {
        return ContextCompat.getColor(context, R.color.qf_skin_color_main);
    }

    // 未登录空页的图
    public static android.graphics.drawable.Drawable getGoLoginDrawable(Context context) {
        return ContextCompat.getDrawable(context, R.mipmap.image_no_login);
    }

    // 匿名发布时显示的名字
    public static String getAnonymous(Context context) {
        return context.getString(R.string.anonymous_name);
    }

    // 本地圈（动态）的名称
    public static String getPaiName(Context context) {
        return context.getString(R.string.pai_name);
    }

    // 话题的名称
    public static String getTopicName(Context context) {
        return context.getString(R.string.topic_name);
    }

    // 登录页状态栏随登录页样式着色
    public static boolean isLoginStatusWhite(Context context) {
        Login login = ConfigProvider.getInstance(context).getConfig().getBase_setting().getLogin();
        return login != null && login.getStatus_white() == 1;
    }
}
