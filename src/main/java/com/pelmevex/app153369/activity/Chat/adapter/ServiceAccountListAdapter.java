/*
 * Lists service accounts by name in Android's one-line list item. Tapping a row opens
 * ServiceDetailActivity with the row's id as the service_id extra. setData either appends a page
 * or replaces the list, depending on its flag.
 */
package com.pelmevex.app153369.activity.Chat.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pelmevex.app153369.activity.Chat.ServiceDetailActivity;
import com.pelmevex.app153369.entity.chat.EnterServiceListEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * 服务号列表：每行服务号名称，点击进入服务号详情
 */
public class ServiceAccountListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final Context mContext;
    private final List<EnterServiceListEntity.DataEntity> data = new ArrayList<>();

    public ServiceAccountListAdapter(Context context) {
        mContext = context;
    }

    /**
     * clear=true replaces the list and clear=false appends to it. A null list adds nothing, but
     * the list is still cleared if asked and redrawn. Example: setData(page2, false) after
     * setData(page1, true) shows both pages in order.
     */
    public void setData(List<EnterServiceListEntity.DataEntity> list, boolean clear) {
        if (clear) {
            data.clear();
        }
        if (list != null) {
            data.addAll(list);
        }
        notifyDataSetChanged();
    }

    public void clear() {
        data.clear();
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(android.R.layout.simple_list_item_1, parent, false);
        return new RecyclerView.ViewHolder(view) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        EnterServiceListEntity.DataEntity entity = data.get(position);
        ((TextView) holder.itemView).setText(entity.name);
        holder.itemView.setOnClickListener(v -> mContext.startActivity(
                new Intent(mContext, ServiceDetailActivity.class).putExtra("service_id", entity.id)));
    }

    @Override
    public int getItemCount() {
        return data.size();
    }
}
