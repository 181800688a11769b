/*
 * Text entrance module (205): reuses SimpleModuleAdapter's title bar and one text row per item,
 * under view type 205.
 */
package com.pelmevex.app153369.activity.infoflowmodule;

import android.content.Context;

import com.pelmevex.app153369.entity.infoflowmodule.InfoFlowTxtEntranceEntity;

/**
 * 文字入口模块（205）
 */
public class InfoFlowTxtEntranceAdapter extends SimpleModuleAdapter<InfoFlowTxtEntranceEntity> {

    public InfoFlowTxtEntranceAdapter(Context context, InfoFlowTxtEntranceEntity entity) {
        super(context, entity, 205);
    }
}
