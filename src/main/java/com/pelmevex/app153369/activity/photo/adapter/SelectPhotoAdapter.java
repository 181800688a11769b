/*
 * Pages a list of image paths full screen for photo selection, creating one PhotoImageView per
 * path in code with the adapter's context. A tap reports the page's position to the optional
 * OnSelectPhotoClickListener. getItemPosition reports every page as gone, so each
 * notifyDataSetChanged rebuilds all pages from the current paths list.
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
import com.pelmevex.app153369.photoview.PhotoImageView.PhotoImageView;

import imagelistener.OnTapListener;

import java.util.List;

public class SelectPhotoAdapter extends PagerAdapter {

    public Activity activity;
    /**
     * Each entry is passed to PhotoImageView.loadImage as is; the page count comes from its size.
     */
    public List<String> paths;
    public Drawable defaultDrawable;  //默认的图片
    public Drawable blackDrawable;

    public Context context;

    public OnSelectPhotoClickListener listener;

    public SelectPhotoAdapter(Context context, Activity activity, List<String> paths) {
        this.context = context;
        this.activity = activity;
        this.paths = paths;
        this.defaultDrawable = ContextCompat.getDrawable(context,R.mipmap.preview_default);
        this.blackDrawable = ContextCompat.getDrawable(this.context, R.color.black);

    }

    /**
     * Static accessor for the listener field.
     */
    public static OnSelectPhotoClickListener getListener(SelectPhotoAdapter adapter) {
        return adapter.listener;
    }

    public void setListener(OnSelectPhotoClickListener listener) {
        this.listener = listener;
    }

    @Override
    public int getCount() {
        return paths.size();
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
        // Unlike PreviewPhotoAdapter, the view is built with the stored context rather than the
        // container's.
        PhotoImageView photoView = new PhotoImageView(context);
        photoView.loadImage(paths.get(position));
        photoView.setOnTapListener(new OnTapListener() {
            @Override
            public void onTap() {
                // With no listener set, taps are ignored; the position captured here stays current
                // because pages are rebuilt on every data change.
                if (listener != null){
                    listener.onPhotoClick(position);
                }
            }
        });
        // Now just add PhotoView to ViewPager and return it
        container.addView(photoView, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);

        // The returned view is the key that isViewFromObject and destroyItem expect.
        return photoView;
    }
    /**
     * Callback for taps on a page, given that page's index in paths.
     */
    public interface OnSelectPhotoClickListener{
        void onPhotoClick(int position);
    }
}
