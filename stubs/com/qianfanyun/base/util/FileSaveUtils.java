// 替代: 厂商基础库的 com.qianfanyun.base.util.FileSaveUtils（把本地图片文件复制进系统相册 Pictures 目录）
package com.qianfanyun.base.util;

import android.content.Intent;
import android.net.Uri;
import android.os.Environment;

import com.wangjing.utilslibrary.AppContextHolder;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

public class FileSaveUtils {

    public static void save(String path, SaveCallback callback) {
        File source = new File(path);
        File target = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), source.getName());
        if (!source.isFile()) {
            callback.onError("文件不存在");
            return;
        }
        target.getParentFile().mkdirs();
        try (InputStream in = new FileInputStream(source); OutputStream out = new FileOutputStream(target)) {
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
        } catch (Exception e) {
            callback.onError("保存失败");
            return;
        }
        AppContextHolder.getContext().sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(target)));
        callback.onSuccess(target.getAbsolutePath());
    }

    public interface SaveCallback {
        void onSuccess(String message);

        void onError(String message);
    }
}
