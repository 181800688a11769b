/*
 * Shows a row of 40-unit square avatar ImageViews, one per liker, with each image loaded through
 * ImageLoader from the liker's avatar. There is no click handling.
 */
package com.pelmevex.app153369.fragment.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.pelmevex.app153369.util.ImageLoader;
import com.qianfanyun.base.entity.my.MakeFriendsData;
import com.wangjing.utilslibrary.DensityUtil;

import java.util.List;

/**
 * 喜欢过的人：一排头像
 */
public class LikerAdapter extends RecyclerView.Adapter<LikerAdapter.LikerViewHolder> {
    public Context mContext;
    /**
     * Held by reference as passed in; a null list counts as empty.
     */
    public List<MakeFriendsData.Liker> likers;

    public LikerAdapter(Context context, List<MakeFriendsData.Liker> likers) {
        this.mContext = context;
        this.likers = likers;
    }

    @NonNull
    @Override
    public LikerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ImageView imageView = new ImageView(mContext);
        int size = DensityUtil.dp2px(mContext, 40);
        // The same size is used for both sides, so every avatar cell is square.
        imageView.setLayoutParams(new RecyclerView.LayoutParams(size, size));
        return new LikerViewHolder(imageView);
    }

    @Override
    public void onBindViewHolder(@NonNull LikerViewHolder holder, int position) {
        // Every bind loads the current liker's avatar, so a recycled view picks up the new image
        // for its new position.
        ImageLoader.loadImage(holder.avatar, likers.get(position).getAvatar());
    }

    @Override
    public int getItemCount() {
        // The null guard makes a missing list show zero avatars.
        return likers == null ? 0 : likers.size();
    }

    public static class LikerViewHolder extends RecyclerView.ViewHolder {
        ImageView avatar;

        public LikerViewHolder(@NonNull View itemView) {
            super(itemView);
            // The cast holds because onCreateViewHolder builds only ImageViews.
            avatar = (ImageView) itemView;
        }
    }
}
