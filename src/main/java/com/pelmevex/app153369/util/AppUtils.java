/*
 * Reads a whole assets file into a UTF-8 string and falls back to an empty string on any error.
 */
package com.pelmevex.app153369.util;

import android.content.Context;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

/**
 * 读取 assets 里的文件
 */
public class AppUtils {

    // 按 UTF-8 读出整个文件，读不到时返回空串
    public static String readAssetFile(Context context, String fileName) {
        try (InputStream in = context.getAssets().open(fileName)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int n;
            // Bytes are collected in 4096-byte chunks and decoded once at the end, so a multi-byte
            // character split across chunks stays intact.
            while ((n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
            return out.toString(StandardCharsets.UTF_8.name());
        } catch (Exception e) {
            return "";
        }
    }
}
