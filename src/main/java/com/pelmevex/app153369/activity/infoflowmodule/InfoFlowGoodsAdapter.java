/*
 * Passes a goods entity to SimpleModuleAdapter with view-type code 215.
 */
package com.pelmevex.app153369.activity.infoflowmodule;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import com.pelmevex.app153369.entity.infoflowmodule.InfoFlowGoodsEntity;

/**
 * 商品模块（215）
 */
public class InfoFlowGoodsAdapter extends SimpleModuleAdapter<InfoFlowGoodsEntity> {

    public InfoFlowGoodsAdapter(Context context, InfoFlowGoodsEntity entity, RecyclerView.RecycledViewPool recycledViewPool) {
        super(context, entity, 215);
    }
}
