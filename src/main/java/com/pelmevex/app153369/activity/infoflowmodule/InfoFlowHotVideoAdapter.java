/*
 * Supplies a single-row module to a vlayout-based list. The row holds a classic top header
 * configured from the entity and a horizontal RecyclerView listing entity.items through
 * HotVideoItemAdapter. The entity is shared by reference. The child adapter reads its items, and
 * its click listener reads entity.direct through this host, so replacing this field changes what
 * the "more" tile opens.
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
import com.pelmevex.app153369.activity.infoflowmodule.commonview.ModuleTopView.ClassicModuleTopView;
import com.pelmevex.app153369.activity.infoflowmodule.commonview.ModuleTopView.ModuleTopConfig;
import com.pelmevex.app153369.activity.infoflowmodule.viewholder.BaseView;
import com.pelmevex.app153369.base.module.QfModuleAdapter;
import com.pelmevex.app153369.entity.infoflowmodule.InfoFlowHotVideoEntity;

import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;

import java.util.Random;

public class InfoFlowHotVideoAdapter extends QfModuleAdapter<InfoFlowHotVideoEntity, BaseView> {
    public Context context;
    /**
     * Read on every bind for the header and items, and at click time for the module direct.
     */
    public InfoFlowHotVideoEntity entity;

    public InfoFlowHotVideoAdapter(Context context, InfoFlowHotVideoEntity entity) {
        this.context = context;
        this.entity = entity;
        new Random();
    }

    @Override
    public LayoutHelper getLayoutHelper() {
        // A new helper is built on each call, so no layout state is kept between calls.
        return new LinearLayoutHelper();
    }

    @Override
    public InfoFlowHotVideoEntity getData() {
        return entity;
    }

    @Override
    public BaseView onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with attachToRoot false uses the parent's layout params but leaves attaching
        // to the RecyclerView.
        View view = LayoutInflater.from(context).inflate(R.layout.item_info_flow_hot_video, parent, false);

        return new BaseView(view);
    }

    @Override
    public void onBindViewHolder(@NonNull BaseView holder, int position, int viewType) {
        ClassicModuleTopView topView = (ClassicModuleTopView) holder.getView(R.id.top);
        // The header settings are copied from the entity on every bind, so changes to the entity
        // show up on the next bind.
        ModuleTopConfig.Builder config = new ModuleTopConfig.Builder();
        config.setTitle(entity.title);
        config.setShowTitle(entity.show_title);
        config.setDescStatus(entity.desc_status);
        config.setDescContent(entity.desc_content);
        config.setDirect(entity.direct);
        topView.setConfig(config.build());


        RecyclerView recyclerView = (RecyclerView) holder.getView(R.id.recyclerView);
        // Each bind installs a new layout manager and a new child adapter, replacing the previous
        // ones along with their scroll position. viewType (219) is passed as the child adapter's
        // position value.
        recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        recyclerView.setAdapter(new HotVideoItemAdapter(this, R.layout.item_info_flow_hot_video_item, entity.items, viewType));


    }

    @Override
    public int getItemCount() {
        // The module is always exactly one row. The item list lives inside the nested
        // RecyclerView.
        return 1;
    }

    @Override
    public int getItemViewType(int position) {
        // This value also reaches HotVideoItemAdapter.position through onBindViewHolder.
        return 219;
    }
}
