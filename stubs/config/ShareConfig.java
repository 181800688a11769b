// 替代: 厂商库的 config.ShareConfig（分享链接：根地址 + 路径，后接 tid）
package config;

public class ShareConfig {
    public static final String SHARE_PATH = "thread/";

    public static String getBaseUrl(String path) {
        return System.getProperty("api.base.url", "http://127.0.0.1/") + path;
    }
}
