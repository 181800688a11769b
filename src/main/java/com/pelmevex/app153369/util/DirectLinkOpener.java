/*
 * Turns a link string into an Intent and starts it. In getIntent, http and https links go to
 * SystemWebviewActivity with the link as the "url" extra. For other schemes, the host is matched
 * case-insensitively against QfRouterClass names to find the target class through RouterHelper.
 * open, openUrl, openLink, jump and jumpWithAnim all go through getIntent and the private
 * startActivity, which adds FLAG_ACTIVITY_NEW_TASK for contexts that are not activities. The
 * remaining methods return the user id, channel, live app id, package name, ANDROID_ID and an MD5
 * hex digest.
 */
package com.pelmevex.app153369.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import com.pelmevex.app153369.R;
import com.pelmevex.app153369.webviewlibrary.SystemWebviewActivity;
import com.qianfanyun.base.router.QfRouterClass;
import com.wangjing.utilslibrary.AppContextHolder;

import router.RouterHelper;

/**
 * 打开链接：http(s) 链接用内置网页打开；应用链接 scheme://页面名?参数 经路由找到页面，
 * 以 ACTION_VIEW 打开并带上链接，参数同时作为 extra 传入
 */
public class DirectLinkOpener {

    /**
     * 返回 1 表示已打开，0 表示链接无法识别
     */
    public static int open(Context context, String url, Boolean ret) {
        // No extra bundle is passed; request code 0 means a plain startActivity.
        Intent intent = getIntent(context, url, null);
        if (intent == null) {
            return 0;
        }
        startActivity(context, intent, 0);
        return 1;
    }

    // 要登录的链接未登录时先去登录
    public static void openDirect(Context context, String direct, boolean needLogin) {
        // needLogin becomes 1 or 0 for ScreenUtils.openDirect.
        ScreenUtils.openDirect(context, direct, needLogin ? 1 : 0);
    }

    public static int openUrl(Context context, String url, boolean ret) {
        return open(context, url, ret);
    }

    public static int openLink(Context context, String url, boolean ret) {
        return open(context, url, ret);
    }

    public static void jump(Context context, int pushSwitch, String action, String data, String source, int requestCode, String slot) {
        Intent intent = getIntent(context, action, null);
        if (intent != null) {
            // A positive requestCode starts the page for a result when the context is an Activity.
            startActivity(context, intent, requestCode);
        }
    }

    public static void jumpWithAnim(Context context, String action, int enterAnim, int exitAnim) {
        // The transition is overridden only after a successful start from an Activity; other
        // contexts skip it.
        if (open(context, action, false) == 1 && context instanceof Activity) {
            ((Activity) context).overridePendingTransition(enterAnim, exitAnim);
        }
    }

    /**
     * 链接对应的页面 Intent，无法识别时返回 null
     */
    public static Intent getIntent(Context context, String action, Bundle data) {
        if (TextUtils.isEmpty(action)) {
            return null;
        }
        // Trimmed before parsing, so a link with surrounding spaces is still recognised.
        Uri uri = Uri.parse(action.trim());
        String scheme = uri.getScheme();
        Intent intent;
        if ("http".equalsIgnoreCase(scheme) || "https".equalsIgnoreCase(scheme)) {
            intent = new Intent(context, SystemWebviewActivity.class);
            intent.putExtra("url", action.trim());
        } else {
            Class clazz = getRouterClass(uri.getHost());
            // A link with no scheme, or whose host matches no router entry, cannot be opened.
            if (scheme == null || clazz == null) {
                return null;
            }
            // The data URI stays on the intent, so the target page can read the full link as well
            // as the extras.
            intent = new Intent(Intent.ACTION_VIEW, uri, context, clazz);
            for (String key : uri.getQueryParameterNames()) {
                // Each query value is copied as a String extra; for a repeated key,
                // getQueryParameter gives the first value.
                intent.putExtra(key, uri.getQueryParameter(key));
            }
        }
        if (data != null) {
            // Added last, so bundle entries override query extras with the same name.
            intent.putExtras(data);
        }
        return intent;
    }

    public static int getUserId() {
        return UserManager.getInstance().getUid();
    }

    // 安装渠道
    public static String getChannel() {
        return com.qianfanyun.base.util.ChannelUtil.INSTANCE.getChannel();
    }

    public static String getLiveAppId() {
        return AppContextHolder.getContext().getString(R.string.live_app_id);
    }

    private static Class getRouterClass(String name) {
        // A link with no host cannot name a page.
        if (TextUtils.isEmpty(name)) {
            return null;
        }
        for (QfRouterClass routerClass : QfRouterClass.values()) {
            // Compared against enum constant names, ignoring case.
            if (routerClass.name().equalsIgnoreCase(name)) {
                return RouterHelper.getRouterClass(routerClass);
            }
        }
        return null;
    }

    private static void startActivity(Context context, Intent intent, int requestCode) {
        if (context instanceof Activity) {
            if (requestCode > 0) {
                ((Activity) context).startActivityForResult(intent, requestCode);
            } else {
                context.startActivity(intent);
            }
        } else {
            // Required when starting from an application or service context, which has no task of
            // its own.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }
    }

    // 站点 app id（数据上报用）：应用包名
    public static String getAppId() {
        return AppContextHolder.getContext().getPackageName();
    }

    // 设备 id：系统的 ANDROID_ID
    public static String getDeviceId() {
        return android.provider.Settings.Secure.getString(AppContextHolder.getContext().getContentResolver(), android.provider.Settings.Secure.ANDROID_ID);
    }

    // 密码加密：MD5 十六进制小写
    public static String encrypt(String text) {
        try {
            // The text is encoded as UTF-8 before hashing.
            byte[] digest = java.security.MessageDigest.getInstance("MD5").digest(text.getBytes(java.nio.charset.StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder();
            for (byte b : digest) {
                // Each byte becomes two lowercase hex digits, so the 16-byte digest always gives
                // 32 characters.
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (java.security.NoSuchAlgorithmException e) {
            // MD5 is a required algorithm on every Java platform, so this branch is not expected
            // to run.
            throw new IllegalStateException(e);
        }
    }
}
