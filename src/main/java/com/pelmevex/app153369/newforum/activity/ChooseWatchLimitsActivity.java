package com.pelmevex.app153369.newforum.activity;

import android.content.Context;
import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;

import callback.ResultCallback;

/**
 * 选择帖子的可见范围（extra show_range：当前选中的），结果交给回调
 */
public class ChooseWatchLimitsActivity extends AppCompatActivity {
    public static ResultCallback<String> callBack;

    public static void navToActivity(Context context, String showRange, ResultCallback<String> callback) {
        callBack = callback;
        Intent intent = new Intent(context, ChooseWatchLimitsActivity.class);
        intent.putExtra("show_range", showRange);
        context.startActivity(intent);
    }

    private final ResultCallback<String> ownCallBack = callBack;

    // The caller's callback is let go when this screen is closed, unless a newer screen set its own.
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (isFinishing() && callBack == ownCallBack) {
            callBack = null;
        }
    }
}
