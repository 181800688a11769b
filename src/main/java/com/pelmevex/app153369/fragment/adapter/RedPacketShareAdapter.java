/*
 * Lays out list.size()+2 rows: a header at 0, records at 1..n, and a footer at the last position.
 * setData replaces the records along with the sort type, while addData appends a further page.
 * setFooterState redraws only the last row. All three row types are padded TextViews built in
 * code, told apart by position alone.
 */
package com.pelmevex.app153369.fragment.adapter;

import android.content.Context;
import android.os.Handler;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.qianfanyun.base.entity.packet.RedPacketShareEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * 现金红包记录：第一行切换排序（发 what=1 给 handler），中间是记录，最后一行是加载状态
 * （1103 加载中、1104 还有更多、1105 没有更多、1106 失败，点一下发 what=1103 重新请求）
 */
public class RedPacketShareAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * View types are derived from position in getItemViewType, not stored with the data.
     */
    private static final int TYPE_HEADER = 0;
    private static final int TYPE_ITEM = 1;
    private static final int TYPE_FOOTER = 2;

    private final Context context;
    private final Handler handler;
    private final List<RedPacketShareEntity.ListBean> list = new ArrayList<>();
    /**
     * 1 shows the time label; any other value shows the amount label.
     */
    private int sortType = 1;
    /**
     * Starts in the loading state, so the footer reads "加载中..." before any data arrives.
     */
    private int footerState = 1103;

    public RedPacketShareAdapter(Context context, Handler handler) {
        this.context = context;
        this.handler = handler;
    }

    // 第一页：连同排序方式整体替换
    public void setData(int sortType, RedPacketShareEntity.DataBean data) {
        this.sortType = sortType;
        list.clear();
        // A null data or a null inner list leaves the records empty, but the header and footer
        // still show.
        if (data != null && data.getList() != null) {
            list.addAll(data.getList());
        }
        notifyDataSetChanged();
    }

    public void addData(List<RedPacketShareEntity.ListBean> more) {
        // A null page is skipped, yet the list still redraws.
        if (more != null) {
            list.addAll(more);
        }
        notifyDataSetChanged();
    }

    public void setFooterState(int state) {
        footerState = state;
        // The footer is always at size+1: with 3 records it sits at position 4.
        notifyItemChanged(getItemCount() - 1);
    }

    @Override
    public int getItemViewType(int position) {
        // With no records the count is 2, so position 0 is the header and position 1 the footer.
        if (position == 0) {
            return TYPE_HEADER;
        }
        return position == getItemCount() - 1 ? TYPE_FOOTER : TYPE_ITEM;
    }

    @Override
    public int getItemCount() {
        // The 2 covers the header and footer rows, which are present even with no records.
        return list.size() + 2;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        TextView view = new TextView(context);
        // 12 density-independent pixels converted to pixels through the display density.
        int padding = (int) (12 * context.getResources().getDisplayMetrics().density);
        view.setPadding(padding, padding, padding, padding);
        // Record rows are only vertically centered, while header and footer rows are centered both
        // ways.
        view.setGravity(viewType == TYPE_ITEM ? Gravity.CENTER_VERTICAL : Gravity.CENTER);
        view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new RecyclerView.ViewHolder(view) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        TextView view = (TextView) holder.itemView;
        switch (getItemViewType(position)) {
            case TYPE_HEADER:
                view.setText(sortType == 1 ? "按时间排序" : "按金额排序");
                // The handler receives what=1; the handler decides what that triggers.
                view.setOnClickListener(v -> handler.sendEmptyMessage(1));
                break;
            case TYPE_FOOTER:
                view.setText(footerText());
                // Only the failure state gets a retry listener; any other state sets it to null,
                // so a footer redrawn from failure stops responding to taps.
                view.setOnClickListener(footerState == 1106 ? v -> {
                    // Switching to loading first rebinds the footer without a listener, so a
                    // second tap cannot send another request.
                    setFooterState(1103);
                    handler.sendEmptyMessage(1103);
                } : null);
                break;
            default:
                // Record positions are shifted by one for the header: position 1 maps to list
                // index 0.
                RedPacketShareEntity.ListBean item = list.get(position - 1);
                // For a title "A", money 5 and a time t this gives "A  5元" on one line and t on
                // the next.
                view.setText(item.getTitle() + "  " + item.getMoney() + "元\n" + item.getTime());
                view.setOnClickListener(null);
                break;
        }
    }

    private String footerText() {
        switch (footerState) {
            case 1104:
                return "上拉加载更多";
            case 1105:
                return "没有更多了";
            case 1106:
                return "加载失败，点击重试";
            default:
                // Covers 1103 and any unlisted state.
                return "加载中...";
        }
    }
}
