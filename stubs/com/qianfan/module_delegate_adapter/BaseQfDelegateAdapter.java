// 替代: 厂商信息流库的 com.qianfan.module_delegate_adapter.BaseQfDelegateAdapter。它和本应用的
// base.module.BaseQfDelegateAdapter 是同一个东西（按模块数据生成模块适配器、底部 footer），这里只把库里的叫法接到它上面：
// addExtraSingleData = fillModuleAdapters，needCommonAdapter = isEnabled，addData = appendItems，cleanData = clearAll
package com.qianfan.module_delegate_adapter;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.pelmevex.app153369.base.module.QfModuleAdapter;
import com.pelmevex.app153369.entity.infoflowmodule.base.ModuleItemEntity;

import java.util.List;

public abstract class BaseQfDelegateAdapter extends com.pelmevex.app153369.base.module.BaseQfDelegateAdapter {
    public Context mContext;

    public BaseQfDelegateAdapter(Context context, RecyclerView.RecycledViewPool viewPool, VirtualLayoutManager layoutManager) {
        super(context, viewPool, layoutManager);
        this.mContext = context;
    }

    public abstract void addExtraSingleData(List<QfModuleAdapter> adapters, ModuleItemEntity moduleItemEntity);

    @Override
    public void fillModuleAdapters(List<QfModuleAdapter> modules, ModuleItemEntity itemEntity) {
        addExtraSingleData(modules, itemEntity);
    }

    // 是否生成通用模块（本应用 BaseQfDelegateAdapter 的 switch）
    public boolean needCommonAdapter() {
        return true;
    }

    @Override
    public boolean isEnabled() {
        return needCommonAdapter();
    }

    public void addData(List<ModuleItemEntity> data) {
        appendItems(data);
    }

    public void cleanData() {
        clearAll();
    }

    // 当前的模块列表本身（改它之后用 setQfAdapters 显示）
    @SuppressWarnings("unchecked")
    public List<DelegateAdapter.Adapter> getAdapters() {
        return (List) getModules();
    }

    // 用改过的模块列表重建并刷新
    @SuppressWarnings("unchecked")
    public void setQfAdapters(List<DelegateAdapter.Adapter> adapters) {
        if (adapters != (List) getModules()) {
            getModules().clear();
            getModules().addAll((List) adapters);
        }
        update();
    }

    public void removeQfAdapter(int index) {
        removeModuleAt(index);
    }

    public void removeQfAdapter(QfModuleAdapter adapter) {
        getModules().remove(adapter);
        update();
    }

    @SuppressWarnings("unchecked")
    public List<QfModuleAdapter> findAdaptersByType(Class clazz) {
        return findAdapters(clazz);
    }

    public void setFootViewBackGround(int colorRes) {
        setBackgroundColorRes(colorRes);
    }

    public void cleanDataWithNotify() {
        clearAll();
    }

    /**
     * 模块数据（JSON 对象）转为实体，类型不符返回 null
     */
    public static <T> T getInfoFlowEntity(Object data, Class<T> clazz) {
        return data == null ? null : parseEntity(data, clazz);
    }

    // 整页数据：头部和列表模块接在后面
    public void addData(com.pelmevex.app153369.entity.infoflowmodule.base.ModuleDataEntity.DataEntity data) {
        addDataEntity(data);
    }

    public interface OnFooterClickListener {
        void onClick(int status);
    }

    public void setOnFooterClickListener(OnFooterClickListener listener) {
        setFooterListener(listener::onClick);
    }
}
