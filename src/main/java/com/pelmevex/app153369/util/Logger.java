/*
 * Holds one static LogFilter that debug forwards to.
 */
package com.pelmevex.app153369.util;

import android.util.Log;

import logging.LogFilter;

/**
 * 调试日志：MyApplication 在调试模式下用 init 设置过滤器，未设置时不输出
 */
public class Logger {
    private static LogFilter filter;

    public static void init(LogFilter logFilter) {
        filter = logFilter;
    }

    public static void debug(String tag, String msg) {
        if (filter != null) {
            // Messages reach the filter at level Log.DEBUG, and the filter decides what is
            // written.
            filter.log(Log.DEBUG, tag, msg);
        }
    }
}
