// 替代: OPPO 推送 SDK 的 com.heytap.msp.push.HeytapPushManager（无推送服务：只按手机厂商判断是否支持）
package com.heytap.msp.push;

import android.content.Context;
import android.os.Build;

public class HeytapPushManager {

    public static boolean isSupportPush(Context context) {
        // Judges by manufacturer only; the OPPO SDK checks its push service.
        String brand = Build.MANUFACTURER == null ? "" : Build.MANUFACTURER.toLowerCase();
        return brand.contains("oppo") || brand.contains("oneplus") || brand.contains("realme");
    }
}
