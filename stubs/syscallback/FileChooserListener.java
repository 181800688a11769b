// 替代: 厂商 webview 库的 syscallback.FileChooserListener（系统内核：网页选文件）
package syscallback;

import android.net.Uri;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;

public interface FileChooserListener {
    boolean onShowFileChooser(ValueCallback<Uri[]> uploadMsgs, WebChromeClient.FileChooserParams fileChooserParams);
}
