// 替代: 厂商基础库的 com.qianfanyun.base.util.DeviceUtil（系统版本、厂商）
package com.qianfanyun.base.util;

import android.os.Build;

public class DeviceUtil {

    public static String getOsVersion() {
        return "Android " + Build.VERSION.RELEASE;
    }

    public static String getManufacturer() {
        return Build.MANUFACTURER;
    }

    // 厂商或品牌名含 brand（不分大小写）
    public static boolean isBrand(String brand) {
        String b = brand.toLowerCase();
        return (Build.MANUFACTURER != null && Build.MANUFACTURER.toLowerCase().contains(b))
                || (Build.BRAND != null && Build.BRAND.toLowerCase().contains(b));
    }
}
