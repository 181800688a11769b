// 替代: 厂商基础库的 com.qianfanyun.base.util.LoginConfigUtil（登录方式配置：运营商一键登录是否可用）
package com.qianfanyun.base.util;

import android.content.Context;

import com.pelmevex.app153369.R;
import com.pelmevex.app153369.base.retrofit.HostManager;
import com.pelmevex.app153369.util.LoginHelper;

public class LoginConfigUtil {

    // 要有运营商认证 SDK（com.mobile.auth）才可用，本构建没有带它
    public static boolean isOneClickLoginEnabled(Context context) {
        return isCarrierSdkPresent();
    }

    private static boolean isCarrierSdkPresent() {
        try {
            Class.forName("com.mobile.auth.gatewayauth.PhoneNumberAuthHelper");
            return true;
        } catch (ClassNotFoundException e) {
            return false;
        }
    }

    // 站点配置了找回密码才显示“忘记密码”
    public static boolean isForgetPasswordEnabled(Context context) {
        return "true".equals(context.getString(R.string.has_find_password));
    }

    // 找回密码在网页里完成
    public static void openForgetPassword(Context context) {
        LoginHelper.openUrl(context, HostManager.HOST + "wap/user/forget-password", null);
    }
}
