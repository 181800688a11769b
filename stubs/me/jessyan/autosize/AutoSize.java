// 替代: 屏幕适配库 AutoSize 的 me.jessyan.autosize.AutoSize（该库无 Maven 发布）：
// 每个页面创建时调用登记的适配回调，不改屏幕密度
package me.jessyan.autosize;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

public class AutoSize {

    public static void initCompatMultiProcess(Context context) {
        ((Application) context.getApplicationContext()).registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                onAdaptListener listener = AutoSizeConfig.getInstance().getOnAdaptListener();
                if (listener != null) {
                    // Both callbacks run back to back and nothing is rescaled, unlike AutoSize,
                    // which changes the screen density between onAdaptBefore and onAdaptAfter.
                    listener.onAdaptBefore(activity, activity);
                    listener.onAdaptAfter(activity, activity);
                }
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
            }
        });
    }
}
