/*
 * Supplies the current Unix time in whole seconds as a string, through a shared instance that
 * Companion also points to.
 */
package com.pelmevex.app153369.util;

/**
 * 请求附带的校验值：当前时间戳（秒）
 */
public class ValueUtils {

    public static final ValueUtils instance = new ValueUtils();
    public static final ValueUtils Companion = instance;

    public String getValue() {
        return String.valueOf(System.currentTimeMillis() / 1000);
    }
}
