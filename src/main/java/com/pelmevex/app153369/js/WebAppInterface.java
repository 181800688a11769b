/*
 * Gives page script read-only access to values fixed at construction, such as the post id and the
 * bottom bar height, and to the current login state. getTid and getBottomHeight return the
 * constructor's values. getUid and isLogin ask UserManager on each call, so they reflect logins
 * and logouts that happen after the page has loaded.
 */
package com.pelmevex.app153369.js;

import android.content.Context;
import android.webkit.JavascriptInterface;

import com.pelmevex.app153369.util.UserManager;

import webview.IWebviewHolder;

/**
 * 网页通用的 JS 对象 QFNew / QFH5：页面信息和当前用户
 */
public class WebAppInterface {

    private final Context context;
    private final IWebviewHolder webview;
    private final boolean isWebviewActivity;
    private final String tid;
    private final int type;
    private final int bottomHeight;

    public WebAppInterface(Context context, IWebviewHolder webview, boolean isWebviewActivity, String tid, int type, int bottomHeight) {
        this.context = context;
        this.webview = webview;
        this.isWebviewActivity = isWebviewActivity;
        this.tid = tid;
        this.type = type;
        this.bottomHeight = bottomHeight;
    }

    @JavascriptInterface
    public String getTid() {
        return tid;
    }

    // 页面底栏高度（px），网页据此留出空白
    @JavascriptInterface
    public int getBottomHeight() {
        return bottomHeight;
    }

    @JavascriptInterface
    public int getUid() {
        return UserManager.getInstance().getUid();
    }

    @JavascriptInterface
    public boolean isLogin() {
        return UserManager.getInstance().isLogin();
    }
}
