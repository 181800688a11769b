/*
 * Shows each URL string in the item's iv_image and gives that view an ImageClickListener holding
 * the same URL. The adapter keeps the activity so the listener can reach the whole URL list.
 * getAdapterContext hands the adapter's mContext to the listener for starting the viewer.
 */
package com.pelmevex.app153369.activity.Setting;

import android.content.Context;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.pelmevex.app153369.R;
import com.pelmevex.app153369.activity.infoflowmodule.viewholder.BaseView;
import com.qianfanyun.qfui.recycleview.adapter.BaseQuickAdapter;

import com.pelmevex.app153369.util.ImageLoader;

import java.util.List;

public class ImageAdapter extends BaseQuickAdapter<String, BaseView> {

    public final CredentialsImageActivity activity;

    public ImageAdapter(CredentialsImageActivity activity, int layoutResId, List data) {
        super(layoutResId, data);
        this.activity = activity;
    }


    @Override
    public void convert(@NonNull BaseView helper, String item) {
        ImageView imageView = helper.getView(R.id.iv_image);
        ImageLoader.loadImage(imageView, item);
        // A new listener is made on each bind, so a recycled view always carries the URL it
        // currently shows.
        imageView.setOnClickListener(new ImageClickListener(this, item));
    }

    public static Context getAdapterContext(ImageAdapter adapter) {
        return adapter.mContext;
    }
}
