/*
 * Passes a picture navigation entity to SimpleModuleAdapter with view-type code 2101.
 */
package com.pelmevex.app153369.activity.infoflowmodule;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import com.pelmevex.app153369.entity.infoflowmodule.InfoFlowPicNavigationEntity;

/**
 * 图片导航模块（2101）
 */
public class InfoFlowPicNavigationAdapter extends SimpleModuleAdapter<InfoFlowPicNavigationEntity> {

    public InfoFlowPicNavigationAdapter(Context context, InfoFlowPicNavigationEntity entity, RecyclerView.RecycledViewPool recycledViewPool) {
        super(context, entity, 2101);
    }
}
