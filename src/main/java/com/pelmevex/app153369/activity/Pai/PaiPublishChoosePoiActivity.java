/*
 * Opens the location picker with latitude and longitude extras and keeps the caller's result
 * callback in a static field. Each instance captures the callback that is current when it is
 * constructed. When a finishing instance is destroyed, it clears the static field only if the
 * field still holds that same callback, so a newer picker's callback is kept.
 */
package com.pelmevex.app153369.activity.Pai;

import android.content.Context;
import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;

import com.qianfanyun.base.entity.MapAddressResultData;

import callback.DataCallback;

/**
 * 发布时选择位置：从当前经纬度附近选一个地点，结果交给回调
 */
public class PaiPublishChoosePoiActivity extends AppCompatActivity {
    /**
     * Static so the callback outlives the intent hop; results are delivered through this field.
     */
    public static DataCallback<MapAddressResultData> callBack;

    public static void startWithCallBack(Context context, String latitude, String longitude, DataCallback<MapAddressResultData> callback) {
        callBack = callback;
        Intent intent = new Intent(context, PaiPublishChoosePoiActivity.class);
        intent.putExtra("latitude", latitude);
        intent.putExtra("longitude", longitude);
        context.startActivity(intent);
    }

    /**
     * The field initializer runs at construction, after startWithCallBack has set callBack, so it
     * captures this screen's callback.
     */
    private final DataCallback<MapAddressResultData> ownCallBack = callBack;

    // The caller's callback is let go when this screen is closed, unless a newer screen set its own.
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // isFinishing is false for a destroy caused by a configuration change, so the callback
        // survives recreation.
        if (isFinishing() && callBack == ownCallBack) {
            callBack = null;
        }
    }
}
