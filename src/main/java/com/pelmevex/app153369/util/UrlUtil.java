/*
 * Treats a URL as valid when it is non-null and not blank, so "  " fails.
 */
package com.pelmevex.app153369.util;

/**
 * 地址检查
 */
public class UrlUtil {

    public static boolean isValid(String url) {
        return url != null && !url.trim().isEmpty();
    }
}
