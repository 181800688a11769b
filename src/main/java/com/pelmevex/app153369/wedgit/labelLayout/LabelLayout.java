/*
 * Lays out text labels left to right and starts a new row when the next label would pass the
 * available width. setLabels replaces all children with one padded TextView per tag. onMeasure and
 * onLayout walk the children in the same order with the same 8dp gap, so both break rows in the
 * same places.
 */
package com.pelmevex.app153369.wedgit.labelLayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.qianfanyun.base.entity.my.TagsData;
import com.wangjing.utilslibrary.DensityUtil;

import java.util.List;

/**
 * 标签布局：每个标签一个 TextView，一行放不下自动换行
 */
public class LabelLayout extends ViewGroup {

    public LabelLayout(Context context) {
        super(context);
    }

    public LabelLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * @param selectable 标签能否点选（资料页只展示）
     */
    public void setLabels(List<TagsData> labels, boolean selectable) {
        // Old labels are always removed first, so a null list leaves the layout empty.
        removeAllViews();
        if (labels == null) {
            return;
        }
        int padH = DensityUtil.dp2px(getContext(), 10);
        int padV = DensityUtil.dp2px(getContext(), 4);
        for (TagsData tag : labels) {
            TextView tv = new TextView(getContext());
            tv.setText(tag.getName());
            tv.setPadding(padH, padV, padH, padV);
            // 0 means no resource was given, so the TextView keeps its default color or
            // background.
            if (tag.textColorRes != 0) {
                tv.setTextColor(getResources().getColor(tag.textColorRes));
            }
            if (tag.backgroundRes != 0) {
                tv.setBackgroundResource(tag.backgroundRes);
            }
            tv.setClickable(selectable);
            addView(tv);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int maxWidth = MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
        int gap = DensityUtil.dp2px(getContext(), 8);
        int x = 0, y = 0, lineHeight = 0, width = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            measureChild(child, widthMeasureSpec, heightMeasureSpec);
            int w = child.getMeasuredWidth();
            // A row breaks only when it already holds a label, so a label wider than the row gets
            // a row of its own. A width of 0 never wraps. Example at a density where 8dp is 8px,
            // with maxWidth 300: widths 120 and 150 fit (128+150=278), and a third label of 40
            // needs 286+40=326, so it starts a new row.
            if (x > 0 && x + w > maxWidth && maxWidth > 0) {
                x = 0;
                y += lineHeight + gap;
                lineHeight = 0;
            }
            x += w + gap;
            // Subtracting gap drops the trailing gap, so the width covers only the labels and the
            // gaps between them.
            width = Math.max(width, x - gap);
            lineHeight = Math.max(lineHeight, child.getMeasuredHeight());
        }
        setMeasuredDimension(resolveSize(width + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                resolveSize(y + lineHeight + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int maxWidth = r - l - getPaddingLeft() - getPaddingRight();
        int gap = DensityUtil.dp2px(getContext(), 8);
        int x = 0, y = 0, lineHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int w = child.getMeasuredWidth();
            int h = child.getMeasuredHeight();
            // Breaks by the same rule as onMeasure, but against the final width and without the
            // zero-width guard.
            if (x > 0 && x + w > maxWidth) {
                x = 0;
                y += lineHeight + gap;
                lineHeight = 0;
            }
            child.layout(getPaddingLeft() + x, getPaddingTop() + y, getPaddingLeft() + x + w, getPaddingTop() + y + h);
            x += w + gap;
            lineHeight = Math.max(lineHeight, h);
        }
    }
}
