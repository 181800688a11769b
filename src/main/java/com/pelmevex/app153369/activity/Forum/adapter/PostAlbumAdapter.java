/*
 * Shows local image file paths as CENTER_CROP ImageViews built in code, one item per stored path.
 * setData replaces the whole list, and clearData empties it.
 */
package com.pelmevex.app153369.activity.Forum.adapter;

import android.content.Context;
import android.net.Uri;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 回帖时选的图片（本地路径）
 */
public class PostAlbumAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final Context context;
    private final List<String> paths = new ArrayList<>();

    public PostAlbumAdapter(Context context) {
        this.context = context;
    }

    /**
     * Each element is stored via String.valueOf, so any object type is accepted and a null element
     * becomes the text "null". Earlier entries are dropped, not appended to.
     */
    public void setData(List<?> data) {
        paths.clear();
        for (Object path : data) {
            paths.add(String.valueOf(path));
        }
        notifyDataSetChanged();
    }

    public void clearData() {
        paths.clear();
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ImageView image = new ImageView(context);
        image.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // RecyclerView.ViewHolder is abstract, hence the empty anonymous subclass around the
        // ImageView.
        return new RecyclerView.ViewHolder(image) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((ImageView) holder.itemView).setImageURI(Uri.fromFile(new File(paths.get(position))));
    }

    @Override
    public int getItemCount() {
        return paths.size();
    }
}
