/*
 * Shows place search results in Android's two-line list item. The top line is the name, with the
 * first match of the search keyword in blue, and the address sits below it. setData replaces the
 * results and the keyword together. A click reports the row's current adapter position to the
 * listener.
 */
package com.pelmevex.app153369.activity.Chat.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.qianfanyun.base.entity.PoisEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * 地点搜索结果：名称（关键字高亮）和地址
 */
public class MapSeachAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final Context mContext;
    private final List<PoisEntity> data = new ArrayList<>();
    /**
     * Starts empty, so nothing is highlighted until setData supplies a keyword.
     */
    private String keyword = "";
    private OnItemClickListener onItemClickListener;

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    public MapSeachAdapter(Context context) {
        mContext = context;
    }

    public void setData(List<PoisEntity> list, String keyword) {
        data.clear();
        data.addAll(list);
        this.keyword = keyword;
        notifyDataSetChanged();
    }

    public void clear() {
        data.clear();
        notifyDataSetChanged();
    }

    /**
     * Returns the adapter's live list, so callers see later changes to it.
     */
    public List<PoisEntity> getData() {
        return data;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        onItemClickListener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(android.R.layout.simple_list_item_2, parent, false);
        return new RecyclerView.ViewHolder(view) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        PoisEntity poi = data.get(position);
        SpannableString name = new SpannableString(poi.getName());
        // A null or empty keyword skips the search, and a keyword not found gives -1, so nothing
        // is colored. The match is case-sensitive. Example: "Park" in "City Park Hotel" colors
        // characters 5 to 9.
        int start = keyword == null || keyword.isEmpty() ? -1 : poi.getName().indexOf(keyword);
        if (start >= 0) {
            name.setSpan(new ForegroundColorSpan(Color.parseColor("#15bfff")), start, start + keyword.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        ((TextView) holder.itemView.findViewById(android.R.id.text1)).setText(name);
        ((TextView) holder.itemView.findViewById(android.R.id.text2)).setText(poi.getAddr());
        holder.itemView.setOnClickListener(v -> {
            if (onItemClickListener != null) {
                // The position is read at click time, not captured at bind, so it stays right
                // after items move. It is NO_POSITION (-1) while the row is being removed.
                onItemClickListener.onItemClick(holder.getAdapterPosition());
            }
        });
    }

    @Override
    public int getItemCount() {
        return data.size();
    }
}
