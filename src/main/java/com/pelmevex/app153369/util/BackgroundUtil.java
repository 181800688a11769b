package com.pelmevex.app153369.util;

import android.widget.ImageView;

/**
 * 登录/注册页背景图
 */
public class BackgroundUtil {

    // 站点没有配置登录背景图，保留布局里的默认背景
    public static void loadBackground(ImageView imageView) {
    }
}
