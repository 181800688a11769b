/*
 * Shows each selected tag's name in a padded TextView with the selected label background. setData
 * replaces the list with a copy and redraws every row.
 */
package com.pelmevex.app153369.activity.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.pelmevex.app153369.R;
import com.qianfanyun.base.entity.my.TagsData;
import com.wangjing.utilslibrary.DensityUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 编辑资料里已选的性格标签
 */
public class TagsAdapter extends RecyclerView.Adapter<TagsAdapter.TagViewHolder> {
    public Context mContext;
    /**
     * Starts empty, so the adapter shows no rows before the first setData call.
     */
    public List<TagsData> tags = new ArrayList<>();

    public TagsAdapter(Context context) {
        this.mContext = context;
    }

    public void setData(List<TagsData> tags) {
        // Because of the copy, later changes to the caller's list show only after another setData
        // call.
        this.tags = new ArrayList<>(tags);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public TagViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        TextView textView = new TextView(mContext);
        int padH = DensityUtil.dp2px(mContext, 10);
        int padV = DensityUtil.dp2px(mContext, 4);
        textView.setPadding(padH, padV, padH, padV);
        // Padding and background are set once here and carry over when views are recycled, so
        // binding only has to set the text.
        textView.setBackgroundResource(R.drawable.label_selected_15bfff);
        return new TagViewHolder(textView);
    }

    @Override
    public void onBindViewHolder(@NonNull TagViewHolder holder, int position) {
        // Only the text changes per row.
        holder.textView.setText(tags.get(position).getName());
    }

    @Override
    public int getItemCount() {
        return tags.size();
    }

    public static class TagViewHolder extends RecyclerView.ViewHolder {
        TextView textView;

        public TagViewHolder(@NonNull View itemView) {
            super(itemView);
            // The cast holds because onCreateViewHolder passes a bare TextView as the item view.
            textView = (TextView) itemView;
        }
    }
}
