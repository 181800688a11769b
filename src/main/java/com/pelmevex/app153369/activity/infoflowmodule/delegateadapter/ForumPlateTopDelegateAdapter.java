/*
 * Delegate adapter for the forum plate top list; it supplies only the constructor and an empty
 * extension hook, leaving all module mapping to the base class.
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
 * 版块页顶部的模块列表（由 MyApplication 登记到 DelegateRegistry）；版块顶部没有本应用自己的模块
 */
public class ForumPlateTopDelegateAdapter extends BaseQfDelegateAdapter {

    public ForumPlateTopDelegateAdapter(Context context, RecyclerView.RecycledViewPool viewPool, VirtualLayoutManager layoutManager) {
        super(context, viewPool, layoutManager);
    }

    @Override
    public void addExtraSingleData(List<QfModuleAdapter> adapters, ModuleItemEntity moduleItemEntity) {
    }
}
