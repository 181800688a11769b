/*
 * Null-tolerant file checks: exists is false for a null path, and deleteFile acts only on an
 * existing file and ignores delete's result.
 */
package com.pelmevex.app153369.util;

import java.io.File;

/**
 * 本地文件
 */
public class FileUtil {

    public static boolean exists(String path) {
        return path != null && new File(path).exists();
    }

    public static void deleteFile(String path) {
        if (exists(path)) {
            new File(path).delete();
        }
    }
}
