/*
 * Shows recommended topics in a row. Each item is a vertical LinearLayout holding a cover
 * ImageView and then a name TextView. The closeCover flag hides the cover and skips its image
 * load. Tapping an item passes the topic's direct value to ScreenUtils.openDirect with 0. Both
 * setData and setCloseCover redraw every item.
 */
package com.pelmevex.app153369.fragment.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pelmevex.app153369.entity.pai.PaiRecommendEntity;
import com.pelmevex.app153369.util.ImageLoader;
import com.pelmevex.app153369.util.ScreenUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 动态首页的推荐话题（横排），closeCover 时只显示名称；点话题打开它的链接
 */
public class PaiTopicAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final Context mContext;
    private final List<PaiRecommendEntity.DataEntity.TopicsEntity> topics = new ArrayList<>();
    /**
     * False by default, so covers show until setCloseCover(true) is called.
     */
    private boolean closeCover;

    public PaiTopicAdapter(Context context) {
        mContext = context;
    }

    public void setData(List<PaiRecommendEntity.DataEntity.TopicsEntity> data) {
        topics.clear();
        topics.addAll(data);
        notifyDataSetChanged();
    }

    public void setCloseCover(boolean closeCover) {
        this.closeCover = closeCover;
        // A full redraw is needed because the flag affects every bound item, not one position.
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LinearLayout item = new LinearLayout(mContext);
        item.setOrientation(LinearLayout.VERTICAL);
        // The child order is fixed, with the cover at index 0 and the name at index 1, because
        // onBindViewHolder finds them by index.
        item.addView(new ImageView(mContext));
        item.addView(new TextView(mContext));
        return new RecyclerView.ViewHolder(item) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final PaiRecommendEntity.DataEntity.TopicsEntity topic = topics.get(position);
        ViewGroup item = (ViewGroup) holder.itemView;
        ImageView imvCover = (ImageView) item.getChildAt(0);
        // Visibility is set on every bind in both directions, since a recycled item may have been
        // hidden or shown by the previous binding.
        imvCover.setVisibility(closeCover ? View.GONE : View.VISIBLE);
        if (!closeCover) {
            ImageLoader.loadImage(imvCover, topic.icon);
        }
        ((TextView) item.getChildAt(1)).setText("#" + topic.name + "#");
        // The listener is reset on each bind so a recycled item opens the topic it now shows.
        item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ScreenUtils.openDirect(mContext, topic.direct, 0);
            }
        });
    }

    @Override
    public int getItemCount() {
        return topics.size();
    }
}
