/*
 * Shows one plain TextView per reading record, holding the record's name. setData swaps in a copy
 * of the given list and redraws every row.
 */
package com.pelmevex.app153369.activity.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import novel.NovelRecord;

/**
 * 小说阅读记录：每格一本书的书名
 */
public class NovelReadRecordAdapter extends RecyclerView.Adapter<NovelReadRecordAdapter.RecordViewHolder> {
    public Context mContext;
    public List<NovelRecord> records = new ArrayList<>();

    public NovelReadRecordAdapter(Context context) {
        this.mContext = context;
    }

    public void setData(List<NovelRecord> list) {
        // Because of the copy, later edits to the caller's list show only after another setData
        // call.
        records = new ArrayList<>(list);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecordViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new RecordViewHolder(new TextView(mContext));
    }

    @Override
    public void onBindViewHolder(@NonNull RecordViewHolder holder, int position) {
        ((TextView) holder.itemView).setText(records.get(position).getName());
    }

    @Override
    public int getItemCount() {
        // There is no header or footer: one row per record, and zero rows before the first setData
        // call.
        return records.size();
    }

    public static class RecordViewHolder extends RecyclerView.ViewHolder {
        public RecordViewHolder(TextView itemView) {
            super(itemView);
        }
    }
}
