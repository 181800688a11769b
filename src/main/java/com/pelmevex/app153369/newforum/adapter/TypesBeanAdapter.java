/*
 * Shows each topic category as a padded TextView and handles taps itself: a tap marks that bean in
 * the shared list, clears the flag on all others, reports its type id to the callback and redraws
 * every row so the selected look follows.
 */
package com.pelmevex.app153369.newforum.adapter;

import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.wangjing.dbhelper.model.TypesBean;

import java.util.List;

import callback.DataCallback;

/**
 * 发帖页的主题分类：单选，选中的分类 id 交给回调
 */
public class TypesBeanAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * The isSelect flags of these beans are changed in place, so anyone holding the same list sees
     * the current choice.
     */
    private final List<TypesBean> types;
    private final DataCallback<Integer> callback;

    public TypesBeanAdapter(List<TypesBean> types, DataCallback<Integer> callback) {
        this.types = types;
        this.callback = callback;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        TextView textView = new TextView(parent.getContext());
        textView.setPadding(20, 10, 20, 10);
        return new RecyclerView.ViewHolder(textView) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        TypesBean bean = types.get(position);
        TextView textView = (TextView) holder.itemView;
        textView.setText(bean.getTypename());
        textView.setSelected(bean.isSelect());
        textView.setOnClickListener(v -> {
            for (TypesBean type : types) {
                // Compares by reference, so only the tapped instance ends up selected even if
                // another bean has the same content.
                type.setSelect(type == bean);
            }
            callback.getData(bean.getTypeid());
            // Every row is rebound because the row that was selected before, wherever it is, must
            // lose its selected state.
            notifyDataSetChanged();
        });
    }

    @Override
    public int getItemCount() {
        return types.size();
    }
}
