/*
 * Shows a single header row for a user's article list: the avatar, the username with a fixed
 * label, and the post count. It fits into a vlayout-based module adapter through a linear layout
 * helper, and getData hands back the user. Binding reads the user field each time, and so does a
 * tap on the avatar, which opens that user's home page.
 */
package com.pelmevex.app153369.activity.My.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.pelmevex.app153369.R;
import com.pelmevex.app153369.activity.My.PersonHomeActivity;
import com.qianfanyun.base.entity.my.PayListEntity;
import com.pelmevex.app153369.base.module.QfModuleAdapter;
import com.qianfanyun.qfui.rlayout.RImageView;

import com.pelmevex.app153369.util.ImageLoader;
import imageloader.ImageOptions;

public class PersonArticleHeaderAdapter extends QfModuleAdapter<PayListEntity.DataEntity.UserEntity, PersonArticleHeaderAdapter.HeaderHolder> {

    public Context context;

    public PayListEntity.DataEntity.UserEntity user;

    public PersonArticleHeaderAdapter(Context context, PayListEntity.DataEntity.UserEntity user) {
        this.context = context;
        this.user = user;
    }


    @Override
    public int getItemViewType(int position) {
        // Every position reports the same fixed view type, since the adapter only ever holds one
        // row.
        return 999999;
    }

    @Override
    public PayListEntity.DataEntity.UserEntity getData() {
        return this.user;
    }

    @Override
    public LayoutHelper getLayoutHelper() {
        // A new helper is made on each call, laying the single row out as a plain list item.
        return new LinearLayoutHelper();
    }

    @NonNull
    @Override
    public HeaderHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_person_article_header, parent, false);
        return new HeaderHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull HeaderHolder holder, int position, int type) {
        // The default avatar serves both as the placeholder while loading and as the fallback when
        // loading fails.
        ImageLoader.loadImage(holder.ivAvatar, user.getIcon(), ImageOptions.builder().placeholder(R.mipmap.icon_default_avatar).error(R.mipmap.icon_default_avatar).build());
        holder.titleTv.setText(user.getUsername() + "的内容作品");
        // For a post count of 5 this reads "发布作品 5 篇".
        holder.numTv.setText("发布作品 " + user.getPost_num() + " 篇");
        holder.ivAvatar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The click reads the user field at tap time, so the uid sent belongs to the
                // current user; the id is turned into a string, e.g. 42 becomes "42".
                Intent intent = new Intent(context, PersonHomeActivity.class);
                intent.putExtra("uid", user.getUser_id() + "");
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        // Always one row, matching the single header.
        return 1;
    }

    public static class HeaderHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_avatar_article_head)
        RImageView ivAvatar;
        @BindView(R.id.name_article_head)
        TextView titleTv;
        @BindView(R.id.num_article_head)
        TextView numTv;

        public HeaderHolder(@NonNull View itemView) {
            super(itemView);
            // Fills the three @BindView fields through the matching binding class; the fields stay
            // null until this runs.
            ButterKnife.bind(this, itemView);
        }
    }
}
