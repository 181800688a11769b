/*
 * A ViewPager that neither intercepts nor handles touches, so the user cannot swipe it while child
 * views get every gesture. Pages still change through setCurrentItem.
 */
package com.pelmevex.app153369.wedgit;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * 不能横向滑动的 ViewPager（页面里有横向列表时用）
 */
public class NoHScrollFixedViewPager extends ViewPager {

    public NoHScrollFixedViewPager(Context context) {
        super(context);
    }

    public NoHScrollFixedViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return false;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Never intercepting leaves every drag to the child under the finger, e.g. a horizontal
        // list inside a page.
        return false;
    }
}
