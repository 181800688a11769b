// 替代: 厂商库的 url.UrlConfig（接口与网页的根地址；本机替代服务经系统属性 api.base.url 给出）
package url;

public class UrlConfig {
    public static final int ENV = 0;
    public static String baseUrl = System.getProperty("api.base.url", "http://127.0.0.1/");

    // 帖子分享页地址前缀，后接 tid
    public static String getBaseUrl(int env) {
        return System.getProperty("api.base.url", baseUrl) + "thread/";
    }
}
