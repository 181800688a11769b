// 替代: 厂商基础库的 com.qianfanyun.base.util.AdUtil（广点通广告 SDK 入口；无广告服务：只记下应用 id）
package com.qianfanyun.base.util;

import android.content.Context;

public class AdUtil {
    public static String gdtAppId;

    public static void initGdt(Context context, String appId) {
        gdtAppId = appId;
    }
}
