// 替代: 厂商基础库的 com.qianfanyun.base.util.AdUtil（广点通广告 SDK 入口；无广告服务：只记下应用 id）
package com.qianfanyun.base.util;

import android.content.Context;

public class AdUtil {
    public static String gdtAppId;
    // 没有广告服务，页面顶部不放广告
    public static boolean adEnabled = false;

    public static void loadAd(android.app.Activity activity, java.util.List<?> top, android.widget.FrameLayout container, String topic) {
    }

    public static void destroyAd(android.view.View adView) {
    }

    public static void initGdt(Context context, String appId) {
        gdtAppId = appId;
    }
}
