// 替代: 厂商 webview 库的 x5callback.UrlOverrideListener（X5 内核：链接跳转，返回 true 表示自己处理）
package x5callback;

import com.tencent.smtt.export.external.interfaces.WebResourceRequest;
import com.tencent.smtt.sdk.WebView;

public interface UrlOverrideListener {
    boolean shouldOverrideUrlLoading(WebView view, String url);

    boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request);
}
