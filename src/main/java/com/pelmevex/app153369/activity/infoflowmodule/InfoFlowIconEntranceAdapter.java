/*
 * Supplies a single-row module to a vlayout-based list. All binding is delegated to
 * InfoFlowIconEntranceViewHolder.bind, which receives the context, the entity and a recycled view
 * pool supplied by the caller. The adapter itself only inflates the layout and reports one row of
 * view type 201.
 */
package com.pelmevex.app153369.activity.infoflowmodule;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.pelmevex.app153369.R;
import com.pelmevex.app153369.activity.infoflowmodule.viewholder.InfoFlowIconEntranceViewHolder;
import com.pelmevex.app153369.base.module.QfModuleAdapter;
import com.pelmevex.app153369.entity.infoflowmodule.InfoFlowIconEntranceEntity;

import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;

public class InfoFlowIconEntranceAdapter extends QfModuleAdapter<InfoFlowIconEntranceEntity, InfoFlowIconEntranceViewHolder> {
    public Context context;
    public InfoFlowIconEntranceEntity entity;
    /**
     * Stored as given by the caller and handed to the holder on every bind.
     */
    public RecyclerView.RecycledViewPool recycledViewPool;

    public InfoFlowIconEntranceAdapter(Context context, InfoFlowIconEntranceEntity entity, RecyclerView.RecycledViewPool recycledViewPool) {
        this.context = context;
        this.entity = entity;
        this.recycledViewPool = recycledViewPool;
    }

    @Override
    public LayoutHelper getLayoutHelper() {
        // A new helper is returned on every call.
        return new LinearLayoutHelper();
    }

    @Override
    public void onBindViewHolder(@NonNull InfoFlowIconEntranceViewHolder holder, int position, int viewType) {
        // position and viewType are not passed on. The holder gets the same context, entity and
        // pool on each bind.
        holder.bind(context, entity, recycledViewPool);

    }

    @Override
    public InfoFlowIconEntranceEntity getData() {
        return entity;
    }

    @Override
    public InfoFlowIconEntranceViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated without attaching, so the RecyclerView can attach the view itself.
        View view = LayoutInflater.from(context).inflate(R.layout.item_info_flow_icon_entrance, parent, false);
        return new InfoFlowIconEntranceViewHolder(view);
    }

    @Override
    public int getItemCount() {
        // Always one row per module.
        return 1;
    }

    @Override
    public int getItemViewType(int position) {
        // Fixed view type for this module.
        return 201;
    }
}
