/*
 * Serves a fixed list of ready-made views as ViewPager pages. Each view is added to the container
 * when its page is instantiated and removed when it is destroyed. The view itself is returned as
 * the page key, so isViewFromObject only compares identity.
 */
package com.pelmevex.app153369.activity.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import java.util.List;

public class ViewPagerAdapter extends PagerAdapter {


    public List<View> views;

    public ViewPagerAdapter(List<View> views) {
        super();
        this.views = views;
    }


    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Removes the same view instance that instantiateItem added, so the view can be added
        // again if the page comes back.
        container.removeView(views.get(position));
    }

    @Override
    public int getCount() {
        return views.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        container.addView(views.get(position), 0);
        return views.get(position);
    }

    @Override
    public boolean isViewFromObject(View arg0, Object arg1) {
        return arg0 == arg1;
    }

}
