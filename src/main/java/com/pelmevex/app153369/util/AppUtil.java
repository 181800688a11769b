/*
 * Reads the device's ANDROID_ID and the versionName string resource, and compares dotted version
 * strings part by part as numbers.
 */
package com.pelmevex.app153369.util;

import android.content.Context;
import android.provider.Settings;

import com.pelmevex.app153369.R;
import com.wangjing.utilslibrary.AppContextHolder;

/**
 * 应用信息：设备标识、版本号
 */
public class AppUtil {

    public static String getDeviceId(Context context) {
        String androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        // Null becomes an empty string, so callers never receive null.
        return androidId == null ? "" : androidId;
    }

    public static String getVersionName() {
        return AppContextHolder.getContext().getString(R.string.versionName);
    }

    /**
     * 按点分段比较版本号，如 "1.10.0" > "1.9"；返回 1、0 或 -1
     */
    public static int compareVersion(String text1, String text2) {
        String[] v1 = text1.split("\\.");
        String[] v2 = text2.split("\\.");
        // The shorter version is padded with 0, so "1.0" equals "1". For "1.10.0" against "1.9",
        // the second part gives 10 > 9 and the result is 1.
        for (int i = 0; i < Math.max(v1.length, v2.length); i++) {
            int n1 = i < v1.length ? parseInt(v1[i]) : 0;
            int n2 = i < v2.length ? parseInt(v2[i]) : 0;
            if (n1 != n2) {
                return n1 > n2 ? 1 : -1;
            }
        }
        return 0;
    }

    private static int parseInt(String s) {
        try {
            return Integer.parseInt(s.trim());
        } catch (NumberFormatException e) {
            // A part that is not a number counts as 0, so "1.a" equals "1.0".
            return 0;
        }
    }
}
