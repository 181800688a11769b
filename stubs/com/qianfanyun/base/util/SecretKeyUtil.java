// 替代: 厂商基础库的 com.qianfanyun.base.util.SecretKeyUtil（埋点签名密钥：ScreenConfig 中私钥左右两段拼接）
package com.qianfanyun.base.util;

import appconfig.ScreenConfig;

public class SecretKeyUtil {

    public static String getSecretKey() {
        String left = ScreenConfig.privateKeyLeft == null ? "" : ScreenConfig.privateKeyLeft;
        String right = ScreenConfig.privateKeyRight == null ? "" : ScreenConfig.privateKeyRight;
        return left + right;
    }
}
