/*
 * Passes the topic entity to SimpleModuleAdapter with view-type code 1150.
 */
package com.pelmevex.app153369.activity.infoflowmodule;

import android.content.Context;

import com.pelmevex.app153369.entity.infoflowmodule.InfoFlowSpecialEntity;

/**
 * 专题头：专题的标题栏，专题里的模块跟在后面（115）
 */
public class InfoFlowSpecialTopAdapter extends SimpleModuleAdapter<InfoFlowSpecialEntity> {

    public InfoFlowSpecialTopAdapter(Context context, InfoFlowSpecialEntity entity) {
        super(context, entity, 1150);
    }
}
