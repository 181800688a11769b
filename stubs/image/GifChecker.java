// 替代: 厂商库的 image.GifChecker（按地址后缀判断是否为动图）
package image;

public class GifChecker {
    public static boolean isGif(String url) {
        if (url == null) {
            return false;
        }
        String path = url.split("\\?")[0].toLowerCase();
        return path.endsWith(".gif");
    }
}
