/*
 * Zero-row module that carries the topic entity, so getData still returns it while nothing is
 * drawn.
 */
package com.pelmevex.app153369.activity.infoflowmodule;

import android.content.Context;

import com.pelmevex.app153369.entity.infoflowmodule.InfoFlowSpecialEntity;

/**
 * 专题尾：只用它的分隔线把专题和后面的模块隔开（115）
 */
public class InfoFlowSpecialFootAdapter extends EmptyModuleAdapter<InfoFlowSpecialEntity> {

    public InfoFlowSpecialFootAdapter(Context context, InfoFlowSpecialEntity entity) {
        super(entity);
    }
}
