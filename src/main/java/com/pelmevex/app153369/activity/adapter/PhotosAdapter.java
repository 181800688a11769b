/*
 * Lays out square photo tiles, each a quarter of the given screen width, from a list it shares
 * with the caller instead of copying. The "ADD" entry shows an icon and no delete button. Every
 * other entry loads from its local path when one is set, otherwise from its url. Tapping delete
 * removes that entry from the shared list, redraws all tiles, then posts the removal on the
 * application bus so that other code learns which photo went.
 */
package com.pelmevex.app153369.activity.adapter;

import android.net.Uri;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.pelmevex.app153369.MyApplication;
import com.pelmevex.app153369.R;
import com.pelmevex.app153369.util.ImageLoader;
import com.pelmevex.app153369.util.StringUtil;
import com.qianfanyun.base.entity.my.PhotoInfoEntity;

import java.util.List;

import event.ItemSelectedEvent;

/**
 * 编辑资料的交友照片：url 为 "ADD" 的是添加按钮，其余可删除（删除发 ItemSelectedEvent type 11）
 */
public class PhotosAdapter extends RecyclerView.Adapter<PhotosAdapter.PhotoViewHolder> {
    public int layoutRes;
    /**
     * Side length of each tile in pixels; a 1080-pixel-wide screen gives 270.
     */
    public int itemSize;
    /**
     * Held by reference, so removals made here also change the caller's list.
     */
    public List<PhotoInfoEntity> photos;
    public Handler handler;

    public PhotosAdapter(int layoutRes, int screenWidth, List<PhotoInfoEntity> photos, Handler handler) {
        this.layoutRes = layoutRes;
        // 一屏约放四张
        this.itemSize = screenWidth / 4;
        this.photos = photos;
        this.handler = handler;
    }

    @NonNull
    @Override
    public PhotoViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(layoutRes, parent, false);
        // Overrides the inflated layout's size, so every tile is itemSize by itemSize whatever the
        // layout file says.
        view.getLayoutParams().width = itemSize;
        view.getLayoutParams().height = itemSize;
        return new PhotoViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final PhotoViewHolder holder, int position) {
        final PhotoInfoEntity photo = photos.get(position);
        // The constant comes first in equals, so a null url counts as a normal photo instead of
        // throwing.
        if ("ADD".equals(photo.getUrl())) {
            holder.ivPhoto.setImageResource(R.mipmap.icon_add_photo);
            holder.ivDelete.setVisibility(View.GONE);
            return;
        }
        if (!StringUtil.isEmpty(photo.getLoaclUrl())) {
            ImageLoader.loadImage(holder.ivPhoto, Uri.parse(photo.getLoaclUrl().startsWith("file://") ? photo.getLoaclUrl() : "file://" + photo.getLoaclUrl()));
        } else {
            ImageLoader.loadImage(holder.ivPhoto, photo.getUrl());
        }
        holder.ivDelete.setVisibility(View.VISIBLE);
        holder.ivDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Removes the entry captured at bind time, not the bound position, so the right
                // photo goes even if positions have shifted since binding.
                photos.remove(photo);
                // A full redraw, because the removed index is not tracked.
                notifyDataSetChanged();
                ItemSelectedEvent event = new ItemSelectedEvent();
                event.setType(11);
                // The id travels as text and the local path as the file path, so a photo that was
                // never uploaded can still be identified by its path.
                event.setText(String.valueOf(photo.getId()));
                event.setFilePath(photo.getLoaclUrl());
                MyApplication.getBus().post(event);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list shows no tiles instead of failing.
        return photos == null ? 0 : photos.size();
    }

    public static class PhotoViewHolder extends RecyclerView.ViewHolder {
        ImageView ivPhoto;
        ImageView ivDelete;

        public PhotoViewHolder(@NonNull View itemView) {
            super(itemView);
            ivPhoto = itemView.findViewById(R.id.iv_photo);
            ivDelete = itemView.findViewById(R.id.iv_delete);
        }
    }
}
