/*
 * Applies common web settings to either a platform WebView or an X5 WebView: JavaScript and DOM
 * storage turned on, and text zoom fixed at 100 percent.
 */
package com.pelmevex.app153369.util;

import android.annotation.SuppressLint;
import android.webkit.WebSettings;
import android.webkit.WebView;

/**
 * 帖子网页的通用设置：JS、本地存储、文字不随系统缩放、允许混合内容
 */
public class WebSettingsUtil {

    @SuppressLint("SetJavaScriptEnabled")
    public static void initWebSettings(WebView webView) {
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setTextZoom(100);
        settings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
    }

    @SuppressLint("SetJavaScriptEnabled")
    public static void initX5WebSettings(com.tencent.smtt.sdk.WebView webView) {
        // The X5 variant sets only these three options; mixed-content mode is set on the platform
        // WebView alone.
        com.tencent.smtt.sdk.WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setTextZoom(100);
    }
}
