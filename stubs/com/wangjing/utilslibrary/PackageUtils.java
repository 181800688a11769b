// 替代: 厂商工具库的 com.wangjing.utilslibrary.PackageUtils（判断手机上是否装了某个应用）
package com.wangjing.utilslibrary;

import android.content.Context;
import android.content.pm.PackageManager;

public class PackageUtils {
    public static boolean isAppInstalled(Context context, String packageName) {
        try {
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
