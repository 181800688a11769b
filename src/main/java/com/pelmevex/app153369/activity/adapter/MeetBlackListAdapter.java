/*
 * Shows a list of blacklisted usernames followed by one extra footer row, whose text and tap
 * behaviour follow footerState. The host screen replaces the list with setData, appends pages with
 * addData and moves the footer with setFooterState. A tap on the footer in its load-more state
 * switches it to loading and then calls onLoadMore. The footer stays in the loading state until
 * setFooterState is called again. setData also reports through onEmpty whether the new list is
 * empty.
 */
package com.pelmevex.app153369.activity.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.pelmevex.app153369.entity.MeetBlackListEntity;
import com.wangjing.utilslibrary.DensityUtil;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * 交友黑名单：每行一个用户名，最后一行是底部状态（1103 加载中，1104 点击加载更多，1105 没有更多了）
 */
public class MeetBlackListAdapter extends RecyclerView.Adapter<MeetBlackListAdapter.BlackViewHolder> {
    public Context mContext;
    public List<MeetBlackListEntity.BlackUser> users = new ArrayList<>();
    public Function0<Unit> onLoadMore;
    public Function1<Boolean, Unit> onEmpty;
    /**
     * Starts in the no-more state, so a new adapter shows no tappable footer until setFooterState
     * changes it.
     */
    public int footerState = 1105;

    public MeetBlackListAdapter(Context context, Function0<Unit> onLoadMore, Function1<Boolean, Unit> onEmpty) {
        this.mContext = context;
        this.onLoadMore = onLoadMore;
        this.onEmpty = onEmpty;
    }

    public void setData(List<MeetBlackListEntity.BlackUser> list) {
        // The copy means that later edits to the caller's list don't reach the adapter, and that
        // addData appends to this copy rather than to the caller's list.
        users = new ArrayList<>(list);
        notifyDataSetChanged();
        // Runs after the notify, with true for an empty list; addData never calls it.
        onEmpty.invoke(users.isEmpty());
    }

    public void addData(List<MeetBlackListEntity.BlackUser> list) {
        users.addAll(list);
        notifyDataSetChanged();
    }

    public void setFooterState(int state) {
        footerState = state;
        // The footer always sits at index users.size(), so only that row is rebound.
        notifyItemChanged(users.size());
    }

    @NonNull
    @Override
    public BlackViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        TextView textView = new TextView(mContext);
        int pad = DensityUtil.dp2px(mContext, 12);
        textView.setPadding(pad, pad, pad, pad);
        return new BlackViewHolder(textView);
    }

    @Override
    public void onBindViewHolder(@NonNull BlackViewHolder holder, int position) {
        // Positions below users.size() are user rows; the one position equal to users.size() is
        // the footer.
        if (position < users.size()) {
            holder.textView.setText(users.get(position).username);
            // User rows and the footer share one view type, so a recycled holder may still carry
            // the footer's click listener; it is cleared here.
            holder.textView.setOnClickListener(null);
            return;
        }
        // 底部
        if (footerState == 1103) {
            holder.textView.setText("正在加载...");
            holder.textView.setOnClickListener(null);
        } else if (footerState == 1104) {
            holder.textView.setText("点击加载更多");
            holder.textView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The state changes before onLoadMore runs, so the footer is rebound as
                    // loading, with no listener.
                    setFooterState(1103);
                    onLoadMore.invoke();
                }
            });
        } else {
            // Any value other than 1103 or 1104 lands here, including the default 1105.
            holder.textView.setText("没有更多了");
            holder.textView.setOnClickListener(null);
        }
    }

    @Override
    public int getItemCount() {
        // One more than the user count for the footer, so an empty list still has one row.
        return users.size() + 1;
    }

    public static class BlackViewHolder extends RecyclerView.ViewHolder {
        TextView textView;

        public BlackViewHolder(@NonNull View itemView) {
            super(itemView);
            // The cast holds because onCreateViewHolder passes a bare TextView as the item view.
            textView = (TextView) itemView;
        }
    }
}
