/*
 * Lists hot bar entries as plain TextViews showing each entry's name. Tapping an entry passes its
 * direct value to ScreenUtils.openDirect with 0. setData swaps the whole list and redraws it.
 */
package com.pelmevex.app153369.fragment.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pelmevex.app153369.entity.pai.PaiRecommendEntity;
import com.pelmevex.app153369.util.ScreenUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 动态首页的热门栏（横排），点一项打开它的链接
 */
public class PaiHotBarAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final Context mContext;
    /**
     * Owned copy of the entries; setData clears it before adding, so data must be non-null.
     */
    private final List<PaiRecommendEntity.DataEntity.BarEntity> bars = new ArrayList<>();

    public PaiHotBarAdapter(Context context) {
        mContext = context;
    }

    public void setData(List<PaiRecommendEntity.DataEntity.BarEntity> data) {
        bars.clear();
        bars.addAll(data);
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The anonymous subclass exists because RecyclerView.ViewHolder is abstract; the holder
        // adds nothing.
        return new RecyclerView.ViewHolder(new TextView(mContext)) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Declared final so the click listener captures this exact entry.
        final PaiRecommendEntity.DataEntity.BarEntity bar = bars.get(position);
        ((TextView) holder.itemView).setText(bar.name);
        // The listener is replaced on every bind, so a recycled view opens the entry it now shows.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ScreenUtils.openDirect(mContext, bar.direct, 0);
            }
        });
    }

    @Override
    public int getItemCount() {
        return bars.size();
    }
}
