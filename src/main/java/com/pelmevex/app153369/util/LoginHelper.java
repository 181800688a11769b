package com.pelmevex.app153369.util;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.pelmevex.app153369.activity.login.RegistIdentifyPhoneActivity;
import com.pelmevex.app153369.base.retrofit.HostManager;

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

    // 用户协议
    public static void openUserAgreement(Context context) {
        openUrl(context, HostManager.HOST + "wap/agreement/user", null);
    }

    // 隐私政策
    public static void openPrivacyPolicy(Context context) {
        openUrl(context, HostManager.HOST + "wap/agreement/privacy", null);
    }

    // 注册：先验证手机号
    public static void openRegister(Context context) {
        context.startActivity(new Intent(context, RegistIdentifyPhoneActivity.class));
    }
}
