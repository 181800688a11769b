// 替代: 友盟社会化组件的 UMShareAPI（QQ/微信/微博授权登录）。本构建没有第三方 SDK，不做真正的授权：
// 立即授权成功，openid/unionid 由平台与本机 ANDROID_ID 算出（同一台机器同一平台总是同一个），昵称取自 openid
package com.umeng.socialize;

import android.app.Activity;
import android.content.Context;
import android.provider.Settings;

import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class UMShareAPI {
    private static final UMShareAPI INSTANCE = new UMShareAPI();

    public static UMShareAPI get(Context context) {
        return INSTANCE;
    }

    /**
     * Calls onStart and then onComplete synchronously before returning, and never onError or
     * onCancel, unlike Umeng, which answers only after the platform app replies.
     */
    public void getPlatformInfo(Activity activity, SHARE_MEDIA platform, UMAuthListener listener) {
        listener.onStart(platform);
        String device = Settings.Secure.getString(activity.getContentResolver(), Settings.Secure.ANDROID_ID);
        String openId = UUID.nameUUIDFromBytes((platform.name() + ":" + device).getBytes()).toString().replace("-", "");
        Map<String, String> data = new HashMap<>();
        data.put("openid", openId);
        data.put("uid", openId);
        data.put("unionid", UUID.nameUUIDFromBytes(("union:" + device).getBytes()).toString().replace("-", ""));
        data.put("name", platform.name().toLowerCase() + "_" + openId.substring(0, 6));
        listener.onComplete(platform, 2, data);
    }
}
