/*
 * Passes a countdown entity to SimpleModuleAdapter with view-type code 2104, and declares the
 * callback that reports when a countdown finishes.
 */
package com.pelmevex.app153369.activity.infoflowmodule;

import android.content.Context;

import com.pelmevex.app153369.entity.infoflowmodule.InfoFlowCountDownEntity;
import com.alibaba.android.vlayout.DelegateAdapter;

/**
 * 倒计时模块（2104）：倒计时结束由 CountDownFinishListener 去掉本模块
 */
public class InfoFlowCountDownAdapter extends SimpleModuleAdapter<InfoFlowCountDownEntity> {

    public InfoFlowCountDownAdapter(Context context, InfoFlowCountDownEntity entity, CountDownFinishListener finishListener) {
        super(context, entity, 2104);
    }

    public interface CountDownFinishListener {
        /**
         * Receives the module adapter itself, so the caller can find it among its adapters and
         * remove it.
         */
        void onFinish(DelegateAdapter.Adapter adapter);
    }
}
