/*
 * Reuses the icon entrance adapter unchanged, except for the view-type code it reports.
 */
package com.pelmevex.app153369.activity.infoflowmodule;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import com.pelmevex.app153369.entity.infoflowmodule.InfoFlowIconEntranceEntity;

/**
 * 分类信息入口（320）：和图标入口一样的图标格子
 */
public class ClassifyInfoAdapter extends InfoFlowIconEntranceAdapter {

    public ClassifyInfoAdapter(Context context, InfoFlowIconEntranceEntity entity, RecyclerView.RecycledViewPool recycledViewPool) {
        super(context, entity, recycledViewPool);
    }

    @Override
    public int getItemViewType(int position) {
        // Every position reports 320 instead of the parent's type.
        return 320;
    }
}
