// 替代: 厂商工具库的 com.wangjing.utilslibrary.AppContextHolder（保存应用 Context，记录打开的 Activity）
package com.wangjing.utilslibrary;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

public class AppContextHolder {
    private static Application application;
    // 按打开顺序，最后一个在栈顶
    private static final List<Activity> activities = new ArrayList<>();
    private static int startedCount;

    public static void init(Application app) {
        if (application == app) {
            return;
        }
        application = app;
        // 新的 Application 即新进程：之前记下的页面都已不在
        activities.clear();
        startedCount = 0;
        app.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                activities.add(activity);
            }

            @Override
            public void onActivityStarted(Activity activity) {
                startedCount++;
            }

            @Override
            public void onActivityResumed(Activity activity) {
                // 回到前台的页面移到栈顶
                if (activities.remove(activity)) {
                    activities.add(activity);
                }
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
                startedCount--;
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                activities.remove(activity);
            }
        });
    }

    // init 之前（Application.onCreate 最早几行）取正在运行的 Application
    public static Context getContext() {
        if (application == null) {
            try {
                return (Application) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
            } catch (Exception e) {
                return null;
            }
        }
        return application;
    }

    public static Activity getCurrentActivity() {
        return activities.isEmpty() ? null : activities.get(activities.size() - 1);
    }

    // 打开中的页面，最后一个在栈顶
    public static List<Activity> getActivityList() {
        return new ArrayList<>(activities);
    }

    public static int getActivityCount() {
        return activities.size();
    }

    public static void finishActivity(Class<?> clazz) {
        for (Activity activity : new ArrayList<>(activities)) {
            if (activity.getClass() == clazz) {
                activity.finish();
            }
        }
    }

    // 只剩当前一个页面时，关闭后需要打开首页
    public static boolean needStartMain() {
        return activities.size() <= 1;
    }

    public static boolean isAppForeground() {
        return startedCount > 0;
    }

    public static boolean isMainProcess(Context context) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (am == null || am.getRunningAppProcesses() == null) {
            return true;
        }
        for (ActivityManager.RunningAppProcessInfo info : am.getRunningAppProcesses()) {
            if (info.pid == android.os.Process.myPid()) {
                return context.getPackageName().equals(info.processName);
            }
        }
        return true;
    }
}
