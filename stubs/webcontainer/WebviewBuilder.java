// 替代: 厂商 webview 库的 webcontainer.WebviewBuilder（网页设置与各回调，IWebviewHolder.setWebviewBuilderWithBuild 按它装好 WebView）
package webcontainer;

import java.util.LinkedHashMap;
import java.util.Map;

public class WebviewBuilder {
    public boolean debugMode;
    public String userAgent;
    public String sessionId;
    public String cacheKey;
    public int layoutId;
    public boolean javaScriptEnabled;
    public boolean domStorageEnabled;
    public String versionName;
    public final Map<String, Object> javascriptInterfaces = new LinkedHashMap<>();
    public OnWebScrollChangedListener scrollListener;
    public syscallback.FileChooserListener fileChooserListener;
    public syscallback.UrlOverrideListener urlOverrideListener;
    public syscallback.WebViewCallback webViewCallback;
    public syscallback.InterceptRequestListener interceptRequestListener;
    public x5callback.FileChooserListener x5FileChooserListener;
    public x5callback.UrlOverrideListener x5UrlOverrideListener;
    public x5callback.WebViewCallback x5WebViewCallback;
    public x5callback.InterceptRequestListener x5InterceptRequestListener;

    public WebviewBuilder setDebugMode(boolean debugMode) {
        this.debugMode = debugMode;
        return this;
    }

    public WebviewBuilder setUserAgent(String userAgent) {
        this.userAgent = userAgent;
        return this;
    }

    public WebviewBuilder setSessionId(String sessionId) {
        this.sessionId = sessionId;
        return this;
    }

    public WebviewBuilder setCacheKey(String cacheKey) {
        this.cacheKey = cacheKey;
        return this;
    }

    public WebviewBuilder setLayoutId(int layoutId) {
        this.layoutId = layoutId;
        return this;
    }

    public WebviewBuilder setJavaScriptEnabled(boolean enabled) {
        this.javaScriptEnabled = enabled;
        return this;
    }

    public WebviewBuilder setDomStorageEnabled(boolean enabled) {
        this.domStorageEnabled = enabled;
        return this;
    }

    public WebviewBuilder setVersionName(String versionName) {
        this.versionName = versionName;
        return this;
    }

    public WebviewBuilder addJavascriptInterface(Object object, String name) {
        javascriptInterfaces.put(name, object);
        return this;
    }

    public WebviewBuilder setOnScrollChangedListener(OnWebScrollChangedListener listener) {
        this.scrollListener = listener;
        return this;
    }

    public WebviewBuilder setFileChooserListener(syscallback.FileChooserListener listener) {
        this.fileChooserListener = listener;
        return this;
    }

    public WebviewBuilder setUrlOverrideListener(syscallback.UrlOverrideListener listener) {
        this.urlOverrideListener = listener;
        return this;
    }

    public WebviewBuilder setWebViewCallback(syscallback.WebViewCallback callback) {
        this.webViewCallback = callback;
        return this;
    }

    public WebviewBuilder setInterceptRequestListener(syscallback.InterceptRequestListener listener) {
        this.interceptRequestListener = listener;
        return this;
    }

    public WebviewBuilder setX5FileChooserListener(x5callback.FileChooserListener listener) {
        this.x5FileChooserListener = listener;
        return this;
    }

    public WebviewBuilder setX5UrlOverrideListener(x5callback.UrlOverrideListener listener) {
        this.x5UrlOverrideListener = listener;
        return this;
    }

    public WebviewBuilder setX5WebViewCallback(x5callback.WebViewCallback callback) {
        this.x5WebViewCallback = callback;
        return this;
    }

    public WebviewBuilder setX5InterceptRequestListener(x5callback.InterceptRequestListener listener) {
        this.x5InterceptRequestListener = listener;
        return this;
    }
}
