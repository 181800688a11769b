// 替代: 厂商 qfwebview 库的 CustomWebviewX5（X5 内核的 WebView，按 WebviewBuilder 装设置、JS 接口和回调；
// X5 内核在本机 JVM 上没有，帖子页只在 AppConfig.isX5Enabled() 时用它）
package com.wangjing.qfwebview.customx5;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;

import com.tencent.smtt.export.external.interfaces.WebResourceRequest;
import com.tencent.smtt.sdk.CookieManager;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

import java.util.Map;

import webcontainer.WebviewBuilder;
import webview.IWebviewHolder;

public class CustomWebviewX5 extends WebView implements IWebviewHolder {

    public CustomWebviewX5(Context context) {
        super(context);
    }

    public CustomWebviewX5(Context context, android.util.AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public View getIView() {
        return this;
    }

    @Override
    public android.webkit.WebView getWebView() {
        return null;
    }

    @Override
    public WebView getX5WebView() {
        return this;
    }

    @SuppressLint({"SetJavaScriptEnabled", "JavascriptInterface"})
    @Override
    public void setWebviewBuilderWithBuild(WebviewBuilder builder) {
        getSettings().setJavaScriptEnabled(builder.javaScriptEnabled);
        getSettings().setDomStorageEnabled(builder.domStorageEnabled);
        if (builder.userAgent != null) {
            getSettings().setUserAgentString(builder.userAgent);
        }
        for (Map.Entry<String, Object> entry : builder.javascriptInterfaces.entrySet()) {
            addJavascriptInterface(entry.getValue(), entry.getKey());
        }
        setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                return builder.x5UrlOverrideListener != null && builder.x5UrlOverrideListener.shouldOverrideUrlLoading(view, url);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                return builder.x5UrlOverrideListener != null && builder.x5UrlOverrideListener.shouldOverrideUrlLoading(view, request);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                if (builder.x5WebViewCallback != null) {
                    builder.x5WebViewCallback.onPageStarted(url, favicon);
                }
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                if (builder.x5WebViewCallback != null) {
                    builder.x5WebViewCallback.onPageFinished(url);
                }
            }
        });
        setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                if (builder.x5WebViewCallback != null) {
                    builder.x5WebViewCallback.onProgressChanged(newProgress);
                }
            }
        });
    }

    @Override
    public void setAcceptThirdPartyCookies(boolean accept) {
        CookieManager.getInstance().setAcceptThirdPartyCookies(this, accept);
    }

    @Override
    public String getUserAgentString() {
        return getSettings().getUserAgentString();
    }

    @Override
    public void evaluateJs(String script) {
        evaluateJavascript(script, null);
    }

    @Override
    public int getScrollY2() {
        return getWebScrollY();
    }

    @Override
    public android.webkit.WebView.HitTestResult getHitTestResult2() {
        return null;
    }

    @Override
    public WebView.HitTestResult getHitTestResult2X5() {
        return getHitTestResult();
    }

    @Override
    public void release() {
        stopLoading();
        destroy();
    }
}
