/*
 * Delegate adapter for the tag detail list. It leaves module building entirely to
 * BaseQfDelegateAdapter and adds no modules of its own.
 */
package com.pelmevex.app153369.activity.adapter;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.pelmevex.app153369.base.module.QfModuleAdapter;
import com.pelmevex.app153369.entity.infoflowmodule.base.ModuleItemEntity;
import com.qianfan.module_delegate_adapter.BaseQfDelegateAdapter;

import java.util.List;

/**
 * 标签详情的列表：只用通用模块
 */
public class TagDetailAdapter extends BaseQfDelegateAdapter {

    public TagDetailAdapter(Context context, RecyclerView.RecycledViewPool viewPool, VirtualLayoutManager layoutManager) {
        super(context, viewPool, layoutManager);
    }

    /**
     * Leaves the adapters list untouched for every module it receives.
     */
    @Override
    public void addExtraSingleData(List<QfModuleAdapter> adapters, ModuleItemEntity moduleItemEntity) {
    }
}
