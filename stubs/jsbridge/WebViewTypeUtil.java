// 替代: 厂商 jsbridge 库的 WebViewTypeUtil（这个页面用的是不是 X5 内核）
package jsbridge;

import webview.IWebviewHolder;

public class WebViewTypeUtil {
    public static boolean isX5(IWebviewHolder holder) {
        return holder != null && holder.getX5WebView() != null;
    }
}
