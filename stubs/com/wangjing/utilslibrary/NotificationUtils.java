// 替代: 厂商工具库的 com.wangjing.utilslibrary.NotificationUtils（系统是否允许本应用发通知）
package com.wangjing.utilslibrary;

import android.content.Context;

import androidx.core.app.NotificationManagerCompat;

public class NotificationUtils {
    public static boolean isNotificationEnabled(Context context) {
        return NotificationManagerCompat.from(context).areNotificationsEnabled();
    }
}
