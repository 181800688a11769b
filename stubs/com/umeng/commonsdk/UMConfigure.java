// 替代: 友盟统计 SDK 的 com.umeng.commonsdk.UMConfigure（无统计服务：设备标识由 ANDROID_ID 得出）
package com.umeng.commonsdk;

import android.content.Context;
import android.provider.Settings;

public class UMConfigure {

    /**
     * Gives ANDROID_ID or "" here, unlike Umeng's SDK, which gives its own UMID.
     */
    public static String getUMIDString(Context context) {
        String androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        return androidId == null ? "" : androidId;
    }
}
