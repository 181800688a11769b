/*
 * A ViewPager subclass that adds nothing; both constructors forward to ViewPager unchanged.
 */
package com.pelmevex.app153369.wedgit;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

/**
 * 动态页的 ViewPager
 */
public class PaiViewPager extends ViewPager {

    public PaiViewPager(Context context) {
        super(context);
    }

    public PaiViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
