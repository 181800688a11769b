// 替代: 厂商库的 lib.utils.image.WatermarkUtil（按宽高加载图片，服务端图片带水印参数）；这里按宽高交给 ImageLoader
package lib.utils.image;

import android.widget.ImageView;

import com.pelmevex.app153369.util.ImageLoader;

public class WatermarkUtil {
    public static void load(ImageView imageView, String url, int width, int height) {
        ImageLoader.loadImage(imageView, url, width, height);
    }
}
