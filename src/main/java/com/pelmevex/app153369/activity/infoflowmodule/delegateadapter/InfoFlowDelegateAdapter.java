/*
 * Delegate adapter for the info flow list that relies on the base class alone; the constructor
 * passes the context, shared view pool and layout manager straight through.
 */
package com.pelmevex.app153369.activity.infoflowmodule.delegateadapter;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.pelmevex.app153369.base.module.QfModuleAdapter;
import com.pelmevex.app153369.entity.infoflowmodule.base.ModuleItemEntity;
import com.qianfan.module_delegate_adapter.BaseQfDelegateAdapter;

import java.util.List;

/**
 * 信息流模块列表（VLayoutDisplayActivity 用）：只用通用模块
 */
public class InfoFlowDelegateAdapter extends BaseQfDelegateAdapter {

    public InfoFlowDelegateAdapter(Context context, RecyclerView.RecycledViewPool viewPool, VirtualLayoutManager layoutManager) {
        super(context, viewPool, layoutManager);
    }

    @Override
    public void addExtraSingleData(List<QfModuleAdapter> adapters, ModuleItemEntity moduleItemEntity) {
    }
}
