/*
 * Shows a horizontal strip of photos built in code, each an 80-unit square ImageView,
 * center-cropped, with a 5-unit right margin. Each PhotoInfoEntity is bound either as a loaded
 * image or as a gray placeholder. Every tap, placeholders included, is passed to the optional
 * listener as the bound position.
 */
package com.pelmevex.app153369.fragment.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.pelmevex.app153369.R;
import com.pelmevex.app153369.util.ImageLoader;
import com.qianfanyun.base.entity.my.PhotoInfoEntity;
import com.wangjing.utilslibrary.DensityUtil;

import java.util.List;

/**
 * 资料页横向交友照片条；需要蒙版或没有地址的只显示占位
 */
public class HorizontalPhotoAdapter extends RecyclerView.Adapter<HorizontalPhotoAdapter.PhotoViewHolder> {
    public Context mContext;
    /**
     * The caller's list is stored by reference; a null list gives zero items.
     */
    public List<PhotoInfoEntity> photos;
    public OnPhotoClickListener onPhotoClickListener;

    public HorizontalPhotoAdapter(Context context, List<PhotoInfoEntity> photos) {
        this.mContext = context;
        this.photos = photos;
    }

    public void setOnPhotoClickListener(OnPhotoClickListener onPhotoClickListener) {
        this.onPhotoClickListener = onPhotoClickListener;
    }

    @NonNull
    @Override
    public PhotoViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ImageView imageView = new ImageView(mContext);
        // The same size is used for width and height, so every cell is square.
        int size = DensityUtil.dp2px(mContext, 80);
        RecyclerView.LayoutParams params = new RecyclerView.LayoutParams(size, size);
        params.rightMargin = DensityUtil.dp2px(mContext, 5);
        imageView.setLayoutParams(params);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return new PhotoViewHolder(imageView);
    }

    @Override
    public void onBindViewHolder(@NonNull PhotoViewHolder holder, final int position) {
        PhotoInfoEntity photo = photos.get(position);
        // 蒙版（1）下只有第一张可看
        if (photo.getUrl() == null || (photo.getMaskStatus() == 1 && position != 0)) {
            // A photo gets the placeholder when its url is null, or when its own mask status is 1
            // and it is not first: masked at position 0 it still loads, masked at position 2 it
            // does not.
            holder.imageView.setImageResource(R.color.color_bbbbbb);
        } else {
            ImageLoader.loadImage(holder.imageView, photo.getUrl());
        }
        // The listener field is read when the click happens, so a listener set after binding still
        // receives the tap.
        holder.imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onPhotoClickListener != null) {
                    onPhotoClickListener.onPhotoClick(position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list yields 0, so the RecyclerView shows nothing instead of throwing.
        return photos == null ? 0 : photos.size();
    }

    public interface OnPhotoClickListener {
        void onPhotoClick(int postion);
    }

    public static class PhotoViewHolder extends RecyclerView.ViewHolder {
        ImageView imageView;

        public PhotoViewHolder(@NonNull View itemView) {
            super(itemView);
            // The item view is the ImageView itself, and the cast holds because onCreateViewHolder
            // only creates ImageViews.
            imageView = (ImageView) itemView;
        }
    }
}
