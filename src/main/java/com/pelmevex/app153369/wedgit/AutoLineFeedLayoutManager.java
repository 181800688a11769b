/*
 * Lays out RecyclerView items in wrapping rows. Each item goes to the right of the previous one,
 * and a new row starts when an item would cross the right padding.
 */
package com.pelmevex.app153369.wedgit;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 自动换行的 LayoutManager：子项从左到右排，放不下就换到下一行（标签用）
 */
public class AutoLineFeedLayoutManager extends RecyclerView.LayoutManager {

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public boolean isAutoMeasureEnabled() {
        return true;
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        // All views are scrapped, then every item is re-added and measured on each pass. Rows run
        // downward from the top padding, each as tall as its tallest item.
        detachAndScrapAttachedViews(recycler);
        int left = getPaddingLeft();
        int top = getPaddingTop();
        int lineHeight = 0;
        int right = getWidth() - getPaddingRight();
        for (int i = 0; i < getItemCount(); i++) {
            View child = recycler.getViewForPosition(i);
            addView(child);
            measureChildWithMargins(child, 0, 0);
            int w = getDecoratedMeasuredWidth(child);
            int h = getDecoratedMeasuredHeight(child);
            // 放不下就换行
            if (left + w > right && left > getPaddingLeft()) {
                // The left > padding check keeps an item wider than the row on the current,
                // still-empty row instead of leaving a blank row above it. For example, with a row
                // width of 300 and items 120 wide, items land at 0 and 120. The third would end at
                // 360, so it wraps to x 0 one row down.
                left = getPaddingLeft();
                top += lineHeight;
                lineHeight = 0;
            }
            layoutDecorated(child, left, top, left + w, top + h);
            left += w;
            lineHeight = Math.max(lineHeight, h);
        }
    }
}
