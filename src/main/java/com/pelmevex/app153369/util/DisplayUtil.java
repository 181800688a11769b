/*
 * Static helpers that share no state: dp-to-pixel conversion, a login gate before publishing, and
 * a lookup of a running service by class name.
 */
package com.pelmevex.app153369.util;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;

import com.pelmevex.app153369.activity.LoginActivity;

/**
 * 尺寸换算、发布前检查、服务是否在运行
 */
public class DisplayUtil {

    public static int dp2px(Context context, float dp) {
        // Adding 0.5f before the int cast rounds to the nearest pixel instead of truncating, so
        // 10dp at density 2.75 gives 27.5 + 0.5 = 28px rather than 27.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    // 发布（1 帖子、2 动态、3 回复）要先登录，未登录打开登录页
    public static boolean canPublish(Context context, int type) {
        if (UserManager.getInstance().isLogin()) {
            return true;
        }
        context.startActivity(new Intent(context, LoginActivity.class));
        return false;
    }

    public static boolean isServiceRunning(Context context, String className) {
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        for (ActivityManager.RunningServiceInfo info : manager.getRunningServices(Integer.MAX_VALUE)) {
            // The comparison is on the full class name, so className must be fully qualified to
            // match.
            if (info.service.getClassName().equals(className)) {
                return true;
            }
        }
        return false;
    }
}
