// 替代: 厂商工具库的 com.wangjing.utilslibrary.ResourceUtils（按 id 读取应用资源）
package com.wangjing.utilslibrary;

public class ResourceUtils {
    public static String getString(int resId) {
        return AppContextHolder.getContext().getString(resId);
    }

    // 开关类配置写在 string 资源里（"true"/"false"）
    public static boolean getBoolean(int resId) {
        return Boolean.parseBoolean(getString(resId).trim());
    }

    public static float getDimension(int resId) {
        return AppContextHolder.getContext().getResources().getDimension(resId);
    }
}
