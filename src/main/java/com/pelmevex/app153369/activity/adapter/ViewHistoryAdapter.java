/*
 * Shows the viewing history in a RecyclerView and keeps it in step with the history stored through
 * DbHelper. addData swaps in a list, while removeItem and clearHistory delete both from that list
 * and from storage. Each row opens a detail screen chosen by the item's type. Rows are bound
 * through ItemViewHolder, whose fields are filled by its ButterKnife binding.
 */
package com.pelmevex.app153369.activity.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelmevex.app153369.R;
import com.pelmevex.app153369.activity.Forum.SystemPostActivity;
import com.pelmevex.app153369.activity.Pai.PaiDetailActivity;
import com.greendao.ViewHistoryItemEntityDao;
import com.qianfanyun.base.util.ChatLinkUtils;
import com.pelmevex.app153369.entity.ViewHistoryItemEntity;

import java.util.ArrayList;
import java.util.List;

import db.DbHelper;

public class ViewHistoryAdapter extends RecyclerView.Adapter {

    public Context context;
    public List<ViewHistoryItemEntity> items = new ArrayList<>();

    public ViewHistoryAdapter(Context c) {
        this.context = c;
    }

    /**
     * Keeps the given list itself rather than a copy, so later removeItem and clearHistory calls
     * also change the caller's list.
     */
    public void addData(List<ViewHistoryItemEntity> all) {
        items = all;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Empties the shown list and the whole stored history, then redraws.
     */
    public void clearHistory() {
        items.clear();
        DbHelper.getInstance().clearViewHistory();
        notifyDataSetChanged();
    }

    public void removeItem(int position) {
        // Side_id is read before the in-memory removal, because afterwards items.get(position)
        // would return the next row. The database delete matches by Side_id and Type, so every
        // stored row with that ID and type goes.
        DbHelper.getInstance().getViewHistoryQueryBuilder().where(ViewHistoryItemEntityDao.Properties.Side_id.eq(items.get(position).getSide_id()), ViewHistoryItemEntityDao.Properties.Type.eq(items.get(position).getType())).buildDelete().executeDeleteWithoutDetachingEntities();
        items.remove(position);
        // Notifies for just this row so only it is removed on screen; the rows after it each move
        // up one position.
        notifyItemRemoved(position);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        ItemViewHolder holder = (ItemViewHolder) viewHolder;
        final ViewHistoryItemEntity item = items.get(i);
        holder.content.setText(ChatLinkUtils.formatContent(context, holder.content, item.getContent()));
        // The reply count goes into the comment view, turned into text by appending an empty
        // string.
        holder.numComment.setText(item.getNum_replay() + "");
        // A like count of -1 hides the like view; any other value, including 0, is shown.
        if (item.getNum_like() != -1) {
            holder.numLike.setVisibility(View.VISIBLE);
            holder.numLike.setText(item.getNum_like() + "");
        } else {
            holder.numLike.setVisibility(View.GONE);
        }
        holder.time.setText(item.getTime());
        holder.userName.setText(item.getUser_name());
        holder.container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Type 0 opens PaiDetailActivity with the ID under "id", and type 1 opens
                // SystemPostActivity with it under "tid"; a tap on any other type does nothing.
                switch (item.getType()) {
                    case 0: {
                        Intent intent = new Intent(context, PaiDetailActivity.class);
                        intent.putExtra("id", item.getSide_id() + "");
                        context.startActivity(intent);
                        break;
                    }
                    case 1: {
                        Intent intent = new Intent(context, SystemPostActivity.class);
                        intent.putExtra("tid", item.getSide_id() + "");
                        context.startActivity(intent);
                        break;
                    }
                    default:
                        break;
                }
            }
        });
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View layout = LayoutInflater.from(context).inflate(R.layout.item_view_history, parent, false);
        return new ItemViewHolder(layout);
    }

    /**
     * ButterKnife.bind fills the annotated fields by view ID through
     * ViewHistoryAdapter$ItemViewHolder_ViewBinding, which assigns them directly, so they must not
     * be private.
     */
    public class ItemViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.content)
        TextView content;
        @BindView(R.id.time)
        TextView time;
        @BindView(R.id.user_name)
        TextView userName;
        @BindView(R.id.num_like)
        TextView numLike;
        @BindView(R.id.num_comment)
        TextView numComment;
        @BindView(R.id.container)
        LinearLayout container;

        public ItemViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }
}
