// 替代: 厂商库的 lib.base.tools.image.ImageUrlHelper（服务器给的相对图片地址补成完整地址）
package lib.base.tools.image;

public class ImageUrlHelper {
    public static String toFullUrl(String url) {
        if (url == null || url.isEmpty() || url.startsWith("http") || url.startsWith("file:")) {
            return url;
        }
        String base = System.getProperty("api.base.url", "");
        if (base.endsWith("/") && url.startsWith("/")) {
            return base + url.substring(1);
        }
        return base + url;
    }

    // 头像等图片地址：同 toFullUrl
    public static String relpaceJING(String url) {
        return toFullUrl(url);
    }

    // file:// 地址去掉前缀成本机路径
    public static String toLocalPath(String path) {
        return path != null && path.startsWith("file://") ? path.substring("file://".length()) : path;
    }
}
