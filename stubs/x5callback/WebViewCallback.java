// 替代: 厂商 webview 库的 x5callback.WebViewCallback（X5 内核：页面与 chrome 回调，默认不处理）
package x5callback;

import android.graphics.Bitmap;
import com.tencent.smtt.export.external.interfaces.SslError;
import android.view.View;
import com.tencent.smtt.export.external.interfaces.JsResult;
import com.tencent.smtt.export.external.interfaces.PermissionRequest;
import com.tencent.smtt.export.external.interfaces.SslErrorHandler;
import com.tencent.smtt.export.external.interfaces.IX5WebChromeClient;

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

    public void onShowCustomView(View view, IX5WebChromeClient.CustomViewCallback callback) {
    }
}
