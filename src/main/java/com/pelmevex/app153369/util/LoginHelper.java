package com.pelmevex.app153369.util;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

/**
 * 登录相关的页面跳转
 */
public class LoginHelper {

    /**
     * 打开链接（网页或应用内页面），extras 一并带给打开的页面
     */
    public static void openUrl(Context context, String url, Bundle extras) {
        Intent intent = DirectLinkOpener.getIntent(context, url, extras);
        if (intent != null) {
            if (extras != null) {
                intent.putExtras(extras);
            }
            context.startActivity(intent);
        }
    }
}
