// 替代: 厂商基础库的 ShareUtils（分享到本地圈：只记下分享目标；下载图片：存到目录后回调本地路径）
package com.qianfanyun.base.util;

import android.content.Context;

import com.wangjing.utilslibrary.MainThreadHandler;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;

import callback.StringCallback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class ShareUtils {
    // 最近一次分享的目标（ScreenConfig.SHARE_*）
    public static int lastShareTarget;

    public static void shareTo(int target) {
        lastShareTarget = target;
    }

    public static void downloadImage(Context context, boolean overwrite, final String url, int type, final String dir, final StringCallback<String> callback) {
        final Request request = new Request.Builder().url(url).build();
        new Thread(() -> {
            try (Response response = new OkHttpClient().newCall(request).execute(); InputStream in = response.body().byteStream()) {
                new File(dir).mkdirs();
                File file = new File(dir, System.currentTimeMillis() + ".jpg");
                try (FileOutputStream out = new FileOutputStream(file)) {
                    byte[] buffer = new byte[8192];
                    int n;
                    while ((n = in.read(buffer)) > 0) {
                        out.write(buffer, 0, n);
                    }
                }
                MainThreadHandler.getInstance().post(() -> callback.onSuccess(file.getAbsolutePath()));
            } catch (Exception e) {
                MainThreadHandler.getInstance().post(() -> callback.onError(request, e, 0));
            }
        }).start();
    }
}
