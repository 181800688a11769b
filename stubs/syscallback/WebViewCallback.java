// 替代: 厂商 webview 库的 syscallback.WebViewCallback（系统内核：页面与 chrome 回调，默认不处理）
package syscallback;

import android.graphics.Bitmap;
import android.net.http.SslError;
import android.view.View;
import android.webkit.JsResult;
import android.webkit.PermissionRequest;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;

public class WebViewCallback {
    public void onJsAlert(String url, String message, JsResult result) {
        result.confirm();
    }

    public void onHideCustomView() {
    }

    public void onPageFinished(String url) {
    }

    public void onPageStarted(String url, Bitmap icon) {
    }

    public void onPermissionRequest(PermissionRequest request) {
        request.deny();
    }

    public void onProgressChanged(int newProgress) {
    }

    public void onReceivedSslError(SslErrorHandler handler, SslError error) {
        handler.cancel();
    }

    public void onReceivedTitle(String title) {
    }

    public void onShowCustomView(View view, WebChromeClient.CustomViewCallback callback) {
    }
}
