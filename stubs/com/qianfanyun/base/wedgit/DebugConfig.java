// 替代: 厂商基础库的 com.qianfanyun.base.wedgit.DebugConfig（调试模式开关，默认关闭）
package com.qianfanyun.base.wedgit;

public class DebugConfig {
    public static boolean debugMode = false;

    public static boolean isDebugMode() {
        return debugMode;
    }

    // 调试模式下网页带 vConsole
    public static boolean isVConsoleEnabled() {
        return debugMode;
    }
}
