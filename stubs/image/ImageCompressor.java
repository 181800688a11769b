// 替代: 厂商库的 image.ImageCompressor（把本地图片缩到最大宽度内并按质量比例另存为 JPEG，返回新文件路径）
package image;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;
import java.io.FileOutputStream;

public class ImageCompressor {

    // "0.9" -> 0.9，读不出时为 1
    public static float getRatio(String ratio) {
        try {
            return Float.parseFloat(ratio);
        } catch (Exception e) {
            return 1f;
        }
    }

    // 失败时原样返回 path
    public static String compress(String path, int maxWidth, float ratio, int rotate) {
        Bitmap bitmap = BitmapFactory.decodeFile(path);
        if (bitmap == null) {
            return path;
        }
        if (bitmap.getWidth() > maxWidth) {
            int height = bitmap.getHeight() * maxWidth / bitmap.getWidth();
            bitmap = Bitmap.createScaledBitmap(bitmap, maxWidth, height, true);
        }
        File out = new File(new File(path).getParent(), System.currentTimeMillis() + "_compress.jpg");
        try (FileOutputStream stream = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, (int) (ratio * 100), stream);
            return out.getAbsolutePath();
        } catch (Exception e) {
            return path;
        }
    }
}
