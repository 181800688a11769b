// 替代: 厂商 webview 库的 x5callback.InterceptRequestListener（X5 内核：拦截资源请求，返回 null 走网络）
package x5callback;

import com.tencent.smtt.export.external.interfaces.WebResourceRequest;
import com.tencent.smtt.export.external.interfaces.WebResourceResponse;
import com.tencent.smtt.sdk.WebView;

public interface InterceptRequestListener {
    WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request);

    WebResourceResponse shouldInterceptRequest(WebView view, String url);
}
