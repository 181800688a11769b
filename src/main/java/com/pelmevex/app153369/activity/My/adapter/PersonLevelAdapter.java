/*
 * Lists a user's group tags as rounded, colored text chips, with an image shown instead of text
 * for a null entry at the end of the list. The list can be given at construction or replaced later
 * through setGroups, which redraws every row. Binding picks each row's state from the list element
 * at its position.
 */
package com.pelmevex.app153369.activity.My.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelmevex.app153369.R;
import com.pelmevex.app153369.entity.my.UserTagEntity;
import com.wangjing.utilslibrary.DensityUtil;

import java.util.List;

public class PersonLevelAdapter extends RecyclerView.Adapter {
    public Context context;
    public List<UserTagEntity.GroupsBean> groups;

    public PersonLevelAdapter(Context context, List<UserTagEntity.GroupsBean> groups) {
        this.context = context;
        this.groups = groups;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so no rows are bound.
        return groups == null ? 0 : groups.size();
    }

    public void setGroups(List<UserTagEntity.GroupsBean> groups) {
        this.groups = groups;
        // Redraws all rows, since nothing says which ones changed.
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ItemViewHolder holder1 = (ItemViewHolder) holder;
        UserTagEntity.GroupsBean bean = groups.get(position);
        // Only a null in the last slot counts as the image marker; e.g. with three entries, a null
        // at position 2 shows the image and hides the text.
        if (position == groups.size() - 1 && bean == null) {
            holder1.iv.setVisibility(View.VISIBLE);
            holder1.tv.setVisibility(View.GONE);
        } else {
            if (bean != null) {
                holder1.tv.setVisibility(View.VISIBLE);
                holder1.iv.setVisibility(View.GONE);
                holder1.tv.setText(bean.getText());
                // A fresh drawable per bind keeps each chip's color separate from the others.
                GradientDrawable drawable = new GradientDrawable();
                int color;
                try {
                    // Color.parseColor accepts forms like "#FF5722". An empty value, or one it
                    // rejects such as "red1", falls back to the color_bbbbbb resource.
                    if (!TextUtils.isEmpty(bean.getBgcolor())) {
                        color = Color.parseColor(bean.getBgcolor());
                    } else {
                        color = context.getResources().getColor(R.color.color_bbbbbb);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    color = context.getResources().getColor(R.color.color_bbbbbb);
                }
                drawable.setColor(color);
                // The corner radius is 3 dp, converted to pixels for the device.
                drawable.setCornerRadius(DensityUtil.dp2px(context, 3.0f));
                holder1.tv.setBackground(drawable);
            }
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_person_home_level, parent, false);
        return new ItemViewHolder(view);
    }

    public static class ItemViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_level_person)
        TextView tv;
        @BindView(R.id.iv_level_person)
        ImageView iv;

        public ItemViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
