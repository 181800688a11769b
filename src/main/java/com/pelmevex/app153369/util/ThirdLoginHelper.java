/*
 * Starts third-party authorization through the Umeng share SDK for QQ, WeChat or Weibo and turns
 * the outcome into feedback. Success posts an event through EventBusUtil, while an error or a
 * cancel shows a short toast. The three named entry points only choose the platform before calling
 * login.
 */
package com.pelmevex.app153369.util;

import android.app.Activity;
import android.content.Context;
import android.widget.Toast;

import com.qianfanyun.base.entity.event.webview.oldwebview.Webview_ThirdWebLoginEvent;
import com.qianfanyun.base.util.EventBusUtil;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.Map;

/**
 * QQ/微信/微博授权登录：授权成功后发 Webview_ThirdWebLoginEvent，由登录页向服务端登录
 */
public class ThirdLoginHelper {

    public static void loginQq(Context context, Activity activity, boolean fromLogin) {
        login(context, activity, SHARE_MEDIA.QQ, fromLogin);
    }

    public static void loginWeixin(Context context, Activity activity, boolean fromLogin) {
        login(context, activity, SHARE_MEDIA.WEIXIN, fromLogin);
    }

    public static void loginWeibo(Context context, Activity activity, boolean fromLogin) {
        login(context, activity, SHARE_MEDIA.SINA, fromLogin);
    }

    public static void login(final Context context, Activity activity, SHARE_MEDIA platform, final boolean fromLogin) {
        // The outcome arrives later through the listener passed here, not as a return value; the
        // given activity is the one the SDK authorizes from.
        UMShareAPI.get(context).getPlatformInfo(activity, platform, new UMAuthListener() {
            @Override
            public void onStart(SHARE_MEDIA platform) {
            }

            @Override
            public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {
                // The first argument is "from_login" when fromLogin is true and empty otherwise.
                // openid, unionid and name are read from the platform's data map, where a missing
                // key gives null.
                EventBusUtil.INSTANCE.post(new Webview_ThirdWebLoginEvent(fromLogin ? "from_login" : "", getPlatType(platform),
                        data.get("openid"), data.get("unionid"), data.get("name")));
            }

            @Override
            public void onError(SHARE_MEDIA platform, int action, Throwable t) {
                // Both toasts use the context passed to login, not the activity.
                Toast.makeText(context, "授权失败", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onCancel(SHARE_MEDIA platform, int action) {
                Toast.makeText(context, "授权取消", Toast.LENGTH_SHORT).show();
            }
        });
    }

    // 服务端的第三方类型
    public static String getPlatType(SHARE_MEDIA platform) {
        switch (platform) {
            case QQ:
                return "qq";
            case WEIXIN:
                return "wechat";
            // Every platform other than QQ and WEIXIN maps to "weibo", so any other platform
            // passed in would be labeled weibo as well.
            default:
                return "weibo";
        }
    }
}
