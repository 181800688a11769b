/*
 * Passes a Baidu info entity to SimpleModuleAdapter with view-type code 2202; only the context and
 * entity go with it.
 */
package com.pelmevex.app153369.activity.infoflowmodule;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import com.pelmevex.app153369.entity.BaiduInfolEntity;
import com.pelmevex.app153369.base.module.BaseQfDelegateAdapter;

/**
 * 百度信息流模块（2202）
 */
public class InfoFlowBaiduInfoAdapter extends SimpleModuleAdapter<BaiduInfolEntity> {

    public InfoFlowBaiduInfoAdapter(Context context, BaiduInfolEntity entity, RecyclerView.RecycledViewPool recycledViewPool, BaseQfDelegateAdapter delegateAdapter) {
        super(context, entity, 2202);
    }
}
