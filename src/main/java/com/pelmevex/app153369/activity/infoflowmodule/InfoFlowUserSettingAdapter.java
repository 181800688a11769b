/*
 * Shows one feed row made of a title bar and a nested vertical list of setting items. The bar's
 * title, description and tap target come from the entity and are rebuilt into a ModuleTopConfig on
 * every bind. The nested RecyclerView is created once per holder with its own UserSettingAdapter,
 * and it draws views from a RecycledViewPool that the caller passes in, so several such lists can
 * share recycled item views. Because the holder is an inner class, it reads the outer context and
 * pool, which the constructor sets before any holder is created.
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
import com.pelmevex.app153369.activity.infoflowmodule.adapter.UserSettingAdapter;
import com.pelmevex.app153369.activity.infoflowmodule.commonview.ModuleTopView.ClassicModuleTopView;
import com.pelmevex.app153369.base.module.QfModuleAdapter;
import com.pelmevex.app153369.entity.infoflowmodule.InfoFlowUserSettingEntity;
import com.pelmevex.app153369.wedgit.CustomRecyclerView;

import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.pelmevex.app153369.activity.infoflowmodule.commonview.ModuleTopView.ModuleTopConfig;
import com.pelmevex.app153369.util.ScreenUtils;
import com.wangjing.utilslibrary.ClickUtil;

public class InfoFlowUserSettingAdapter extends QfModuleAdapter<InfoFlowUserSettingEntity,InfoFlowUserSettingAdapter.SettingViewHolder> {


    public Context     context;
    public LayoutHelper layoutHelper;
    public RecyclerView.RecycledViewPool recycledViewPool;
    public int itemCount;
    public InfoFlowUserSettingEntity entity;
    public LayoutInflater inflater;

    /**
     * The pool is kept and handed to each nested RecyclerView when its holder is built; itemCount
     * is fixed at 1, so the adapter always shows one row.
     */
    public InfoFlowUserSettingAdapter(Context context, InfoFlowUserSettingEntity entity, RecyclerView.RecycledViewPool mRecycledViewPool){
        this.context = context;
        layoutHelper = new LinearLayoutHelper();
        this.recycledViewPool = mRecycledViewPool;
        itemCount = 1;
        this.entity = entity;
        inflater = LayoutInflater.from(this.context);
    }

    @NonNull
    @Override
    public LayoutHelper getLayoutHelper() {
        return layoutHelper;
    }

    @Override
    public int getItemCount() {
        return itemCount;
    }

    @NonNull
    @Override
    public SettingViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new SettingViewHolder(inflater.inflate(R.layout.item_info_flow_user_entrance, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull SettingViewHolder holder, final int position, int offsetTotal) {
        // The config is rebuilt from the entity on each bind, so changed entity fields show up the
        // next time the row is bound.
        ModuleTopConfig.Builder builder = new ModuleTopConfig.Builder();
        builder.setTitle(entity.getTitle());
        builder.setDescStatus(entity.getDesc_status());
        builder.setDescContent(entity.getDesc_content());
        builder.setDescDirect(entity.getDesc_direct());
        builder.setShowTitle(entity.getShow_title());
        holder.topView.setConfig(builder.build());
        holder.topView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // ClickUtil.isFastClick drops a repeated tap that comes too soon, so a double tap
                // opens the target only once.
                if (ClickUtil.isFastClick()) {
                    return;
                }
                // Reads desc_direct from the entity at click time, not the value captured when the
                // config was built.
                ScreenUtils.openDirect(context, entity.getDesc_direct(), 0);
            }
        });
        // Passes the entity's item list to the nested adapter on every bind, so a recycled holder
        // shows this entity's items and not those of its previous row.
        holder.userAdapter.setItems(entity.getItems());

    }

    @Override
    public InfoFlowUserSettingEntity getData() {
        return entity;
    }

    @Override
    public int getItemViewType(int position) {
        return 208;
    }

    /**
     * Non-static so it can read the outer adapter's context and recycledViewPool; each holder owns
     * one nested list and one UserSettingAdapter.
     */
    public class SettingViewHolder extends RecyclerView.ViewHolder{


        public ClassicModuleTopView topView;

        public CustomRecyclerView recyclerView;

        public UserSettingAdapter userAdapter;

        public SettingViewHolder(View itemView) {
            super(itemView);
            topView = itemView.findViewById(R.id.topView_item_info_flow_user_entrance);
            recyclerView = itemView.findViewById(R.id.recyclerView);
            // Setting the shared pool before the adapter lets this nested list reuse item views
            // recycled by other lists that share the same pool.
            recyclerView.setRecycledViewPool(recycledViewPool);
            recyclerView.setLayoutManager(new LinearLayoutManager(context));
            userAdapter = new UserSettingAdapter(context);
            recyclerView.setAdapter(userAdapter);
        }

    }

}
