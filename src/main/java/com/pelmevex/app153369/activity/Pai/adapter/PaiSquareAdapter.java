/*
 * Backs the square list: rows of InfoFlowPaiEntity followed by a single footer row at index
 * items.size(). addLocalItems inserts local items at the head, and addData appends server pages.
 * Each row is a vertical LinearLayout built in code with four TextViews (name, content, state or
 * time, delete), plus an optional video view added during bind and tracked in videoViews. The
 * footer text follows footerState; in state 3 a tap sets state 1 and sends TRYAGAIN to handler.
 * Deleting a failed item removes its local database record and the row, then notifies the
 * listener.
 */
package com.pelmevex.app153369.activity.Pai.adapter;

import android.content.Context;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.activeandroid.query.Delete;

import com.pelmevex.app153369.activity.Pai.Pai_NewForumSquareActivity;
import com.pelmevex.app153369.entity.infoflowmodule.InfoFlowPaiEntity;
import com.pelmevex.app153369.entity.pai.Pai_PublishEntity;
import com.pelmevex.app153369.wedgit.listVideo.widget.ListTextureVideoView;

import java.util.ArrayList;
import java.util.List;

/**
 * 动态广场列表：本地未发出的动态在最前（发送中 / 发送失败，失败的可删除），其后是服务端的动态，最后一行 footer
 * （1 加载中，2 没有更多，3 加载失败，点一下重试）
 */
public class PaiSquareAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * There are only two view types: 1 is the footer and 0 is an item row.
     */
    private static final int TYPE_FOOTER = 1;

    public interface OnDeleteItemListener {
        void onDelete(int position);
    }

    private final Context mContext;
    private final Handler handler;
    private final List<InfoFlowPaiEntity> items = new ArrayList<>();
    private final List<ListTextureVideoView> videoViews = new ArrayList<>();
    private OnDeleteItemListener onDeleteItemListener;
    private int footerState = 1;

    public PaiSquareAdapter(Context context, Handler handler, FragmentManager fragmentManager) {
        mContext = context;
        this.handler = handler;
    }

    public void setOnDeleteItemListener(OnDeleteItemListener listener) {
        onDeleteItemListener = listener;
    }

    /**
     * Only the rows are cleared; footerState keeps its value.
     */
    public void clear() {
        items.clear();
        notifyDataSetChanged();
    }

    /**
     * Local items go in front of all existing rows, in their own order. For example, [A,B] plus
     * local [L1,L2] gives [L1,L2,A,B].
     */
    public void addLocalItems(List<InfoFlowPaiEntity> localItems) {
        items.addAll(0, localItems);
        notifyDataSetChanged();
    }

    public void addData(List<InfoFlowPaiEntity> data) {
        items.addAll(data);
        notifyDataSetChanged();
    }

    public InfoFlowPaiEntity getItem(int position) {
        return items.get(position);
    }

    /**
     * The footer's position always equals items.size(), so only that row is rebound.
     */
    public void setFooterState(int state) {
        footerState = state;
        notifyItemChanged(items.size());
    }

    public List<ListTextureVideoView> getVideoViews() {
        return videoViews;
    }

    /**
     * The count changes only when the liked state actually changes. For example, like_num 5 and
     * is_liked 0 called with 1 give 6 and 1, and a second call with 1 changes nothing. Any value
     * other than 1 counts as an unlike (minus one). No notify is sent, so the row shows the change
     * on its next bind.
     */
    public void updateFavoriteState(int isFavorite, int position) {
        InfoFlowPaiEntity item = items.get(position);
        if (item.is_liked != isFavorite) {
            item.setLike_num(item.like_num + (isFavorite == 1 ? 1 : -1));
            item.setIs_liked(isFavorite);
        }
    }

    public void updateUserState(int uid) {
        // Rebinds every row.
        notifyDataSetChanged();
    }

    public void removeItemById(int id) {
        // Only the first row with a matching id is removed; the loop then returns.
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i).getId() == id) {
                items.remove(i);
                notifyItemRemoved(i);
                return;
            }
        }
    }

    @Override
    public int getItemViewType(int position) {
        return position == items.size() ? TYPE_FOOTER : 0;
    }

    @Override
    public int getItemCount() {
        // The extra slot is the footer, so an empty list still shows one row.
        return items.size() + 1;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        if (viewType == TYPE_FOOTER) {
            view = new TextView(mContext);
        } else {
            LinearLayout row = new LinearLayout(mContext);
            row.setOrientation(LinearLayout.VERTICAL);
            // Bind reads these four children by index, so their order is fixed: name, content,
            // state, delete.
            for (int i = 0; i < 4; i++) {
                row.addView(new TextView(mContext));
            }
            view = row;
        }
        view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new RecyclerView.ViewHolder(view) {
        };
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        if (getItemViewType(position) == TYPE_FOOTER) {
            TextView tvFooter = (TextView) holder.itemView;
            // Any state other than 1 or 2 shows the failure text.
            tvFooter.setText(footerState == 1 ? "正在加载中..." : footerState == 2 ? "已经全部加载完毕" : "加载失败，点击重试");
            // The listener is cleared outside state 3, so a recycled footer cannot start a retry.
            tvFooter.setOnClickListener(footerState != 3 ? null : new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Switching to loading first means another tap does nothing until the
                    // handler's load reports a new state.
                    setFooterState(1);
                    handler.sendEmptyMessage(Pai_NewForumSquareActivity.TRYAGAIN);
                }
            });
            return;
        }
        InfoFlowPaiEntity item = items.get(position);
        ViewGroup row = (ViewGroup) holder.itemView;
        ((TextView) row.getChildAt(0)).setText(item.nickname);
        ((TextView) row.getChildAt(1)).setText(item.content);
        TextView tvState = (TextView) row.getChildAt(2);
        // State 1 is sending and 2 is failed; any other state shows the creation time.
        tvState.setText(item.getState() == 1 ? "发送中..." : item.getState() == 2 ? "发送失败" : item.created_at);
        TextView tvDelete = (TextView) row.getChildAt(3);
        tvDelete.setText("删除");
        // Only failed items show the delete view; a GONE view receives no clicks even though the
        // listener is always set.
        tvDelete.setVisibility(item.getState() == 2 ? View.VISIBLE : View.GONE);
        tvDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The holder's current position is used because earlier removals shift indexes.
                // NO_POSITION means the row is already being removed.
                int index = holder.getAdapterPosition();
                if (index == RecyclerView.NO_POSITION) {
                    return;
                }
                // 删掉本地保存的记录，下次不再列出
                new Delete().from(Pai_PublishEntity.class).where(" Id = ? ", items.get(index).getUploadItemDBId()).execute();
                items.remove(index);
                notifyItemRemoved(index);
                if (onDeleteItemListener != null) {
                    // The listener receives the index the row had before removal.
                    onDeleteItemListener.onDelete(index);
                }
            }
        });
        // A recycled row may still carry a video view from an earlier bind. Dropping every child
        // past the fourth, from both the row and videoViews, keeps the two in step before a new
        // video view is added.
        while (row.getChildCount() > 4) {
            videoViews.remove(row.getChildAt(4));
            row.removeViewAt(4);
        }
        if (item.getVideo() != null) {
            // Each bind of an item with a video creates a fresh video view, which is also recorded
            // in the list returned by getVideoViews.
            ListTextureVideoView videoView = new ListTextureVideoView(mContext);
            videoView.setVideoPath(item.getVideo().getUrl());
            row.addView(videoView);
            videoViews.add(videoView);
        }
    }
}
