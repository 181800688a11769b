/*
 * Startup hook; init has an empty body, so calling it has no effect.
 */
package com.pelmevex.app153369.util;

/**
 * 其他初始化（启动时调用）
 */
public class AppInitializer {

    public static void init() {
    }
}
