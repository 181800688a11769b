// 替代: 厂商路由库的 router.RouterHelper（保存应用登记的 RouterCallback，库内的跳转都经它转给应用）
package router;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.qianfanyun.base.router.QfRouterClass;

public class RouterHelper {
    private static RouterCallback callback;

    public static void setCallback(RouterCallback routerCallback) {
        callback = routerCallback;
    }

    /**
     * 未登记回调或未知路由名返回 null
     */
    public static Class getRouterClass(QfRouterClass qfRouterClass) {
        return callback == null ? null : callback.getRouterClass(qfRouterClass);
    }

    /**
     * 当前页面是否是该路由名对应的页面
     */
    public static boolean isRouterClass(Context context, QfRouterClass qfRouterClass) {
        Class clazz = getRouterClass(qfRouterClass);
        return context != null && clazz != null && clazz == context.getClass();
    }

    public static int open(Context context, String action, Boolean ret) {
        return callback == null ? 0 : callback.open(context, action, ret);
    }

    public static void jump(Context context, int pushSwitch, String action, String data, String source, int requestCode, String slot) {
        if (callback != null) {
            callback.jump(context, pushSwitch, action, data, source, requestCode, slot);
        }
    }

    public static Intent getIntent(Context context, String action, Bundle data) {
        return callback == null ? null : callback.getIntent(context, action, data);
    }

    public static void jumpWithAnim(Context context, String action, int enterAnim, int exitAnim) {
        if (callback != null) {
            callback.jumpWithAnim(context, action, enterAnim, exitAnim);
        }
    }
}
