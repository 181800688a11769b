/*
 * Binds an icon entrance module. A nested RecyclerView laid out as a grid gets a fresh anonymous
 * adapter on every bind, and that adapter reads the entity's items directly. Each cell shows an
 * icon and a title, and a tap opens the item's direct and reports the click under module 201. The
 * pool passed in is set on the nested grid so cells can be reused across grids.
 */
package com.pelmevex.app153369.activity.infoflowmodule.viewholder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pelmevex.app153369.R;
import com.pelmevex.app153369.entity.infoflowmodule.InfoFlowIconEntranceEntity;
import com.pelmevex.app153369.util.ImageLoader;
import com.pelmevex.app153369.util.ScreenUtils;
import com.pelmevex.app153369.util.StatisticsUtils;

/**
 * 图标入口：每行 item_per_row 个（默认 5）图标加文字，点了打开入口的 direct
 */
public class InfoFlowIconEntranceViewHolder extends BaseView {

    public InfoFlowIconEntranceViewHolder(View itemView) {
        super(itemView);
    }

    public void bind(final Context context, final InfoFlowIconEntranceEntity entity, RecyclerView.RecycledViewPool pool) {
        RecyclerView recyclerView = getView(R.id.recyclerView);
        // The pool is shared with whoever passed it in, so cells created here can be handed to
        // other grids that use the same view type.
        recyclerView.setRecycledViewPool(pool);
        // The column count comes from item_per_row, and 0 or a negative value falls back to 5; for
        // example 4 gives four columns and 0 gives five.
        recyclerView.setLayoutManager(new GridLayoutManager(context, entity.item_per_row > 0 ? entity.item_per_row : 5));
        recyclerView.setAdapter(new RecyclerView.Adapter<BaseView>() {
            @NonNull
            @Override
            public BaseView onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                return new BaseView(LayoutInflater.from(context).inflate(R.layout.item_icon_entrance, parent, false));
            }

            @Override
            public void onBindViewHolder(@NonNull BaseView holder, final int position) {
                // Items are read through entity.getItems() at bind time, so the list must still
                // hold as many items as getItemCount reported.
                final InfoFlowIconEntranceEntity.Item item = entity.getItems().get(position);
                holder.setText(R.id.tv_title, item.title);
                ImageLoader.loadImage(holder.getView(R.id.imv_icon), item.icon);
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ScreenUtils.openDirect(context, item.direct, item.need_login);
                        // Reported as module 201 with column 0 and the cell position; the id
                        // argument is always 0 here.
                        StatisticsUtils.reportModuleClick(201, 0, position, 0);
                    }
                });
            }

            @Override
            public int getItemViewType(int position) {
                // Every cell uses type 1000, and that is the key the shared pool recycles by.
                return 1000;
            }

            @Override
            public int getItemCount() {
                // A null item list yields an empty grid instead of an exception.
                return entity.getItems() == null ? 0 : entity.getItems().size();
            }
        });
    }
}
