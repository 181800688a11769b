/*
 * Shows recommended videos as image tiles in a RecyclerView, and a tap on a tile opens
 * PaiDetailActivity for that video. The adapter keeps the list it is given rather than a copy, so
 * changes the caller makes show after a notify call. Every row uses one holder type, built from
 * item_video_recommend.
 */
package com.pelmevex.app153369.activity.adapter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.pelmevex.app153369.R;
import com.pelmevex.app153369.activity.Pai.PaiDetailActivity;
import com.qianfanyun.base.entity.pai.newpai.PaiRecommendVideoEntity;
import com.pelmevex.app153369.util.StringUtil;

import imageloader.ImageOptions;
import com.pelmevex.app153369.util.ImageLoader;

import java.util.List;

public class VideoRecommendAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * The same list object the caller passed in; the item count and every bind read it directly.
     */
    public List<PaiRecommendVideoEntity> videos;
    public Context context;
    public LayoutInflater inflater;

    public VideoRecommendAdapter(Context context, List<PaiRecommendVideoEntity> videos) {
        this.context = context;
        this.videos = videos;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getItemCount() {
        return videos.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        // onCreateViewHolder creates only VideoViewHolder, so this check holds for every row here.
        if (viewHolder instanceof VideoViewHolder) {
            VideoViewHolder videoViewHolder = (VideoViewHolder) viewHolder;
            // No load is issued when the image URL is empty; the ImageView shows the placeholder
            // color instead.
            if (!StringUtil.isEmpty(videos.get(position).getImgUrl()))
                ImageLoader.loadImage(videoViewHolder.imageView, Uri.parse(videos.get(position).getImgUrl()),
                        ImageOptions.builder().placeholder(R.color.color_f2f2f2).error(R.color.color_f2f2f2).build());
            else
                videoViewHolder.imageView.setImageResource(R.color.color_f2f2f2);
            videoViewHolder.itemView.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    // The video ID is sent as a string under "id", made by appending an empty
                    // string to getId().
                    Intent intent = new Intent(context, PaiDetailActivity.class);
                    intent.putExtra("id", videos.get(position).getId() + "");
                    context.startActivity(intent);
                }
            });

        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new VideoViewHolder(inflater.inflate(R.layout.item_video_recommend, viewGroup, false));
    }

    /**
     * Holds the one image view of a tile, looked up once when the holder is created.
     */
    public class VideoViewHolder extends RecyclerView.ViewHolder {

        public ImageView imageView;

        public VideoViewHolder(@NonNull View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.imageView);
        }
    }
}
