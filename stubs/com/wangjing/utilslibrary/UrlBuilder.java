// 替代: 厂商工具库的 com.wangjing.utilslibrary.UrlBuilder（拼应用内链接 scheme://页面?参数）
package com.wangjing.utilslibrary;

import android.net.Uri;

import java.util.Map;

public class UrlBuilder {
    public static String build(String scheme, String page, Map<String, String> args) {
        Uri.Builder builder = new Uri.Builder().scheme(scheme).authority(page);
        if (args != null) {
            for (Map.Entry<String, String> entry : args.entrySet()) {
                builder.appendQueryParameter(entry.getKey(), entry.getValue());
            }
        }
        return builder.build().toString();
    }
}
