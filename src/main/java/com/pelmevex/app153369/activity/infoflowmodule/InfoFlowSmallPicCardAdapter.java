/*
 * Passes a small picture card entity to SimpleModuleAdapter with view-type code 2042.
 */
package com.pelmevex.app153369.activity.infoflowmodule;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import com.pelmevex.app153369.entity.infoflowmodule.InfoFlowSmallPicCardEntity;

/**
 * 小图卡片模块（2042）
 */
public class InfoFlowSmallPicCardAdapter extends SimpleModuleAdapter<InfoFlowSmallPicCardEntity> {

    public InfoFlowSmallPicCardAdapter(Context context, InfoFlowSmallPicCardEntity entity, RecyclerView.RecycledViewPool recycledViewPool) {
        super(context, entity, 2042);
    }
}
