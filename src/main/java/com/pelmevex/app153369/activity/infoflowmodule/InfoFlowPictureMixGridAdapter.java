/*
 * Passes base module data to SimpleModuleAdapter with view-type code 210.
 */
package com.pelmevex.app153369.activity.infoflowmodule;

import android.content.Context;

import com.pelmevex.app153369.entity.infoflowmodule.base.ModuleItemBaseData;

/**
 * 图片混排宫格模块（210）
 */
public class InfoFlowPictureMixGridAdapter extends SimpleModuleAdapter<ModuleItemBaseData> {

    public InfoFlowPictureMixGridAdapter(Context context, ModuleItemBaseData entity) {
        super(context, entity, 210);
    }
}
