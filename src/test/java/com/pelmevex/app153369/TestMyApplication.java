/*
 * Before the normal MyApplication start-up, writes fixed values into static fields of several
 * libraries through reflection, looking each up by class and field name. A missing class or field
 * becomes an IllegalStateException, so a renamed field fails at application creation and not later
 * as a stuck test.
 */
package com.pelmevex.app153369;

import androidx.appcompat.app.AppCompatDelegate;

import java.lang.reflect.Field;
import java.util.Collection;

/**
 * 测试用 Application（robolectric.properties 指定）：库里跨测试留存的静态状态每个测试前复位，再照常走 MyApplication。
 * ButterKnife 的防连点开关和 Snackbar 的单例都靠主线程消息复原，测试结束清掉消息后会一直卡住；
 * 防快速点击记的上次点击时刻在每个测试重新起算的时钟下会挡住下一个测试的点击。
 * AppCompat 记着建过的页面和深色模式：改深色模式时会去重建前面测试留下的页面。
 */
public class TestMyApplication extends MyApplication {

    @Override
    public void onCreate() {
        resetStatic("butterknife.internal.DebouncingOnClickListener", "enabled", true);
        resetStatic("com.google.android.material.snackbar.SnackbarManager", "snackbarManager", null);
        resetStatic("com.wangjing.utilslibrary.ClickUtil", "lastClickTime", 0L);
        resetStatic("androidx.appcompat.app.AppCompatDelegate", "sDefaultNightMode", AppCompatDelegate.MODE_NIGHT_UNSPECIFIED);
        ((Collection<?>) staticField("androidx.appcompat.app.AppCompatDelegate", "sActivityDelegates")).clear();
        // The resets come first so the app's own start-up already runs against fresh library
        // state.
        super.onCreate();
    }

    /**
     * Only static fields are meant: the null receiver is accepted by Field.set only for static
     * fields. Checked reflection errors are rethrown unchecked.
     */
    private static void resetStatic(String className, String name, Object value) {
        try {
            field(className, name).set(null, value);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private static Object staticField(String className, String name) {
        try {
            return field(className, name).get(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * getDeclaredField finds only fields declared on that exact class, not inherited ones;
     * setAccessible allows private fields to be read and written.
     */
    private static Field field(String className, String name) throws ReflectiveOperationException {
        Field field = Class.forName(className).getDeclaredField(name);
        field.setAccessible(true);
        return field;
    }
}
