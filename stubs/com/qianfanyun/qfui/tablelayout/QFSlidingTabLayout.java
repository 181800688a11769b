// 替代: 厂商 UI 库的 com.qianfanyun.qfui.tablelayout.QFSlidingTabLayout（ViewPager 的滑动标签栏）
// 每页一个标签（标题取 adapter 的 getPageTitle），点标签切页，选中标签下画指示条
package com.qianfanyun.qfui.tablelayout;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import tab.TabSelectListener;

public class QFSlidingTabLayout extends HorizontalScrollView {
    private final LinearLayout tabsContainer;
    private ViewPager pager;
    private TabSelectListener listener;
    private int selected = -1;
    private int textBold = Typeface.NORMAL;
    private float textSize = 15;
    private float unselectSize = 15;
    // 指示条：高、圆角、边距（dp），宽度 0 跟标签同宽 / 1 跟标题同宽 / 2 标题一半
    private final Paint indicatorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float indicatorHeight = 2;
    private float indicatorRadius;
    private float marginLeft, marginRight, marginBottom;
    private int indicatorWidthMode;

    public QFSlidingTabLayout(Context context) {
        this(context, null);
    }

    public QFSlidingTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setHorizontalScrollBarEnabled(false);
        indicatorPaint.setColor(Color.parseColor("#FF5A5A"));
        setWillNotDraw(false);
        tabsContainer = new LinearLayout(context);
        addView(tabsContainer, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
    }

    public void setViewPager(ViewPager pager) {
        this.pager = pager;
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                select(position);
            }
        });
        tabsContainer.removeAllViews();
        PagerAdapter adapter = pager.getAdapter();
        int count = adapter == null ? 0 : adapter.getCount();
        for (int i = 0; i < count; i++) {
            final int position = i;
            TextView tab = new TextView(getContext());
            tab.setText(adapter.getPageTitle(i));
            tab.setGravity(Gravity.CENTER);
            int padding = (int) (12 * getResources().getDisplayMetrics().density);
            tab.setPadding(padding, 0, padding, 0);
            tab.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onTabClick(position);
                }
                if (position == this.pager.getCurrentItem() && listener != null) {
                    listener.onTabReselect(position);
                }
                this.pager.setCurrentItem(position);
            });
            tabsContainer.addView(tab, new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
        }
        selected = -1;
        select(pager.getCurrentItem());
    }

    private void select(int position) {
        if (listener != null && selected >= 0 && selected != position) {
            listener.onTabUnselect(selected);
        }
        boolean changed = selected != position;
        selected = position;
        for (int i = 0; i < tabsContainer.getChildCount(); i++) {
            TextView tab = (TextView) tabsContainer.getChildAt(i);
            boolean on = i == position;
            tab.setTypeface(null, on ? textBold : Typeface.NORMAL);
            tab.setTextSize(TypedValue.COMPLEX_UNIT_SP, on ? textSize : unselectSize);
            tab.setSelected(on);
        }
        invalidate();
        if (listener != null && changed && position >= 0 && position < tabsContainer.getChildCount()) {
            listener.onTabSelect(position);
        }
    }

    public void setOnTabSelectListener(TabSelectListener listener) {
        this.listener = listener;
    }

    // 选中标签的字形（Typeface.BOLD 等）
    public void setTextBold(int textBold) {
        this.textBold = textBold;
        select(selected);
    }

    public void setTextsize(float sp) {
        this.textSize = sp;
        select(selected);
    }

    public void setTextUnselectSize(int sp) {
        this.unselectSize = sp;
        select(selected);
    }

    // 各样式都画成圆角条
    public void setIndicatorStyle(int style) {
        invalidate();
    }

    public void setIndicatorCornerRadius(float radius) {
        indicatorRadius = radius;
        invalidate();
    }

    public void setIndicatorHeight(float height) {
        indicatorHeight = height;
        invalidate();
    }

    public void setIndicatorWidthEqualTitle(boolean equal) {
        indicatorWidthMode = equal ? 1 : 0;
        invalidate();
    }

    public void setIndicatorWidthHalfTitle(boolean half) {
        indicatorWidthMode = half ? 2 : 0;
        invalidate();
    }

    public void setIndicatorMargin(float left, float top, float right, float bottom) {
        marginLeft = left;
        marginRight = right;
        marginBottom = bottom;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (selected < 0 || selected >= tabsContainer.getChildCount()) {
            return;
        }
        float density = getResources().getDisplayMetrics().density;
        TextView tab = (TextView) tabsContainer.getChildAt(selected);
        float width = tab.getWidth();
        if (indicatorWidthMode > 0) {
            width = tab.getPaint().measureText(String.valueOf(tab.getText())) / indicatorWidthMode;
        }
        float left = tab.getLeft() + (tab.getWidth() - width) / 2 + marginLeft * density;
        float right = left + width - (marginLeft + marginRight) * density;
        float bottom = getHeight() - marginBottom * density;
        canvas.drawRoundRect(new RectF(left, bottom - indicatorHeight * density, right, bottom),
                indicatorRadius * density, indicatorRadius * density, indicatorPaint);
    }
}
