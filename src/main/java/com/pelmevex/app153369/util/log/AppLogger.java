/*
 * Writes log entries through LogUtil.d under the tag "AppLogger".
 */
package com.pelmevex.app153369.util.log;

import com.pelmevex.app153369.util.LogUtil;

/**
 * IM 连接事件日志
 */
public final class AppLogger {
    public static final AppLogger INSTANCE = new AppLogger();

    private AppLogger() {
    }

    /**
     * Arguments come content first and title second, but the message prints the title, a newline,
     * then the content.
     */
    public void log(String content, String title) {
        LogUtil.d("AppLogger", title + "\n" + content);
    }
}
