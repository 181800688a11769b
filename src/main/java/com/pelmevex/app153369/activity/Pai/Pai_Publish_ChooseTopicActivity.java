package com.pelmevex.app153369.activity.Pai;

import android.content.Context;
import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;

import com.qianfanyun.base.entity.pai.InfoFlowTopicEntity;

import callback.DataCallback;

/**
 * 发布时选择话题，选中的话题交给回调
 */
public class Pai_Publish_ChooseTopicActivity extends AppCompatActivity {
    public static DataCallback<InfoFlowTopicEntity> callBack;

    public static void navToActivity(Context context, DataCallback<InfoFlowTopicEntity> callback) {
        callBack = callback;
        context.startActivity(new Intent(context, Pai_Publish_ChooseTopicActivity.class));
    }

    private final DataCallback<InfoFlowTopicEntity> ownCallBack = callBack;

    // The caller's callback is let go when this screen is closed, unless a newer screen set its own.
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (isFinishing() && callBack == ownCallBack) {
            callBack = null;
        }
    }
}
