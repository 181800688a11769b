/*
 * Lists keyword replies as plain TextViews. Tapping one passes its keyword text to the listener
 * given to setOnKeywordClickListener. setKeywordList replaces the whole list and redraws it.
 */
package com.pelmevex.app153369.activity.Chat.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.qianfanyun.base.entity.chat.KeyWordReplyEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * 服务号自动回复里的关键词，点一个把它作为文字发出
 */
public class KeyWordReplyAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final Context mContext;
    private final List<KeyWordReplyEntity> keywords = new ArrayList<>();
    private OnKeywordClickListener onKeywordClickListener;

    public interface OnKeywordClickListener {
        void onKeywordClick(String keyword);
    }

    public KeyWordReplyAdapter(Context context) {
        mContext = context;
    }

    public void setKeywordList(List<KeyWordReplyEntity> list) {
        // The entries are copied into the adapter's own list, so later changes to the caller's
        // list have no effect until it is set again.
        keywords.clear();
        keywords.addAll(list);
        notifyDataSetChanged();
    }

    public void setOnKeywordClickListener(OnKeywordClickListener listener) {
        onKeywordClickListener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RecyclerView.ViewHolder(new TextView(mContext)) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The keyword is captured at bind time. The listener field is read at click time, so a
        // listener set after binding still receives the click.
        String keyword = keywords.get(position).keyword;
        ((TextView) holder.itemView).setText(keyword);
        holder.itemView.setOnClickListener(v -> {
            if (onKeywordClickListener != null) {
                onKeywordClickListener.onKeywordClick(keyword);
            }
        });
    }

    @Override
    public int getItemCount() {
        return keywords.size();
    }
}
