/*
 * Shows one row per works entry, with a title, an optional count line, an icon and an optional
 * mark, and opens the entry's link on tap. The list is fixed at construction. Each bind takes the
 * entry at its position and sets every view's visibility both ways, so reused holders carry
 * nothing over from a previous row.
 */
package com.pelmevex.app153369.activity.My.adapter;

import android.content.Context;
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
import com.pelmevex.app153369.entity.my.PersonWorksItemEntity;
import com.pelmevex.app153369.util.DirectLinkOpener;

import com.pelmevex.app153369.util.ImageLoader;
import imageloader.ImageOptions;

import java.util.List;

public class PersonWorksItemAdapter extends RecyclerView.Adapter {
    public Context context;
    public List<PersonWorksItemEntity.NumsEntity> nums;

    public PersonWorksItemAdapter(Context context, List<PersonWorksItemEntity.NumsEntity> nums) {
        this.context = context;
        this.nums = nums;
    }

    @Override
    public int getItemCount() {
        // A null list yields no rows.
        return nums == null ? 0 : nums.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ItemViewHolder holder1 = (ItemViewHolder) holder;
        PersonWorksItemEntity.NumsEntity num = nums.get(position);
        // Only the first row shows the leading spacer.
        if (position == 0) {
            holder1.space.setVisibility(View.VISIBLE);
        } else {
            holder1.space.setVisibility(View.GONE);
        }

        holder1.tvTitle.setText(num.getTitle());
        // A count of exactly "0" hides the line. Any other value is shown after the sub-title,
        // e.g. sub-title "Posts" with count "12" shows "Posts 12".
        if ("0".equals(num.getNum())) {
            holder1.tvNum.setVisibility(View.GONE);
        } else {
            holder1.tvNum.setVisibility(View.VISIBLE);
            holder1.tvNum.setText(num.getSub_title() + " " + num.getNum());
        }

        ImageLoader.loadImage(holder1.iv, num.getIcon(), ImageOptions.builder().build());

        // The mark is shown only when mark_show is 1.
        if (num.getMark_show() == 1) {
            holder1.ivSub.setVisibility(View.VISIBLE);
        } else {
            holder1.ivSub.setVisibility(View.GONE);
        }

        holder1.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener holds this row's entry, so a tap opens that entry's link. An empty
                // link makes the tap do nothing, and the third argument is always false here.
                if (!TextUtils.isEmpty(num.getDirect())) {
                    DirectLinkOpener.openDirect(context, num.getDirect(), false);
                }
            }
        });
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_person_home_content_header, parent, false);
        return new ItemViewHolder(view);
    }

    public static class ItemViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.space_person_home)
        View space;
        @BindView(R.id.tv_content_person_home)
        TextView tvTitle;
        @BindView(R.id.num_content_person_home)
        TextView tvNum;
        @BindView(R.id.iv_content_person_home)
        ImageView iv;
        @BindView(R.id.iv_pay_person_home)
        ImageView ivSub;

        public ItemViewHolder(@NonNull View itemView) {
            super(itemView);
            // Binding in the constructor sets the five fields before onBindViewHolder uses them.
            ButterKnife.bind(this, itemView);
        }
    }
}
