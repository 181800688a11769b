// 替代: 屏幕适配库 AutoSize 的 me.jessyan.autosize.onAdaptListener（该库无 Maven 发布）
package me.jessyan.autosize;

import android.app.Activity;

public interface onAdaptListener {
    void onAdaptBefore(Object target, Activity activity);

    void onAdaptAfter(Object target, Activity activity);
}
