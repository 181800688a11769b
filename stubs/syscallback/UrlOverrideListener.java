// 替代: 厂商 webview 库的 syscallback.UrlOverrideListener（系统内核：链接跳转，返回 true 表示自己处理）
package syscallback;

import android.webkit.WebResourceRequest;
import android.webkit.WebView;

public interface UrlOverrideListener {
    boolean shouldOverrideUrlLoading(WebView view, String url);

    boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request);
}
