/*
 * A RecyclerView that caps its measured width at two thirds of the screen width and leaves height
 * measuring to RecyclerView.
 */
package com.pelmevex.app153369.wedgit;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 宽度不超过屏幕宽度 2/3 的列表（聊天气泡里的关键词列表）
 */
public class MaxWidthRecyclerView extends RecyclerView {
    public MaxWidthRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        // Integer maths on the screen's pixel width, e.g. 1080 px gives 720, and 1000 px gives
        // 666.
        int maxWidth = getResources().getDisplayMetrics().widthPixels * 2 / 3;
        if (View.MeasureSpec.getSize(widthSpec) > maxWidth) {
            // Only the size is cut; the mode is kept, so EXACTLY stays EXACTLY at the smaller
            // width and AT_MOST still wraps up to it.
            widthSpec = View.MeasureSpec.makeMeasureSpec(maxWidth, View.MeasureSpec.getMode(widthSpec));
        }
        super.onMeasure(widthSpec, heightSpec);
    }
}
