/*
 * Passes tag and message straight to android.util.Log at debug or warning level.
 */
package com.pelmevex.app153369.util;

import android.util.Log;

/**
 * 带 tag 的日志
 */
public class LogUtils {

    public static void d(String tag, String msg) {
        Log.d(tag, msg);
    }

    public static void w(String tag, String msg) {
        Log.w(tag, msg);
    }
}
