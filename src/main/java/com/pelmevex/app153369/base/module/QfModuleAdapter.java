package com.pelmevex.app153369.base.module;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;

/**
 * 信息流中的一个模块：数据 T 与它的布局方式，line 为模块下方的分隔线样式
 */
public abstract class QfModuleAdapter<T, VH extends RecyclerView.ViewHolder> extends DelegateAdapter.Adapter<VH> {
    public int line;

    public abstract LayoutHelper getLayoutHelper();

    public abstract T getData();

    /**
     * offsetTotal 为本模块第一项在整个列表中的位置
     */
    public abstract void onBindViewHolder(VH holder, int position, int offsetTotal);

    public QfModuleAdapter setLine(int line) {
        this.line = line;
        return this;
    }

    public int getLine() {
        return line;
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
        onBindViewHolder(holder, position, offsetTotal);
    }
}
