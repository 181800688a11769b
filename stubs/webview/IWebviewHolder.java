// 替代: 厂商 webview 库的 webview.IWebviewHolder（系统 WebView 与 X5 WebView 的同一套操作；不是这种内核的一侧返回 null）
package webview;

import android.view.View;
import android.webkit.WebView;

import webcontainer.WebviewBuilder;

public interface IWebviewHolder {
    View getIView();

    WebView getWebView();

    com.tencent.smtt.sdk.WebView getX5WebView();

    void setWebviewBuilderWithBuild(WebviewBuilder builder);

    void setAcceptThirdPartyCookies(boolean accept);

    String getUserAgentString();

    void loadUrl(String url);

    void loadDataWithBaseURL(String baseUrl, String data, String mimeType, String encoding, String historyUrl);

    void evaluateJs(String script);

    int getScrollY2();

    WebView.HitTestResult getHitTestResult2();

    com.tencent.smtt.sdk.WebView.HitTestResult getHitTestResult2X5();

    void release();
}
