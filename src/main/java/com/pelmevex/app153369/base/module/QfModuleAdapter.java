/*
 * One module of a vlayout DelegateAdapter list. It supplies its own LayoutHelper and forwards both
 * library bind callbacks to a three-argument onBindViewHolder. It also records where the module
 * starts and calls reportExposure each time a row attaches to the window.
 */
package com.pelmevex.app153369.base.module;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;

import java.util.List;

/**
 * 信息流中的一个模块：数据 T 与它的布局方式，line 为模块下方的分隔线样式
 */
public abstract class QfModuleAdapter<T, VH extends RecyclerView.ViewHolder> extends DelegateAdapter.Adapter<VH> {
    /**
     * Read by ModuleDivider: 1 draws a thin line under the module, 2 a thick gap, and any other
     * value nothing.
     */
    public int line;
    // 本模块第一行在整个列表中的位置（绑定时记下）
    public int modulePosition;

    public abstract LayoutHelper getLayoutHelper();

    public abstract T getData();

    /**
     * offsetTotal 为本行在整个列表中的位置
     */
    public abstract void onBindViewHolder(VH holder, int position, int offsetTotal);

    public QfModuleAdapter setLine(int line) {
        this.line = line;
        return this;
    }

    public int getLine() {
        return line;
    }

    public int getModulePosition() {
        return modulePosition;
    }

    /**
     * 行显示出来时上报曝光，返回是否已上报；默认不报
     */
    public boolean reportExposure(VH holder, T data) {
        return false;
    }

    /**
     * 把模块从列表中去掉（如点了关闭）
     */
    public void removeModule(BaseQfDelegateAdapter delegateAdapter, List<QfModuleAdapter> modules, QfModuleAdapter module) {
        modules.remove(module);
        // Rebuilds the delegate adapter from the edited list, then redraws everything.
        delegateAdapter.refreshAdapters(modules);
        delegateAdapter.notifyDataSetChanged();
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return getLayoutHelper();
    }

    @Override
    public void onBindViewHolder(VH holder, int position) {
        onBindViewHolder(holder, position, position);
    }

    @Override
    protected void onBindViewHolderWithOffset(VH holder, int position, int offsetTotal) {
        // Example: row 2 of a module seen at list position 7 gives a module start of 5.
        modulePosition = offsetTotal - position;
        onBindViewHolder(holder, position, offsetTotal);
    }

    @Override
    public void onViewAttachedToWindow(VH holder) {
        reportExposure(holder, getData());
    }
}
