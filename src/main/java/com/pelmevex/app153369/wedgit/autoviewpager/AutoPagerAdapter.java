/*
 * Base PagerAdapter for a carousel. It holds the item list, inflates one page layout per position
 * and hands the page's image, ad label and close button to subclass bind methods. attach wires it
 * to an AutoViewPager and starts or stops that pager's loop by item count; setStartPosition works
 * only after attach, because it needs the stored pager.
 */
package com.pelmevex.app153369.wedgit.autoviewpager;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.facebook.drawee.view.SimpleDraweeView;
import com.pelmevex.app153369.R;

import java.util.List;

/**
 * 轮播页适配器：每页一张图、一个“广告”标记和关闭按钮，由子类绑定
 */
public abstract class AutoPagerAdapter<T> extends PagerAdapter {
    public Context context;
    public List<T> items;
    private AutoViewPager pager;

    public AutoPagerAdapter(Context context, List<T> items) {
        this.context = context;
        this.items = items;
    }

    public abstract void bindImage(SimpleDraweeView image, int position, T item);

    public abstract void bindCloseButton(ImageView closeButton, T item);

    public abstract void bindAdLabel(ImageView adLabel, T item);

    // 装到 pager 上，多于一页时开始轮播
    public void attach(AutoViewPager pager, AutoPagerAdapter<T> adapter) {
        // The pager is stored for setStartPosition, then given the passed adapter. With 0 or 1
        // items the loop stops; with 2 or more it restarts.
        this.pager = pager;
        pager.setAdapter(adapter);
        if (getRealCount() > 1) {
            pager.startLoop();
        } else {
            pager.stopLoop();
        }
    }

    public void setStartPosition(int position) {
        // Ignored before attach or past the last page: with 3 items, position 3 is dropped and 2
        // jumps there without animation.
        if (pager != null && position < getCount()) {
            pager.setCurrentItem(position, false);
        }
    }

    public int getRealCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public int getCount() {
        return getRealCount();
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_auto_pager, container, false);
        T item = items.get(position);
        bindImage((SimpleDraweeView) view.findViewById(R.id.sdv_image), position, item);
        bindAdLabel((ImageView) view.findViewById(R.id.imv_ad_label), item);
        bindCloseButton((ImageView) view.findViewById(R.id.imv_close), item);
        // The inflated view is both added and returned as the page key, which isViewFromObject
        // matches by identity and destroyItem removes.
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    // 删掉一页后要重建各页
    @Override
    public int getItemPosition(@NonNull Object object) {
        // POSITION_NONE makes ViewPager treat every page as gone on notifyDataSetChanged, so all
        // pages are destroyed and re-inflated with fresh bindings.
        return POSITION_NONE;
    }
}
