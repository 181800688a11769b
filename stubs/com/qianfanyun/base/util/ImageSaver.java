// 替代: 厂商基础库的 com.qianfanyun.base.util.ImageSaver（把图片存成 JPEG 文件，登记到相册）
package com.qianfanyun.base.util;

import android.graphics.Bitmap;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class ImageSaver {

    /**
     * 存成 JPEG，返回文件路径；失败返回 ""。recycle 为 true 时存完回收 bitmap
     */
    public static String saveToFile(Bitmap bitmap, File file, int quality, boolean recycle) {
        File dir = file.getParentFile();
        if (dir != null) {
            dir.mkdirs();
        }
        try (FileOutputStream out = new FileOutputStream(file)) {
            if (!bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out)) {
                return "";
            }
            return file.getAbsolutePath();
        } catch (IOException e) {
            return "";
        } finally {
            if (recycle) {
                bitmap.recycle();
            }
        }
    }

    public interface SaveCallback {
        void onSuccess(String filePath);

        void onError(String msg);
    }

    /** 存好的图片文件登记到相册；文件不存在或为空时报"保存失败" */
    public static void saveImage(String filePath, SaveCallback callback) {
        File file = new File(filePath);
        if (!file.isFile() || file.length() == 0) {
            callback.onError("保存失败");
            return;
        }
        android.media.MediaScannerConnection.scanFile(com.wangjing.utilslibrary.AppContextHolder.getContext(), new String[]{filePath}, new String[]{"image/jpeg"}, null);
        callback.onSuccess(filePath);
    }
}
