/*
 * Validates phone numbers by calling code, treating a null, empty or "86" prefix, with or without
 * "+", as mainland China.
 */
package com.pelmevex.app153369.util;

/**
 * 手机号校验（按国际区号）
 */
public class PhoneUtil {
    // 中国大陆
    public static final String DEFAULT_PREFIX = "86";

    public static boolean isChina(String prefix) {
        // For example, "+86" becomes "86" and matches, while "852" does not.
        return prefix == null || prefix.isEmpty() || DEFAULT_PREFIX.equals(prefix.replace("+", ""));
    }

    // 大陆手机号 1 开头 11 位，其他地区 5~15 位数字
    public static boolean isValidPhone(String prefix, String phone) {
        if (phone == null) {
            return false;
        }
        phone = phone.trim();
        if (isChina(prefix)) {
            return phone.matches("1\\d{10}");
        }
        return phone.matches("\\d{5,15}");
    }

    public static int getMaxLength(String prefix) {
        // These are the longest lengths each validation pattern accepts: 11 for mainland China and
        // 15 otherwise.
        return isChina(prefix) ? 11 : 15;
    }
}
