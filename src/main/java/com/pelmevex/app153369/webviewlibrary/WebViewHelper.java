/*
 * Holds shared web-page helpers: a static setter for the status-bar drawing flag, and an instance
 * check for an installed WebView provider.
 */
package com.pelmevex.app153369.webviewlibrary;

import android.app.Activity;
import android.view.WindowManager;

/**
 * 网页页面的公共设置
 */
public class WebViewHelper {

    /**
     * 网页页面自己绘制状态栏背景
     */
    public static void setupStatusBar(Activity activity) {
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
    }

    public static final WebViewHelper instance = new WebViewHelper();

    /**
     * 系统里有可用的 WebView 内核
     */
    public boolean isSupported() {
        // getCurrentWebViewPackage returns null when no WebView provider is available, which reads
        // here as unsupported.
        return android.webkit.WebView.getCurrentWebViewPackage() != null;
    }
}
