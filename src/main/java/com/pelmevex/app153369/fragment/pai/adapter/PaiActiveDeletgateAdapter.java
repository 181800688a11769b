/*
 * Extends the topic module list with one more module type. Items of TYPE_ACTIVE that carry data
 * are turned into active-user entities and shown by Pai24hActiveAdapter, and every other item goes
 * to the parent. updateItem passes follow-state changes on to each such adapter it finds.
 */
package com.pelmevex.app153369.fragment.pai.adapter;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.alibaba.fastjson.JSON;
import com.pelmevex.app153369.base.module.QfModuleAdapter;
import com.pelmevex.app153369.entity.infoflowmodule.base.ModuleItemEntity;
import com.pelmevex.app153369.entity.pai.PaiActiveEntity;

import java.util.List;

/**
 * 活跃页的模块列表：话题模块同 PaiTopicDelegateAdapter，另加 24 小时活跃的人（data 为人的数组）
 */
public class PaiActiveDeletgateAdapter extends PaiTopicDelegateAdapter {
    public static final int TYPE_ACTIVE = 2107;

    public PaiActiveDeletgateAdapter(Context context, RecyclerView.RecycledViewPool viewPool, VirtualLayoutManager layoutManager) {
        super(context, viewPool, layoutManager);
    }

    @Override
    public void addExtraSingleData(List<QfModuleAdapter> adapters, ModuleItemEntity moduleItemEntity) {
        // A TYPE_ACTIVE item with null data is handed to the parent instead.
        if (moduleItemEntity.getType() == TYPE_ACTIVE && moduleItemEntity.getData() != null) {
            // The data is written back to JSON and parsed as an array, turning whatever the module
            // holds into PaiActiveEntity objects.
            List<PaiActiveEntity> list = JSON.parseArray(JSON.toJSONString(moduleItemEntity.getData()), PaiActiveEntity.class);
            adapters.add(new Pai24hActiveAdapter(mContext, list).setLine(moduleItemEntity.getLine()));
        } else {
            super.addExtraSingleData(adapters, moduleItemEntity);
        }
    }

    public void updateItem(int key, int value) {
        // Updates every active-user module in the list, so a user shown in two modules changes in
        // both.
        for (QfModuleAdapter adapter : findAdaptersByType(Pai24hActiveAdapter.class)) {
            ((Pai24hActiveAdapter) adapter).updateItem(key, value);
        }
    }
}
