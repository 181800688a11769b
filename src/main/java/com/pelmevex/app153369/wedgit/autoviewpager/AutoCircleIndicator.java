/*
 * Shows one small square dot per adapter page of a ViewPager: the selected page's dot is white and
 * the rest are gray. setViewPager builds the dots and moves the single page listener from any
 * earlier pager to the new one, so later page changes recolor the dots.
 */
package com.pelmevex.app153369.wedgit.autoviewpager;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

/**
 * 轮播下方的圆点，当前页的点为白色
 */
public class AutoCircleIndicator extends LinearLayout {

    private ViewPager boundPager;
    private final ViewPager.OnPageChangeListener pageListener = new ViewPager.SimpleOnPageChangeListener() {
        @Override
        public void onPageSelected(int position) {
            select(position);
        }
    };

    public AutoCircleIndicator(Context context) {
        super(context);
    }

    public AutoCircleIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setViewPager(final ViewPager pager) {
        removeAllViews();
        // The dot count is read only here, so a change in the adapter's count shows up only after
        // setViewPager runs again.
        int count = pager.getAdapter() == null ? 0 : pager.getAdapter().getCount();
        // This is 6 dp in pixels; at density 3.0 the dots are 18 px, spaced 9 px apart by the left
        // margin.
        int size = (int) (6 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < count; i++) {
            View dot = new View(getContext());
            LayoutParams params = new LayoutParams(size, size);
            params.leftMargin = size / 2;
            addView(dot, params);
        }
        select(pager.getCurrentItem());
        // Detaching from the old pager before attaching to the new one keeps a single pager
        // driving the dots after a rebind.
        if (boundPager != null) {
            boundPager.removeOnPageChangeListener(pageListener);
        }
        boundPager = pager;
        pager.addOnPageChangeListener(pageListener);
    }

    private void select(int position) {
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setBackgroundColor(i == position ? Color.WHITE : Color.GRAY);
        }
    }
}
