/*
 * Renders one article as a single row: a tagged or plain title, two description lines, a time text
 * and an optional image from the first attachment. A tap opens the article's link. It follows the
 * same module adapter contract as the header adapter, returning the article from getData and a
 * linear helper for layout, and every bind reads the info field.
 */
package com.pelmevex.app153369.activity.My.adapter;

import android.content.Context;
import android.text.TextUtils;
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
import com.pelmevex.app153369.util.DirectLinkOpener;
import com.pelmevex.app153369.entity.infoflowmodule.InfoFlowListEntity;
import com.pelmevex.app153369.base.module.QfModuleAdapter;
import com.qianfanyun.base.util.ChatLinkUtils;
import com.qianfanyun.qfui.rlayout.RImageView;

import com.pelmevex.app153369.util.ImageLoader;
import imageloader.ImageOptions;

public class PersonArticleItemAdapter extends QfModuleAdapter<InfoFlowListEntity, PersonArticleItemAdapter.ItemHolder> {

    public Context context;

    public InfoFlowListEntity info;

    public PersonArticleItemAdapter(Context context, InfoFlowListEntity info) {
        this.context = context;
        this.info = info;
    }

    @Override
    public int getItemViewType(int position) {
        // Every position reports the same fixed view type, since the adapter has only one row.
        return 108;
    }

    @Override
    public LayoutHelper getLayoutHelper() {
        return new LinearLayoutHelper();
    }

    @Override
    public InfoFlowListEntity getData() {
        return this.info;
    }

    @NonNull
    @Override
    public ItemHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_person_article, parent, false);
        return new ItemHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ItemHolder holder, int position, int type) {
        // A non-empty tag text makes the title a composed text built by ChatLinkUtils from the tag
        // and the title; otherwise the bare title is shown.
        if (!TextUtils.isEmpty(info.getTitle_tag_text())) {
            holder.titleTv.setText(ChatLinkUtils.buildTaggedTitle(context, info.getTitle_tag_text(), info.getTitle()));
        } else {
            holder.titleTv.setText(info.getTitle());
        }
        // The price and count views receive the description tag text and the description as given,
        // with no formatting.
        holder.priceTv.setText(info.getDesc_tag_text());
        holder.numTv.setText(info.getDesc());
        holder.dateTv.setText(info.getTime_text());
        // Only the first attachment is considered. A null attachment list, an empty list (index 0
        // out of range) or a null first entry throws here, and the catch hides the image just as
        // an empty URL does, so the row still binds.
        try {
            if (!TextUtils.isEmpty(info.getAttaches().get(0).getUrl())) {
                // Visibility is set both ways on each bind because holders are reused; a row
                // without an image must not keep the previous row's image visible.
                holder.iv.setVisibility(View.VISIBLE);
                ImageLoader.loadImage(holder.iv, info.getAttaches().get(0).getUrl(), ImageOptions.builder().build());
            } else {
                holder.iv.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
            holder.iv.setVisibility(View.GONE);
        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without a link the tap does nothing. A need_login of exactly 1 passes true, and
                // any other value passes false.
                if (!TextUtils.isEmpty(info.getDirect())) {
                    DirectLinkOpener.openDirect(context, info.getDirect(), info.getNeed_login() == 1);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // One row per adapter instance.
        return 1;
    }

    public static class ItemHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.title_item_article)
        TextView titleTv;
        @BindView(R.id.price_item_article)
        TextView priceTv;
        @BindView(R.id.num_item_article)
        TextView numTv;
        @BindView(R.id.date_item_article)
        TextView dateTv;
        @BindView(R.id.iv_item_article)
        RImageView iv;

        public ItemHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
