/*
 * Backs a RecyclerView strip of selected-image thumbnails: each cell shows its image at a fixed
 * square size, a border on the one selectedPosition, and a dark overlay on entries whose
 * isChoose() is false. setImages and setSelectedPosition both rebind every cell through
 * notifyDataSetChanged, and taps report the cell's position to the optional OnItemClickListener.
 */
package com.pelmevex.app153369.activity.photo.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.pelmevex.app153369.R;
import com.pelmevex.app153369.entity.photo.SelectImageEntity;

import com.pelmevex.app153369.util.ImageLoader;
import imageloader.ImageOptions;

import java.util.ArrayList;
import java.util.List;

import appconfig.ScreenConfig;

public class PreviewPhoto_RecyclerView_Adapter extends RecyclerView.Adapter<PreviewPhoto_RecyclerView_Adapter.ItemViewHolder> {

    public List<SelectImageEntity> images;
    /**
     * Starts at 0, so the first cell has the border until setSelectedPosition is called.
     */
    public int selectedPosition;  //点击的位置

    public OnItemClickListener listener;

    public Context context;

    /**
     * A null list is replaced by an empty one, so counting and binding work from the start.
     */
    public PreviewPhoto_RecyclerView_Adapter(Context context,List<SelectImageEntity> images) {
        this.context = context;
        if (images != null){
            this.images = images;
        } else {
            this.images = new ArrayList<>();
        }

    }

    public static OnItemClickListener getListener(PreviewPhoto_RecyclerView_Adapter adapter) {
        return adapter.listener;
    }

    @Override
    @NonNull
    public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.previewphoto_recyclerview_adapter_layout, parent, false);
        return new ItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final ItemViewHolder holder, final int position) {
        images.get(position).getPath();
        // Only the cell matching selectedPosition shows the border; a value outside the list
        // leaves every cell without one.
        if(selectedPosition==position){
            holder.borderView.setVisibility( View.VISIBLE);
        } else {
            holder.borderView.setVisibility( View.GONE);
        }
        // The overlay drawable is set again at each bind, so a recycled holder gets it whatever it
        // showed before; chosen entries hide the overlay.
        if (!images.get(position).isChoose()){   //未被选中显示透明的黑色
            holder.topView.setVisibility( View.VISIBLE);
            holder.topView.setBackground(ContextCompat.getDrawable(context,R.drawable.shape_previewphoto_adapter_item));
        } else {
            holder.topView.setVisibility( View.GONE);
        }
        // Loads the path scaled to 200 by 200, with the same placeholder used while loading and on
        // failure.
        ImageLoader.loadImage(holder.image,
                images.get(position).getPath(),
                ImageOptions.builder().placeholder(R.mipmap.pictures_no).error(R.mipmap.pictures_no).resize(200,200).build());
        holder.image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is read at click time, so one set after binding still gets taps;
                // the position is fixed at bind time and refreshed by the full rebinds in the
                // setters.
                if (listener != null) {
                    listener.onItemClick(position);
                }
            }
        });


    }

    @Override
    public int getItemCount() {
        // Guards against a null list, although the constructor and setImages never store one.
        return images == null ? 0 : images.size();
    }

    public void setImages(List<SelectImageEntity> images) {
        // A null argument is ignored, keeping the current list and cells.
        if (images != null){
            this.images = images;
            notifyDataSetChanged();
        }
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
        notifyDataSetChanged();
    }

    /**
     * Holds one cell's thumbnail, overlay and border views, sized once when the holder is created.
     */
    public static class ItemViewHolder extends RecyclerView.ViewHolder {
        public ImageView image;  //图片
        public View topView;   //覆盖图层
        public View borderView;   //边框

        public ItemViewHolder(View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.simpleDraweeView);
            topView = itemView.findViewById(R.id.view_top);
            borderView = itemView.findViewById(R.id.view_biankuang);
            // Each side is 0.144 of ScreenConfig.screenWidth, truncated: on a 1080-pixel-wide
            // screen 155.52 becomes 155. The image must sit in a FrameLayout for this cast, and
            // the same params object is then set on all three views, so overlay and border match
            // the image exactly.
            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) image.getLayoutParams();
            layoutParams.width = (int) (ScreenConfig.screenWidth*0.144); //屏幕宽度的 0.144
            layoutParams.height = (int) (ScreenConfig.screenWidth*0.144);
            image.setLayoutParams(layoutParams);
            topView.setLayoutParams(layoutParams);
            borderView.setLayoutParams(layoutParams);

        }

        /**
         * Static accessors for the holder's three views.
         */
        public static ImageView getImage(ItemViewHolder holder) {
            return holder.image;
        }

        public static View getBorderView(ItemViewHolder holder) {
            return holder.borderView;
        }

        public static View getTopView(ItemViewHolder holder) {
            return holder.topView;
        }
    }
    /**
     * Replaces the tap listener; existing cells see it on their next click.
     */
    public void setListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * Callback for taps on a thumbnail, given its adapter position.
     */
    public interface OnItemClickListener {
        void onItemClick(int position);
    }
}
