/*
 * Module adapter that keeps its entity reachable through getData but contributes no rows.
 * Subclasses use it for slots that must stay in the module list yet show nothing.
 */
package com.pelmevex.app153369.activity.infoflowmodule;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.pelmevex.app153369.activity.infoflowmodule.viewholder.BaseView;
import com.pelmevex.app153369.base.module.QfModuleAdapter;

/**
 * 不占行的模块（只占一个位置，如专题尾、广告 SDK 的广告位）
 */
public class EmptyModuleAdapter<T> extends QfModuleAdapter<T, BaseView> {
    public T entity;

    public EmptyModuleAdapter(T entity) {
        this.entity = entity;
    }

    @Override
    public LayoutHelper getLayoutHelper() {
        // A linear helper over zero rows takes no space.
        return new LinearLayoutHelper();
    }

    @Override
    public T getData() {
        return entity;
    }

    @Override
    public int getItemCount() {
        // With zero rows the list has no position for this module, so the view-holder methods
        // below are only there to satisfy the base type.
        return 0;
    }

    @NonNull
    @Override
    public BaseView onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new BaseView(new View(parent.getContext()));
    }

    @Override
    public void onBindViewHolder(BaseView holder, int position, int offsetTotal) {
    }
}
