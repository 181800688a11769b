/*
 * Passes a picture mix entity to SimpleModuleAdapter with view-type code 203.
 */
package com.pelmevex.app153369.activity.infoflowmodule;

import android.content.Context;

import com.pelmevex.app153369.entity.infoflowmodule.InfoFlowPictureMixEntity;

/**
 * 图片混排模块（203）
 */
public class InfoFlowPictureMixAdapter extends SimpleModuleAdapter<InfoFlowPictureMixEntity> {

    public InfoFlowPictureMixAdapter(Context context, InfoFlowPictureMixEntity entity) {
        super(context, entity, 203);
    }
}
