/*
 * Supplies a single-row module to a vlayout-based list: a classic top header above a horizontal
 * list fed by MakeFriendAdapter. The inner holder builds the nested RecyclerView, its layout
 * manager and its adapter once, when the holder is created. Each bind then only reconfigures the
 * header and pushes entity items into that existing adapter, so rebinding keeps the same child
 * adapter. The holder is a non-static inner class that reads the outer context and recycled pool.
 * The constructor must have set those fields before onCreateViewHolder runs.
 */
package com.pelmevex.app153369.activity.infoflowmodule;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pelmevex.app153369.R;
import com.pelmevex.app153369.activity.infoflowmodule.commonview.ModuleTopView.BaseModuleTopView;
import com.pelmevex.app153369.activity.infoflowmodule.commonview.ModuleTopView.ClassicModuleTopView;
import com.pelmevex.app153369.activity.infoflowmodule.commonview.ModuleTopView.ModuleTopConfig;
import com.pelmevex.app153369.base.BaseRecyclerViewAdapterHelper.BaseViewHolder;
import com.pelmevex.app153369.base.module.QfModuleAdapter;
import com.pelmevex.app153369.entity.infoflowmodule.InfoFlowMakeFriendEntity;

import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;

public class InfoFlowMakeFriendAdapter extends QfModuleAdapter<InfoFlowMakeFriendEntity, InfoFlowMakeFriendAdapter.MakeFriendViewHolder> {
    public Context context;
    public InfoFlowMakeFriendEntity entity;
    /**
     * Set on each nested RecyclerView created by this adapter's holders, so child item views can
     * be reused across them.
     */
    public RecyclerView.RecycledViewPool recycledViewPool;

    public InfoFlowMakeFriendAdapter(Context context, InfoFlowMakeFriendEntity entity, RecyclerView.RecycledViewPool recycledViewPool) {
        this.context = context;
        this.entity = entity;
        this.recycledViewPool = recycledViewPool;
    }


    @Override
    public LayoutHelper getLayoutHelper() {

        return new LinearLayoutHelper();
    }

    @NonNull
    @Override
    public MakeFriendViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated without attaching. The holder constructor immediately wires up the nested list
        // inside this view.
        return new MakeFriendViewHolder(LayoutInflater.from(context).inflate(R.layout.item_info_flow_new_module_template, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull MakeFriendViewHolder holder, int position, int viewType) {
        // The holder field is a ClassicModuleTopView. Only the base type's setConfig is needed
        // here.
        BaseModuleTopView topView = holder.topView;
        // The header is rebuilt from the entity's getters on each bind.
        ModuleTopConfig.Builder config = new ModuleTopConfig.Builder();
        config.setTitle(entity.getTitle());
        config.setShowTitle(entity.getShow_title());
        config.setDescStatus(entity.getDesc_status());
        config.setDescContent(entity.getDesc_content());
        config.setDirect(entity.getDirect());
        topView.setConfig(config.build());

        // Reuses the adapter created in the holder. viewType (218) goes along with the items.
        holder.friendAdapter.setData(entity.getItems(), viewType);
    }

    @Override
    public InfoFlowMakeFriendEntity getData() {

        return entity;
    }

    @Override
    public int getItemCount() {
        // One row per module. The friend entries live in the nested list.
        return 1;
    }

    @Override
    public int getItemViewType(int position) {
        // Fixed view type for this module.
        return 218;

    }

    /**
     * A non-static inner class, so it reads the enclosing adapter's context and recycledViewPool.
     * It can only be created through an adapter instance.
     */
    public class MakeFriendViewHolder extends BaseViewHolder {
        public ClassicModuleTopView topView;
        public RecyclerView recyclerView;
        public MakeFriendAdapter friendAdapter;

        public MakeFriendViewHolder(View itemView) {
            super(itemView);
            // The view lookups and casts run once per holder, not on each bind.
            topView = (ClassicModuleTopView) getView(R.id.top);
            recyclerView = (RecyclerView) getView(R.id.rv_normal);
            // The pool is set before the adapter, so child views come from the shared pool from
            // the start.
            recyclerView.setRecycledViewPool(recycledViewPool);
            // A horizontal list that is not reversed.
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false);
            recyclerView.setLayoutManager(linearLayoutManager);
            friendAdapter = new MakeFriendAdapter(context);
            recyclerView.setAdapter(friendAdapter);

        }
    }
}
