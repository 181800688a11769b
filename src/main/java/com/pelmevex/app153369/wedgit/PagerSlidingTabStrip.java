/*
 * A scrollable row of text tabs tied to a ViewPager. setViewPager registers a page listener and
 * builds one tab per adapter page, labelled with that page's title. A tap on a tab selects its
 * page, and each page change sets the matching tab to bold and the rest to normal. The tabs are
 * built once from the adapter, so notifyDataSetChanged must be called again after pages or titles
 * change.
 */
package com.pelmevex.app153369.wedgit;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

/**
 * ViewPager 的标签栏：每页一个标签（标题取 adapter 的 getPageTitle），点标签切页，当前页加粗
 */
public class PagerSlidingTabStrip extends HorizontalScrollView {
    private final LinearLayout tabsContainer;
    private ViewPager pager;

    public PagerSlidingTabStrip(Context context) {
        this(context, null);
    }

    public PagerSlidingTabStrip(Context context, AttributeSet attrs) {
        super(context, attrs);
        setHorizontalScrollBarEnabled(false);
        tabsContainer = new LinearLayout(context);
        // The container wraps its content width, so once the tabs are wider than the strip, the
        // scroll view can scroll them sideways.
        addView(tabsContainer, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
    }

    /**
     * The pager should already have its adapter, or no tabs are built. Each call adds one more
     * page listener and never removes the old one.
     */
    public void setViewPager(ViewPager pager) {
        this.pager = pager;
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                updateSelected(position);
            }
        });
        notifyDataSetChanged();
    }

    // 在 setViewPager 之后调用
    public void setOnPageChangeListener(ViewPager.OnPageChangeListener listener) {
        // Listeners are added, not replaced, so earlier ones keep firing. A call before
        // setViewPager hits a null pager.
        pager.addOnPageChangeListener(listener);
    }

    // adapter 页数或标题变了之后重建标签
    public void notifyDataSetChanged() {
        // Rebuilds from scratch, so old tabs and their click handlers are dropped before the new
        // ones are made.
        tabsContainer.removeAllViews();
        PagerAdapter adapter = pager.getAdapter();
        // A null adapter gives a count of 0, and the strip is left empty.
        int count = adapter == null ? 0 : adapter.getCount();
        for (int i = 0; i < count; i++) {
            final int position = i;
            TextView tab = new TextView(getContext());
            tab.setText(adapter.getPageTitle(i));
            tab.setGravity(Gravity.CENTER);
            // 12dp of side padding turned to pixels and truncated, e.g. 36 px at a density of 3.
            int padding = (int) (12 * getResources().getDisplayMetrics().density);
            tab.setPadding(padding, 0, padding, 0);
            // Each tab holds its own index as a final copy; using the loop variable directly would
            // not compile in a lambda.
            tab.setOnClickListener(v -> pager.setCurrentItem(position));
            tabsContainer.addView(tab, new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
        }
        // Marks the tab for the page already showing, because onPageSelected does not fire for the
        // current page.
        updateSelected(pager.getCurrentItem());
    }

    private void updateSelected(int position) {
        for (int i = 0; i < tabsContainer.getChildCount(); i++) {
            TextView tab = (TextView) tabsContainer.getChildAt(i);
            // Only the child whose index equals the position turns bold; a position outside the
            // range leaves every tab normal.
            tab.setTypeface(null, i == position ? Typeface.BOLD : Typeface.NORMAL);
        }
    }
}
