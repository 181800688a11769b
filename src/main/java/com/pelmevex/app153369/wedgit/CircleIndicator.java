/*
 * Draws one dot per ViewPager page and recolors the dots on page changes. setViewPager builds the
 * dots from the adapter's count and hooks the shared page listener, which calls select. select
 * paints the selected dot white and the rest gray.
 */
package com.pelmevex.app153369.wedgit;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

/**
 * ViewPager 下方的圆点指示器，当前页的点为白色
 */
public class CircleIndicator extends LinearLayout {
    private ViewPager viewPager;
    private final ViewPager.OnPageChangeListener pageListener = new ViewPager.SimpleOnPageChangeListener() {
        @Override
        public void onPageSelected(int position) {
            select(position);
        }
    };

    public CircleIndicator(Context context) {
        this(context, null);
    }

    public CircleIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
    }

    public void setViewPager(ViewPager viewPager) {
        // Unhooking the previous pager stops it from still driving these dots. The new pager must
        // not be null.
        if (this.viewPager != null) {
            this.viewPager.removeOnPageChangeListener(pageListener);
        }
        this.viewPager = viewPager;
        viewPager.addOnPageChangeListener(pageListener);
        removeAllViews();
        // The dot count is read only here, so adapter changes need another setViewPager call. Each
        // dot is 6 dp square with 3 dp of margin on both sides.
        int count = viewPager.getAdapter() == null ? 0 : viewPager.getAdapter().getCount();
        int size = (int) (6 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < count; i++) {
            View dot = new View(getContext());
            LayoutParams params = new LayoutParams(size, size);
            params.setMargins(size / 2, 0, size / 2, 0);
            addView(dot, params);
        }
        select(viewPager.getCurrentItem());
    }

    // 循环轮播用的 ViewPager
    public void setViewPager1(ViewPager viewPager) {
        setViewPager(viewPager);
    }

    private void select(int position) {
        for (int i = 0; i < getChildCount(); i++) {
            GradientDrawable dot = new GradientDrawable();
            dot.setShape(GradientDrawable.OVAL);
            // The modulo maps positions past the dot count back onto the dots. For example,
            // position 4 with 3 dots selects the second dot. max(...,1) avoids a divide by zero
            // when there are no dots.
            dot.setColor(i == position % Math.max(getChildCount(), 1) ? Color.WHITE : Color.GRAY);
            getChildAt(i).setBackground(dot);
        }
    }
}
