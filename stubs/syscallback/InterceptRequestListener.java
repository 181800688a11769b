// 替代: 厂商 webview 库的 syscallback.InterceptRequestListener（系统内核：拦截资源请求，返回 null 走网络）
package syscallback;

import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;

public interface InterceptRequestListener {
    WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request);

    WebResourceResponse shouldInterceptRequest(WebView view, String url);
}
