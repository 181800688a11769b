/*
 * Loads JavaScript sources from the app's assets as strings for injection into web pages, and
 * supplies a fixed snippet that starts the VConsole debugger. The three public loaders differ only
 * by asset path. All three share readAsset, which returns an empty string if the file can't be
 * opened or read.
 */
package com.pelmevex.app153369.js;

import android.content.Context;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * 注入帖子网页的 JS（assets/js 下的脚本；没有这个文件时注入空脚本）
 */
public class AndroidJsUtil {

    public static String getAndroidJs(Context context) {
        return readAsset(context, "js/android.js");
    }

    public static String getAndroidVideoJs(Context context) {
        return readAsset(context, "js/android_video.js");
    }

    public static String getAndroidWapJs(Context context) {
        return readAsset(context, "js/android_wap.js");
    }

    /**
     * Checks typeof first, so the snippet does nothing on pages where VConsole isn't loaded.
     */
    public static String getVConsoleJs() {
        return "if(typeof(VConsole) != \"undefined\"){new VConsole();}";
    }

    private static String readAsset(Context context, String path) {
        try (InputStream in = context.getAssets().open(path)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int n;
            // Reads in 4 KB chunks until read returns -1 at the end of the stream.
            while ((n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
            // Decoded as UTF-8 whatever the device's default charset is.
            return out.toString("UTF-8");
        } catch (IOException e) {
            return "";
        }
    }
}
