/*
 * Pages a list of selected images full screen, with one PhotoImageView per SelectImageEntity built
 * in code and loaded from the entity's path. A tap on a photo reports its position to the optional
 * OnPhotoClickListener set through setListener. Because getItemPosition reports every page as
 * gone, each notifyDataSetChanged makes the ViewPager rebuild all pages from the current images
 * list.
 */
package com.pelmevex.app153369.activity.photo.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.PagerAdapter;

import com.pelmevex.app153369.R;
import com.pelmevex.app153369.entity.photo.SelectImageEntity;
import com.pelmevex.app153369.photoview.PhotoImageView.PhotoImageView;

import imagelistener.OnTapListener;

import java.util.List;

public class PreviewPhotoAdapter extends PagerAdapter {

    public List<SelectImageEntity> images;
    public Drawable defaultDrawable;  //默认的图片
    public Drawable blackDrawable;

    public Context context;
    public OnPhotoClickListener listener;

    public PreviewPhotoAdapter(Context context, Activity activity, List<SelectImageEntity> images) {
        this.context = context;
        this.images = images;
        this.defaultDrawable = ContextCompat.getDrawable(context,R.mipmap.preview_default);
        this.blackDrawable = ContextCompat.getDrawable(this.context, R.color.black);

    }

    /**
     * Static accessor for the listener field.
     */
    public static OnPhotoClickListener getListener(PreviewPhotoAdapter adapter) {
        return adapter.listener;
    }

    public void setListener(OnPhotoClickListener listener) {
        this.listener = listener;
    }

    @Override
    public int getCount() {
        return images.size();
    }

    @Override
    public boolean isViewFromObject(View arg0, Object arg1) {
        // The page view is its own key, as returned by instantiateItem.
        return arg0 == arg1;
    }


    @Override
    public int getItemPosition(Object object) {
        // PagerAdapter.POSITION_NONE
        return -2;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public Object instantiateItem(ViewGroup container, final int position) {
        PhotoImageView photoView = new PhotoImageView(container.getContext());
        // The tap callback keeps this position, and it stays current because every data change
        // rebuilds the pages.
        photoView.loadImage(images.get(position).getPath());
        photoView.setOnTapListener(new OnTapListener() {
            @Override
            public void onTap() {
                // With no listener set, taps are ignored.
                if (listener != null) {
                    listener.onPhotoClick(position);
                }
            }
        });
        // An exception from addView is printed, and the view is still returned as the page key.
        try {
            container.addView(photoView, ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return photoView;
    }

    /**
     * Callback for taps on a page, given that page's index.
     */
    public interface OnPhotoClickListener {
        void onPhotoClick(int position);
    }
}
