// 替代: 厂商基础库的 ImageSaveUtil（下载网页里的图片存到相册目录，在主线程回调结果）
package com.qianfanyun.base.util;

import android.os.Environment;
import android.os.Handler;
import android.os.Looper;

import com.wangjing.utilslibrary.AppContextHolder;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;

public class ImageSaveUtil {

    public interface SaveCallback {
        void onSuccess(String path);

        void onError(String message);
    }

    public static void saveImage(String url, SaveCallback callback) {
        Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            File dir = AppContextHolder.getContext().getExternalFilesDir(Environment.DIRECTORY_PICTURES);
            File file = new File(dir, "img_" + System.currentTimeMillis() + ".jpg");
            try (InputStream in = new URL(url).openStream(); OutputStream out = new FileOutputStream(file)) {
                byte[] buffer = new byte[8192];
                int n;
                while ((n = in.read(buffer)) > 0) {
                    out.write(buffer, 0, n);
                }
                main.post(() -> callback.onSuccess(file.getAbsolutePath()));
            } catch (Exception e) {
                main.post(() -> callback.onError("图片保存失败"));
            }
        }).start();
    }
}
