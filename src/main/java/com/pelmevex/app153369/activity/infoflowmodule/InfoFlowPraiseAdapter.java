/*
 * Passes a praise entity to SimpleModuleAdapter with view-type code 141.
 */
package com.pelmevex.app153369.activity.infoflowmodule;

import android.content.Context;

import com.pelmevex.app153369.entity.infoflowmodule.InfoFlowPraiseEntity;

/**
 * 点赞模块（141）
 */
public class InfoFlowPraiseAdapter extends SimpleModuleAdapter<InfoFlowPraiseEntity> {

    public InfoFlowPraiseAdapter(Context context, InfoFlowPraiseEntity entity) {
        super(context, entity, 141);
    }
}
