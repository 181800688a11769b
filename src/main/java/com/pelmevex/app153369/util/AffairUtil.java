/*
 * Stores the latest affair flag. When the flag is 1 and there is text, it shows that text as a
 * short Toast on the current activity's UI thread.
 */
package com.pelmevex.app153369.util;

import android.app.Activity;
import android.text.TextUtils;
import android.widget.Toast;

import com.qianfanyun.base.entity.gold.AffairEntity;
import com.wangjing.utilslibrary.AppContextHolder;

/**
 * 事务（任务奖励等）提示：记下是否有事务，有则在当前页面提示
 */
public class AffairUtil {
    // 最近一次收到的事务标记，1 为有事务
    public static int hasaffair = 0;

    public static void showAffair(int hasaffair, AffairEntity affairEntity) {
        // Stored before any check, so the flag is updated even when no Toast can be shown.
        AffairUtil.hasaffair = hasaffair;
        final Activity activity = AppContextHolder.getCurrentActivity();
        if (hasaffair == 1 && activity != null && affairEntity != null && !TextUtils.isEmpty(affairEntity.getText())) {
            final String text = affairEntity.getText();
            // runOnUiThread lets showAffair be called from any thread.
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    Toast.makeText(activity, text, Toast.LENGTH_SHORT).show();
                }
            });
        }
    }
}
