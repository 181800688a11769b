/*
 * Emptiness checks: isEmpty matches only null or zero length, while isBlank also treats
 * whitespace-only text such as "  " as empty.
 */
package com.pelmevex.app153369.util;

import android.text.TextUtils;

/**
 * 字符串判空
 */
public class StringUtils {
    public static boolean isEmpty(CharSequence str) {
        return TextUtils.isEmpty(str);
    }

    // 只有空白字符也算空
    public static boolean isBlank(CharSequence str) {
        return str == null || str.toString().trim().isEmpty();
    }
}
