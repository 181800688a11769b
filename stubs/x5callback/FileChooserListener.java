// 替代: 厂商 webview 库的 x5callback.FileChooserListener（X5 内核：网页选文件）
package x5callback;

import android.net.Uri;
import com.tencent.smtt.sdk.ValueCallback;
import com.tencent.smtt.sdk.WebChromeClient;

public interface FileChooserListener {
    boolean onShowFileChooser(ValueCallback<Uri[]> uploadMsgs, WebChromeClient.FileChooserParams fileChooserParams);
}
