/*
 * Topic recommendation module (212): a SimpleModuleAdapter that draws the entity's title bar and
 * one text line per item, with its single row tagged as view type 212.
 */
package com.pelmevex.app153369.activity.infoflowmodule;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import com.pelmevex.app153369.entity.infoflowmodule.InfoFlowTopicRecommendEntity;

/**
 * 话题推荐模块（212）
 */
public class InfoFlowTopicRecommendAdapter extends SimpleModuleAdapter<InfoFlowTopicRecommendEntity> {

    public InfoFlowTopicRecommendAdapter(Context context, InfoFlowTopicRecommendEntity entity, RecyclerView.RecycledViewPool recycledViewPool) {
        super(context, entity, 212);
    }
}
