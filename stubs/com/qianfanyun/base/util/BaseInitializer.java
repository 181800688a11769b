// 替代: 厂商基础库的 com.qianfanyun.base.util.BaseInitializer（基础库初始化；记下是否已初始化）
package com.qianfanyun.base.util;

public class BaseInitializer {
    public static boolean initialized;

    public static void init() {
        initialized = true;
    }
}
