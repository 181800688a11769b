// 替代: 厂商信息流库的 com.qianfan.module_delegate_adapter.BaseQfDelegateAdapter（vlayout 适配器：
// 每条模块数据交给子类 addExtraSingleData 生成模块适配器，按顺序显示；库自带的通用模块不在本工程中）
package com.qianfan.module_delegate_adapter;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.pelmevex.app153369.base.module.QfModuleAdapter;
import com.pelmevex.app153369.entity.infoflowmodule.base.ModuleItemEntity;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseQfDelegateAdapter extends DelegateAdapter {
    public Context mContext;
    public RecyclerView.RecycledViewPool recycledViewPool;
    public final List<QfModuleAdapter> moduleAdapters = new ArrayList<>();

    public BaseQfDelegateAdapter(Context context, RecyclerView.RecycledViewPool viewPool, VirtualLayoutManager layoutManager) {
        super(layoutManager, true);
        this.mContext = context;
        this.recycledViewPool = viewPool;
    }

    public abstract void addExtraSingleData(List<QfModuleAdapter> adapters, ModuleItemEntity moduleItemEntity);

    public void addData(List<ModuleItemEntity> data) {
        if (data != null) {
            for (ModuleItemEntity entity : data) {
                addExtraSingleData(moduleAdapters, entity);
            }
        }
        setAdapters(getAdapters());
        notifyDataSetChanged();
    }

    public void cleanData() {
        moduleAdapters.clear();
        setAdapters(getAdapters());
        notifyDataSetChanged();
    }

    public List<DelegateAdapter.Adapter> getAdapters() {
        return new ArrayList<DelegateAdapter.Adapter>(moduleAdapters);
    }

    /**
     * 模块数据（JSON 对象）转为实体，类型不符返回 null
     */
    public <T> T getInfoFlowEntity(Object data, Class<T> clazz) {
        if (!(data instanceof JSONObject)) {
            return null;
        }
        return JSON.parseObject(((JSONObject) data).toJSONString(), clazz);
    }
}
