// 替代: 厂商 jsbridge 库的 JsBridge（在页面里执行脚本、把结果交给网页给的回调函数 fn(状态, 数据)）
package jsbridge;

import android.text.TextUtils;
import android.webkit.ValueCallback;

import webview.IWebviewHolder;

public class JsBridge {

    public static void inject(IWebviewHolder holder, String script) {
        holder.evaluateJs(script);
    }

    public static void evaluate(IWebviewHolder holder, String script) {
        holder.evaluateJs(script);
    }

    // 系统内核回调 callback，X5 内核回调 x5Callback（另一个可为 null）
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void evaluate(IWebviewHolder holder, String script, ValueCallback callback, com.tencent.smtt.sdk.ValueCallback x5Callback) {
        if (WebViewTypeUtil.isX5(holder)) {
            holder.getX5WebView().evaluateJavascript(script, x5Callback);
        } else {
            holder.getWebView().evaluateJavascript(script, callback);
        }
    }

    // data 为 JSON 文本，空则传空串
    public static void callback(IWebviewHolder holder, int status, String data, String functionName) {
        if (TextUtils.isEmpty(functionName)) {
            return;
        }
        holder.evaluateJs("javascript:" + functionName + "(" + status + "," + (TextUtils.isEmpty(data) ? "\"\"" : data) + ")");
    }

    public static void sendResult(IWebviewHolder holder, int status, String data, String functionName) {
        callback(holder, status, data, functionName);
    }

    // 只带数据的回调 fn(数据)
    public static void dataCallback(IWebviewHolder holder, String data, String functionName) {
        if (TextUtils.isEmpty(functionName)) {
            return;
        }
        holder.evaluateJs("javascript:" + functionName + "(" + (TextUtils.isEmpty(data) ? "\"\"" : data) + ")");
    }
}
