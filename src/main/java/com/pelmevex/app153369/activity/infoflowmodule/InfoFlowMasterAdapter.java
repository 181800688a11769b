/*
 * Supplies a single-row module to a vlayout-based list: a top header above a horizontal list fed
 * by MasterRecommendAdapter. Unlike its siblings, it keeps one layout helper, one inflater and a
 * mutable item count in fields. The holder is a static nested class, so the context and recycled
 * pool are passed in through its constructor. The holder wires up the nested list once, when it is
 * created. Each bind reconfigures the header from the entity and pushes the items into the
 * existing recommend adapter.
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
import com.pelmevex.app153369.activity.infoflowmodule.commonview.ModuleTopView.ModuleTopConfig;
import com.pelmevex.app153369.base.module.QfModuleAdapter;
import com.pelmevex.app153369.entity.infoflowmodule.InfoFlowMasterEntity;

import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;

public class InfoFlowMasterAdapter extends QfModuleAdapter<InfoFlowMasterEntity, InfoFlowMasterAdapter.MasterViewHolder> {

    public Context context;
    /**
     * Starts at 0 and is set to 1 in the constructor. getItemCount returns whatever this public
     * field holds, so writing to it changes the reported row count.
     */
    public int itemCount = 0;
    public LayoutHelper layoutHelper;
    public InfoFlowMasterEntity entity;
    /**
     * Passed to every holder's nested RecyclerView so child item views can be reused across them.
     */
    public RecyclerView.RecycledViewPool recycledViewPool;
    /**
     * Taken from the constructor's context once and reused by every onCreateViewHolder call.
     */
    public LayoutInflater inflater;

    public InfoFlowMasterAdapter(Context context, InfoFlowMasterEntity entity, RecyclerView.RecycledViewPool recycledViewPool) {
        this.context = context;
        // Built once and returned by every call to getLayoutHelper(). The sibling adapters make a new one on
        // each call.
        layoutHelper = new LinearLayoutHelper();
        itemCount = 1;
        this.entity = entity;
        this.recycledViewPool = recycledViewPool;
        inflater = LayoutInflater.from(context);
    }


    @Override
    public LayoutHelper getLayoutHelper() {
        return layoutHelper;
    }

    @Override
    public int getItemCount() {
        // Returns the field, not a constant. With the constructor's value this is 1.
        return itemCount;
    }

    @Override
    public void onBindViewHolder(@NonNull MasterViewHolder holder, int position, int viewType) {
        BaseModuleTopView topView = holder.topView;
        // The header config is rebuilt from the entity on every bind.
        ModuleTopConfig.Builder config = new ModuleTopConfig.Builder();
        config.setTitle(entity.getTitle());
        config.setShowTitle(entity.getShow_title());
        config.setDescStatus(entity.getDesc_status());
        config.setDescContent(entity.getDesc_content());
        config.setDirect(entity.getDirect());
        topView.setConfig(config.build());
        // Reuses the holder's adapter. viewType (211) goes along with the items.
        holder.recommendAdapter.setData(entity.getItems(), viewType);
    }




    @Override
    public InfoFlowMasterEntity getData() {
        return entity;
    }

    @Override
    public MasterViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The static holder cannot reach the adapter's fields, so the context and pool are passed
        // explicitly.
        return new MasterViewHolder(inflater.inflate(R.layout.item_module_master, parent, false), context, recycledViewPool);
    }

    @Override
    public int getItemViewType(int position) {
        // Fixed view type for this module.
        return 211;
    }

    /**
     * A static holder, so it keeps no reference to the enclosing adapter. Everything it needs
     * comes in through the constructor.
     */
    public static class MasterViewHolder extends RecyclerView.ViewHolder {

        public BaseModuleTopView topView;
        public RecyclerView recyclerView;
        public MasterRecommendAdapter recommendAdapter;

        public MasterViewHolder(View itemView, Context context, RecyclerView.RecycledViewPool recycledViewPool) {
            super(itemView);
            // Both lookups run once per holder. The target types come from the field declarations.
            recyclerView = itemView.findViewById(R.id.recyclerView);
            topView = itemView.findViewById(R.id.top);

            recommendAdapter = new MasterRecommendAdapter(context);
            // The shared pool is set before the layout manager and adapter are installed.
            recyclerView.setRecycledViewPool(recycledViewPool);
            recyclerView.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));
            recyclerView.setAdapter(recommendAdapter);
        }

        @Override
        public void finalize() throws Throwable {
            super.finalize();
        }
    }


}
