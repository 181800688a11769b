/*
 * Renders a text grid module as one list row: a classic header built from the entity, followed by
 * a nested RecyclerView whose column count comes from item_per_row. Each bind installs a fresh
 * grid layout manager and a thin gray divider sized by the same row count. It also creates a new
 * GridItemAdapter that keeps a reference back to this adapter, so cells can read item_per_row and
 * the module index.
 */
package com.pelmevex.app153369.activity.infoflowmodule;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pelmevex.app153369.R;
import com.pelmevex.app153369.activity.infoflowmodule.commonview.ModuleTopView.ClassicModuleTopView;
import com.pelmevex.app153369.activity.infoflowmodule.viewholder.BaseView;
import com.pelmevex.app153369.base.module.QfModuleAdapter;
import com.pelmevex.app153369.entity.infoflowmodule.InfoFlowTextGridEntity;
import com.qianfanyun.qfui.recycleview.divider.SimpleGridDivider;

import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.pelmevex.app153369.activity.infoflowmodule.commonview.ModuleTopView.ModuleTopConfig;
import com.pelmevex.app153369.util.ScreenUtils;

import java.util.Random;

public class InfoFlowTextGridAdapter extends QfModuleAdapter<InfoFlowTextGridEntity,BaseView> {

    public Context context;

    /**
     * Read by GridItemAdapter on every cell bind to decide how many characters of title and
     * description to keep.
     */
    public InfoFlowTextGridEntity entity;


    public InfoFlowTextGridAdapter(Context context, InfoFlowTextGridEntity entity) {
        this.context = context;

        this.entity=entity;

        new Random();

    }


    @Override
    public InfoFlowTextGridEntity getData() {
        return entity;
    }



    @Override
    public LayoutHelper getLayoutHelper() {
        // A new helper is returned on each call, and the module always occupies a single linear
        // row.
        return new LinearLayoutHelper();
    }

    @Override
    public int getItemViewType(int position) {
        return 2106;
    }

    @Override
    public BaseView onCreateViewHolder(ViewGroup parent, int viewType) {
        View v= LayoutInflater.from(context).inflate(R.layout.item_info_flow_text_grid,parent,false);
        return new BaseView(v);
    }

    @Override
    public void onBindViewHolder(@NonNull BaseView holder, int position, final int index) {
        ClassicModuleTopView top=(ClassicModuleTopView)holder.getView(R.id.top);
        ModuleTopConfig.Builder builder = new ModuleTopConfig.Builder();
        builder.setTitle(entity.title);
        builder.setShowTitle(entity.show_title);
        builder.setDescStatus(entity.desc_status);
        builder.setDescContent(entity.desc_content);
        // The header's target is taken from desc_direct on the entity.
        builder.setDirect(entity.desc_direct);
        top.setConfig(builder.build());

        RecyclerView recyclerView = (RecyclerView) holder.getView(R.id.recyclerView);
        // item_per_row must be at least 1, because GridLayoutManager rejects a span count below 1.
        final GridLayoutManager gridLayoutManager = new GridLayoutManager(context,entity.item_per_row);
        recyclerView.setLayoutManager(gridLayoutManager);
        // Clears decorations left by an earlier bind of this recycled row before a new divider is
        // added.
        for (int i = 0; i < recyclerView.getItemDecorationCount(); i++) {
            recyclerView.removeItemDecorationAt(i);
        }
        // The divider width is 0.25 dp converted to pixels for the current screen, and its column
        // count matches the layout manager.
        recyclerView.addItemDecoration(new SimpleGridDivider(Color.parseColor("#E5E5E5"), ScreenUtils.dp2px(context, 0.25f), entity.item_per_row));

        // A new child adapter is created per bind, holding the current entity's items and the
        // module index used later in click reports.
        GridItemAdapter adapter=new GridItemAdapter(this,R.layout.item_info_flow_text_grid_item,entity.items,index);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public int getItemCount() {
        return 1;
    }
}
