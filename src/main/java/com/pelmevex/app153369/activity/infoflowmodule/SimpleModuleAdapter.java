/*
 * Generic one-row module adapter for the virtual-layout feed. A non-null entity yields exactly one
 * row whose view type is the value passed to the constructor; binding fills a title bar from the
 * entity's header fields and then adds one tappable text line per JSON item. Subclasses only pick
 * the entity type and view type; the entity is fixed at construction and read again on every bind.
 */
package com.pelmevex.app153369.activity.infoflowmodule;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.alibaba.fastjson.JSONObject;
import com.pelmevex.app153369.R;
import com.pelmevex.app153369.activity.infoflowmodule.commonview.ModuleTopView.BaseModuleTopView;
import com.pelmevex.app153369.activity.infoflowmodule.commonview.ModuleTopView.ModuleTopConfig;
import com.pelmevex.app153369.activity.infoflowmodule.viewholder.BaseView;
import com.pelmevex.app153369.base.module.QfModuleAdapter;
import com.pelmevex.app153369.entity.infoflowmodule.base.ModuleItemBaseData;
import com.pelmevex.app153369.util.ScreenUtils;
import com.pelmevex.app153369.util.StatisticsUtils;

/**
 * 一行的模块：标题栏，下面每个条目一行标题，点条目打开它的 direct（need_login 为 1 时先登录）
 */
public class SimpleModuleAdapter<T extends ModuleItemBaseData> extends QfModuleAdapter<T, BaseView> {
    public Context context;
    public T entity;
    public int viewType;

    public SimpleModuleAdapter(Context context, T entity, int viewType) {
        this.context = context;
        this.entity = entity;
        this.viewType = viewType;
    }

    @Override
    public LayoutHelper getLayoutHelper() {
        return new LinearLayoutHelper();
    }

    @Override
    public T getData() {
        return entity;
    }

    @Override
    public int getItemCount() {
        // A null entity hides the module entirely; otherwise the whole module is a single row
        // however many items it holds.
        return entity == null ? 0 : 1;
    }

    @Override
    public int getItemViewType(int position) {
        // Every position returns the constructor's type, so RecyclerView pools holders of
        // different module kinds separately.
        return viewType;
    }

    @NonNull
    @Override
    public BaseView onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new BaseView(LayoutInflater.from(context).inflate(R.layout.item_info_flow_simple_module, parent, false));
    }

    @Override
    public void onBindViewHolder(BaseView holder, int position, final int offsetTotal) {
        BaseModuleTopView topView = holder.getView(R.id.top);
        // The title bar sets its own visibility from show_title and desc_status, so nothing here
        // hides it.
        topView.setConfig(new ModuleTopConfig.Builder().setTitle(entity.getTitle()).setShowTitle(entity.getShow_title())
                .setDescStatus(entity.getDesc_status()).setDescContent(entity.getDesc_content())
                .setDescDirect(entity.getDesc_direct()).setDirect(entity.getDirect()).build());
        LinearLayout itemsLayout = holder.getView(R.id.ll_items);
        // A recycled holder still carries the rows from its previous bind, so they are cleared
        // before re-adding; without this, rows would pile up on each rebind.
        itemsLayout.removeAllViews();
        // A null item list leaves the title bar with no rows beneath it.
        if (entity.getItems() == null) {
            return;
        }
        for (Object object : entity.getItems()) {
            // Items that are not fastjson JSONObjects are skipped rather than shown blank.
            if (!(object instanceof JSONObject)) {
                continue;
            }
            final JSONObject item = (JSONObject) object;
            // Inflated with the container as parent but not attached, so the layout params match
            // the LinearLayout; addView attaches the row below.
            TextView itemView = (TextView) LayoutInflater.from(context).inflate(R.layout.item_info_flow_simple_module_item, itemsLayout, false);
            itemView.setText(item.getString("title"));
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ScreenUtils.openDirect(context, item.getString("direct"), item.getIntValue("need_login"));
                    // Every item in the module reports the same offsetTotal and column 0, so only
                    // the item id tells the clicks apart.
                    StatisticsUtils.reportModuleClick(viewType, 0, offsetTotal, item.getIntValue("id"));
                }
            });
            itemsLayout.addView(itemView);
        }
    }
}
