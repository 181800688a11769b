/*
 * RecyclerView adapter over a list of raw JSON objects. setData swaps in the list and module type
 * and refreshes, each bound row shows a title, and a tap opens the item's direct link and reports
 * the click. In this class the module type given to setData is used only in the click report, so
 * call setData before rows can be tapped.
 */
package com.pelmevex.app153369.activity.infoflowmodule;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.pelmevex.app153369.R;
import com.pelmevex.app153369.util.ScreenUtils;
import com.pelmevex.app153369.util.StatisticsUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 模块里横向列表的条目（JSON 对象）：显示标题（没有则用户名），点了打开 direct
 */
public class ModuleItemListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public Context context;
    public List<Object> items = new ArrayList<>();
    public int moduleType;

    public ModuleItemListAdapter(Context context) {
        this.context = context;
    }

    public void setData(List<Object> items, int moduleType) {
        // A null list becomes an empty one, so getItemCount and onBindViewHolder never dereference
        // null.
        this.items = items == null ? new ArrayList<>() : items;
        this.moduleType = moduleType;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Binding casts the inflated root to TextView, so item_info_flow_simple_module_item must
        // have a TextView root; the anonymous subclass is needed because ViewHolder is abstract.
        return new RecyclerView.ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_info_flow_simple_module_item, parent, false)) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        // Entries that are not JSONObjects bind as an empty object, so they show null text and
        // open a null direct instead of throwing ClassCastException.
        final JSONObject item = items.get(position) instanceof JSONObject ? (JSONObject) items.get(position) : new JSONObject();
        // Username is used only when title is absent; an empty title string still wins over it.
        String title = item.getString("title");
        ((TextView) holder.itemView).setText(title != null ? title : item.getString("username"));
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ScreenUtils.openDirect(context, item.getString("direct"), item.getIntValue("need_login"));
                // The column argument is always 0, and position is the adapter position captured
                // when the row was bound.
                StatisticsUtils.reportModuleClick(moduleType, 0, position, item.getIntValue("id"));
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
