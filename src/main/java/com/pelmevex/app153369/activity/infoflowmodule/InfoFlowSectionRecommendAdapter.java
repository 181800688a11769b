/*
 * Passes a section recommendation entity to SimpleModuleAdapter with view-type code 214.
 */
package com.pelmevex.app153369.activity.infoflowmodule;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import com.pelmevex.app153369.entity.infoflowmodule.InfoFlowSectionRecommendEntity;

/**
 * 版块推荐模块（214）
 */
public class InfoFlowSectionRecommendAdapter extends SimpleModuleAdapter<InfoFlowSectionRecommendEntity> {

    public InfoFlowSectionRecommendAdapter(Context context, InfoFlowSectionRecommendEntity entity, RecyclerView.RecycledViewPool recycledViewPool) {
        super(context, entity, 214);
    }
}
