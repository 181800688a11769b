/*
 * Handles the cookie that lets site pages in the system WebView recognise the logged-in user: one
 * method writes it, one wipes all cookies, and one checks whether a site domain is configured.
 */
package com.pelmevex.app153369.js.system;

import android.content.Context;
import android.text.TextUtils;
import android.webkit.CookieManager;

import com.pelmevex.app153369.R;
import com.pelmevex.app153369.js.system.cookie.SystemCookieManager;
import com.pelmevex.app153369.util.UserManager;
import com.wangjing.utilslibrary.AppContextHolder;

/**
 * 系统 WebView 的 cookie：登录用户的 token 写入站点域名，退出或切换账号时清除
 */
public class SystemCookieUtil {

    public static void removeCookie() {
        // removeAllCookies runs asynchronously; passing null means no completion callback is
        // wanted. A flush follows.
        CookieManager.getInstance().removeAllCookies(null);
        SystemCookieManager.INSTANCE.flush();
    }

    /**
     * 已登录时把 token 写入 domain（如 .example.com），网页据此识别用户
     */
    public static void syncBBSCookie(Context context, String domain) {
        // When the user is logged out, nothing is written or removed; clearing is left to
        // removeCookie.
        if (UserManager.getInstance().isLogin()) {
            SystemCookieManager.INSTANCE.setCookie(domain, "token=" + UserManager.getInstance().getToken());
            SystemCookieManager.INSTANCE.flush();
        }
    }

    /**
     * 还不知道 cookie 可写的站点域名
     */
    public static boolean getAllowdomainsIsEmpty() {
        // True when the site_domain string resource is empty. It is read through the application
        // context, so callers need no context of their own.
        return TextUtils.isEmpty(AppContextHolder.getContext().getString(R.string.site_domain));
    }
}
