// 替代: 小米推送 SDK 的 com.xiaomi.mipush.sdk.MiPushClient（无推送服务，从未注册，没有 RegId）
package com.xiaomi.mipush.sdk;

import android.content.Context;

public class MiPushClient {

    public static String getRegId(Context context) {
        return null;
    }
}
