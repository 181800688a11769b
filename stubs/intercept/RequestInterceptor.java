// 替代: 厂商 webview 库的 intercept.RequestInterceptor（网页资源请求拦截；本地没有离线包，全部走网络）
package intercept;

public class RequestInterceptor {
    public static final RequestInterceptor INSTANCE = new RequestInterceptor();

    public android.webkit.WebResourceResponse intercept(android.webkit.WebResourceRequest request) {
        return null;
    }

    public com.tencent.smtt.export.external.interfaces.WebResourceResponse interceptX5(com.tencent.smtt.export.external.interfaces.WebResourceRequest request) {
        return null;
    }
}
