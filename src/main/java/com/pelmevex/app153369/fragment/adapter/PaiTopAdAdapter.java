/*
 * Pages top banner ads in a ViewPager. Each page is a center-cropped ImageView loading the ad's
 * img and is created at instantiation. Tapping a page passes the ad's direct value to
 * ScreenUtils.openDirect with 0. setData replaces the list and notifies the pager.
 */
package com.pelmevex.app153369.fragment.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import com.pelmevex.app153369.entity.pai.PaiRecommendEntity;
import com.pelmevex.app153369.util.ImageLoader;
import com.pelmevex.app153369.util.ScreenUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 动态首页的轮播广告，点广告打开它的链接
 */
public class PaiTopAdAdapter extends PagerAdapter {
    private final Context mContext;
    /**
     * The adapter's own list, refilled by setData; its size is the page count.
     */
    private final List<PaiRecommendEntity.DataEntity.TopAdEntity> ads = new ArrayList<>();

    public PaiTopAdAdapter(Context context) {
        mContext = context;
    }

    public void setData(List<PaiRecommendEntity.DataEntity.TopAdEntity> data) {
        ads.clear();
        ads.addAll(data);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return ads.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        final PaiRecommendEntity.DataEntity.TopAdEntity ad = ads.get(position);
        ImageView imageView = new ImageView(mContext);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // The image is loaded every time the page is instantiated, including when the pager
        // recreates a page it destroyed earlier.
        ImageLoader.loadImage(imageView, ad.img);
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ScreenUtils.openDirect(mContext, ad.direct, 0);
            }
        });
        container.addView(imageView);
        // Returns the view as the page key, matched by identity in isViewFromObject.
        return imageView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Removes the view added by instantiateItem for this page.
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }
}
