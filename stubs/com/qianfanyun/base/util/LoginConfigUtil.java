// 替代: 厂商基础库的 com.qianfanyun.base.util.LoginConfigUtil（登录方式配置：运营商一键登录是否可用）
package com.qianfanyun.base.util;

import android.content.Context;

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
}
