// 替代: vivo 推送 SDK 的 com.vivo.push.PushClient（无推送服务：只按手机厂商判断是否支持）
package com.vivo.push;

import android.content.Context;
import android.os.Build;

public class PushClient {
    private static PushClient instance;

    public static synchronized PushClient getInstance(Context context) {
        if (instance == null) {
            instance = new PushClient();
        }
        return instance;
    }

    /**
     * Judged only by maker name, unlike vivo's SDK, which asks its push service.
     */
    public boolean isSupport() {
        return Build.MANUFACTURER != null && Build.MANUFACTURER.toLowerCase().contains("vivo");
    }
}
