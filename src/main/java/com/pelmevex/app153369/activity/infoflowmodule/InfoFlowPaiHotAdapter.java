/*
 * Passes a hot posts entity to SimpleModuleAdapter with view-type code 213.
 */
package com.pelmevex.app153369.activity.infoflowmodule;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import com.pelmevex.app153369.entity.infoflowmodule.InfoFlowPaiHotEntity;

/**
 * 热门动态模块（213）
 */
public class InfoFlowPaiHotAdapter extends SimpleModuleAdapter<InfoFlowPaiHotEntity> {

    public InfoFlowPaiHotAdapter(Context context, InfoFlowPaiHotEntity entity, RecyclerView.RecycledViewPool recycledViewPool) {
        super(context, entity, 213);
    }
}
