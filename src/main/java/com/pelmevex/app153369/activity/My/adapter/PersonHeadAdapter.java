/*
 * Renders a profile header as a single row from one PersonHeadItemEntity: the avatar, the user
 * name with an optional remark name appended in full-width parentheses, and the fan count.
 * UserHeaderDelegateAdapter builds it for type-134 modules and passes an entity it has already
 * patched, together with the remark name. The adapter keeps both in final fields and reads them on
 * every bind, so a different remark name needs a newly constructed adapter.
 */
package com.pelmevex.app153369.activity.My.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.pelmevex.app153369.R;
import com.pelmevex.app153369.base.module.QfModuleAdapter;
import com.pelmevex.app153369.util.ImageLoader;
import com.qianfanyun.base.entity.my.PersonHeadItemEntity;

import imageloader.ImageOptions;

/**
 * 个人主页头部模块（type 134）：头像、用户名（有备注名时带上）、粉丝数
 */
public class PersonHeadAdapter extends QfModuleAdapter<PersonHeadItemEntity, PersonHeadAdapter.HeadViewHolder> {

    private final Context context;
    private final PersonHeadItemEntity entity;
    private final String remarkName;

    public PersonHeadAdapter(Context context, PersonHeadItemEntity entity, String remarkName) {
        this.context = context;
        this.entity = entity;
        this.remarkName = remarkName;
    }

    @Override
    public LayoutHelper getLayoutHelper() {
        return new LinearLayoutHelper();
    }

    @Override
    public PersonHeadItemEntity getData() {
        return entity;
    }

    @Override
    public int getItemCount() {
        // The header is exactly one row.
        return 1;
    }

    @Override
    public int getItemViewType(int position) {
        // The row's view type is the module type that UserHeaderDelegateAdapter matches when it
        // creates this adapter.
        return 134;
    }

    @Override
    public HeadViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new HeadViewHolder(LayoutInflater.from(context).inflate(R.layout.item_person_head, parent, false));
    }

    @Override
    public void onBindViewHolder(HeadViewHolder holder, int position, int offsetTotal) {
        PersonHeadItemEntity.UserBean user = entity.getUser();
        // A missing user gives an empty name instead of a crash, and a remark can still be
        // appended to it.
        String name = user == null ? "" : user.getUsername();
        // A null or empty remark leaves the name unchanged; otherwise "Tom" with remark "Ann"
        // becomes "Tom（Ann）".
        if (remarkName != null && !remarkName.isEmpty()) {
            name = name + "（" + remarkName + "）";
        }
        holder.tv_name.setText(name);
        holder.tv_fans.setText("粉丝 " + entity.getFans());
        // With no user the avatar view is left untouched. Otherwise the default avatar shows while
        // the image loads and again if loading fails.
        if (user != null) {
            ImageLoader.loadImage(holder.iv_avatar, user.getAvatar(), ImageOptions.builder()
                    .placeholder(R.mipmap.icon_default_avatar)
                    .error(R.mipmap.icon_default_avatar).build());
        }
    }

    public static class HeadViewHolder extends RecyclerView.ViewHolder {
        public ImageView iv_avatar;
        public TextView tv_name;
        public TextView tv_fans;

        /**
         * The three child views of item_person_head are looked up once here, so binding does not
         * repeat findViewById.
         */
        public HeadViewHolder(View itemView) {
            super(itemView);
            iv_avatar = itemView.findViewById(R.id.iv_avatar);
            tv_name = itemView.findViewById(R.id.tv_name);
            tv_fans = itemView.findViewById(R.id.tv_fans);
        }
    }
}
