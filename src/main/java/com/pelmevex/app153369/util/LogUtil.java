/*
 * Thin wrappers over android.util.Log at debug and error levels that use the fixed TAG unless a
 * tag is passed.
 */
package com.pelmevex.app153369.util;

import android.util.Log;

/**
 * 日志工具，统一用 TAG 输出到 logcat
 */
public class LogUtil {
    public static final String TAG = "QF Log";

    // 调试模式下由 MyApplication 调用，日志始终输出到 logcat，这里无需额外配置
    public static void init() {
    }

    public static void d(String msg) {
        // String.valueOf turns a null message into the text "null" before it reaches Log.
        Log.d(TAG, String.valueOf(msg));
    }

    public static void d(String tag, String msg) {
        Log.d(tag, String.valueOf(msg));
    }

    public static void e(String msg) {
        Log.e(TAG, String.valueOf(msg));
    }

    public static void e(String tag, String msg) {
        Log.e(tag, String.valueOf(msg));
    }
}
