/*
 * Passes a card entity to SimpleModuleAdapter with view-type code 204.
 */
package com.pelmevex.app153369.activity.infoflowmodule;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import com.pelmevex.app153369.entity.infoflowmodule.InfoFlowCardEntity;

/**
 * 卡片模块（204）
 */
public class InfoFlowCardAdapter extends SimpleModuleAdapter<InfoFlowCardEntity> {

    public InfoFlowCardAdapter(Context context, InfoFlowCardEntity entity, RecyclerView.RecycledViewPool recycledViewPool) {
        super(context, entity, 204);
    }
}
