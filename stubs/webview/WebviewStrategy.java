// 替代: 厂商 webview 库的 webview.WebviewStrategy（持有页面用的那个 IWebviewHolder）
package webview;

public class WebviewStrategy {
    private IWebviewHolder holder;

    public WebviewStrategy(IWebviewHolder holder) {
        this.holder = holder;
    }

    public IWebviewHolder getHolder() {
        return holder;
    }
}
