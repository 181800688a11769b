/*
 * Passes a picture slip entity to SimpleModuleAdapter with view-type code 202.
 */
package com.pelmevex.app153369.activity.infoflowmodule;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import com.pelmevex.app153369.entity.infoflowmodule.InfoFlowPictureSlipEntity;

/**
 * 图片横滑模块（202）
 */
public class InfoFlowPictureSlipAdapter extends SimpleModuleAdapter<InfoFlowPictureSlipEntity> {

    public InfoFlowPictureSlipAdapter(Context context, InfoFlowPictureSlipEntity entity, RecyclerView.RecycledViewPool recycledViewPool) {
        super(context, entity, 202);
    }
}
