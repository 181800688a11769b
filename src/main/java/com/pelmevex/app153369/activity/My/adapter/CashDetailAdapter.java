/*
 * Shows cash detail rows in a RecyclerView as single text lines built from title, money and time,
 * followed by one extra footer row whose text follows footerState. Rows and footer all use the
 * same padded TextView, so only onBindViewHolder tells them apart, by comparing the position with
 * rows.size().
 */
package com.pelmevex.app153369.activity.My.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.qianfanyun.base.entity.gift.GiftCashDetailEntity;
import com.wangjing.utilslibrary.DensityUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 收益明细：每行 说明 金额 时间，最后一行是底部状态（4 加载更多，2 没有更多了，其余正在加载）
 */
public class CashDetailAdapter extends RecyclerView.Adapter<CashDetailAdapter.CashViewHolder> {
    public Context mContext;
    public List<GiftCashDetailEntity.DataEntity.CashDetailData> rows = new ArrayList<>();
    /**
     * Any value other than 4 or 2, including this starting 1, shows the loading text.
     */
    public int footerState = 1;

    public CashDetailAdapter(Context context) {
        this.mContext = context;
    }

    public void setData(List<GiftCashDetailEntity.DataEntity.CashDetailData> list) {
        // Copies the list so later changes by the caller do not reach the adapter; addData then
        // appends to this copy.
        rows = new ArrayList<>(list);
        notifyDataSetChanged();
    }

    public void addData(List<GiftCashDetailEntity.DataEntity.CashDetailData> list) {
        rows.addAll(list);
        notifyDataSetChanged();
    }

    public void setFooterState(int state) {
        footerState = state;
        // The footer always sits at index rows.size(), e.g. 10 rows put it at position 10.
        notifyItemChanged(rows.size());
    }

    @NonNull
    @Override
    public CashViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        TextView textView = new TextView(mContext);
        // 12 dp converted to pixels for the current screen density.
        int pad = DensityUtil.dp2px(mContext, 12);
        textView.setPadding(pad, pad, pad, pad);
        return new CashViewHolder(textView);
    }

    @Override
    public void onBindViewHolder(@NonNull CashViewHolder holder, int position) {
        if (position < rows.size()) {
            GiftCashDetailEntity.DataEntity.CashDetailData row = rows.get(position);
            holder.textView.setText(row.title + " " + row.money + " " + row.time);
        } else if (footerState == 4) {
            holder.textView.setText("上拉加载更多");
        } else if (footerState == 2) {
            holder.textView.setText("没有更多了");
        } else {
            holder.textView.setText("正在加载...");
        }
    }

    @Override
    public int getItemCount() {
        // The extra item is the footer, so an empty list still shows one row.
        return rows.size() + 1;
    }

    public static class CashViewHolder extends RecyclerView.ViewHolder {
        TextView textView;

        public CashViewHolder(@NonNull View itemView) {
            super(itemView);
            textView = (TextView) itemView;
        }
    }
}
