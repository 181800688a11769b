/*
 * Lists the items of a mixed service push as title rows. Tapping a row opens its direct link
 * through DirectLinkOpener. ItemDivider draws a 1px line between the rows.
 */
package com.pelmevex.app153369.activity.Chat.adapter;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pelmevex.app153369.util.DirectLinkOpener;
import com.qianfanyun.base.entity.chat.ServicePushMixedEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * 服务号图文推送里头条下面的各条：标题，点开链接
 */
public class MixedItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final Context mContext;
    private final List<ServicePushMixedEntity> data = new ArrayList<>();

    public MixedItemAdapter(Context context) {
        mContext = context;
    }

    public void setData(List<ServicePushMixedEntity> list) {
        data.clear();
        data.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RecyclerView.ViewHolder(new TextView(mContext)) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ServicePushMixedEntity item = data.get(position);
        ((TextView) holder.itemView).setText(item.getTitle());
        // The item is captured at bind time, so a click opens the link of whatever item the row
        // last showed.
        holder.itemView.setOnClickListener(v -> DirectLinkOpener.open(mContext, item.getDirect(), false));
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    /**
     * 各条之间 1px 的灰线
     */
    public static class ItemDivider extends RecyclerView.ItemDecoration {
        private final Paint paint = new Paint();

        public ItemDivider(Context context) {
            paint.setColor(Color.parseColor("#E5E5E5"));
        }

        @Override
        public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
            // The loop stops one short of the last child, so no line is drawn below the last
            // visible row. Each line is a 1px rectangle along a child's bottom edge. Because this
            // is onDraw, the lines are painted beneath the children.
            for (int i = 0; i < parent.getChildCount() - 1; i++) {
                View child = parent.getChildAt(i);
                c.drawRect(child.getLeft(), child.getBottom(), child.getRight(), child.getBottom() + 1, paint);
            }
        }
    }
}
