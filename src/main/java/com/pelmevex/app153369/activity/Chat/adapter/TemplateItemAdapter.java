/*
 * Shows each fastjson object of a template message as one TextView with its name and value fields
 * joined by a full-width colon. setData replaces all rows at once.
 */
package com.pelmevex.app153369.activity.Chat.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * 服务号模板消息的各项：名称：值
 */
public class TemplateItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final Context mContext;
    private final List<JSONObject> data = new ArrayList<>();

    public TemplateItemAdapter(Context context) {
        mContext = context;
    }

    public void setData(List<JSONObject> list) {
        data.clear();
        data.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RecyclerView.ViewHolder(new TextView(mContext)) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        JSONObject item = data.get(position);
        ((TextView) holder.itemView).setText(item.getString("name") + "：" + item.getString("value"));
    }

    @Override
    public int getItemCount() {
        return data.size();
    }
}
