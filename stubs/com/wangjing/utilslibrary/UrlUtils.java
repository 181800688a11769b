// 替代: 厂商工具库的 com.wangjing.utilslibrary.UrlUtils（判断字符串是否为网址）
package com.wangjing.utilslibrary;

import android.text.TextUtils;

public class UrlUtils {
    public static boolean isUrl(String url) {
        if (TextUtils.isEmpty(url)) {
            return false;
        }
        String lower = url.trim().toLowerCase();
        return lower.startsWith("http://") || lower.startsWith("https://");
    }
}
