// 替代: 厂商工具库的 lib.utils.common.ActivityUtils（按 AppContextHolder 记录的页面查询）
package lib.utils.common;

import android.app.Activity;

import com.wangjing.utilslibrary.AppContextHolder;

public class ActivityUtils {

    public static boolean isActivityExist(Class<?> clazz) {
        for (Activity activity : AppContextHolder.getActivityList()) {
            if (activity.getClass() == clazz && !activity.isFinishing()) {
                return true;
            }
        }
        return false;
    }

    public static Activity getTopActivity() {
        return AppContextHolder.getCurrentActivity();
    }
}
