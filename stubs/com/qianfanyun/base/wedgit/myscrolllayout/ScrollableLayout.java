// 替代: 厂商 base 库的 myscrolllayout.ScrollableLayout：竖排布局，第一个子 View 是头部。
// 上拉先把头部滚到只剩标题栏高度（scrollY 0..maxY），再交给当前页的列表；列表回到顶部后下拉再露出头部
package com.qianfanyun.base.wedgit.myscrolllayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.LinearLayout;

public class ScrollableLayout extends LinearLayout {

    public interface OnScrollListener {
        void onScroll(int currentY, int maxY);
    }

    private final int touchSlop;
    private final ScrollableHelper helper = new ScrollableHelper();
    private OnScrollListener listener;
    private boolean canScroll = true;
    private int toolbarHeight;
    private float lastY;
    private boolean dragging;

    public ScrollableLayout(Context context) {
        this(context, null);
    }

    public ScrollableLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public ScrollableHelper getHelper() {
        return helper;
    }

    public void setCanScroll(boolean canScroll) {
        this.canScroll = canScroll;
    }

    // 头部滚走后留下的标题栏高度
    public void setToolbarHeight(int toolbarHeight) {
        this.toolbarHeight = toolbarHeight;
        requestLayout();
    }

    public void setOnScrollListener(OnScrollListener listener) {
        this.listener = listener;
    }

    public int getMaxY() {
        return getChildCount() > 1 ? Math.max(0, getChildAt(0).getMeasuredHeight() - toolbarHeight) : 0;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (getChildCount() > 1) {
            int height = MeasureSpec.getSize(heightMeasureSpec) - toolbarHeight;
            getChildAt(getChildCount() - 1).measure(MeasureSpec.makeMeasureSpec(getMeasuredWidth(), MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(Math.max(0, height), MeasureSpec.EXACTLY));
        }
    }

    @Override
    public void scrollTo(int x, int y) {
        super.scrollTo(x, Math.max(0, Math.min(y, getMaxY())));
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (listener != null) {
            listener.onScroll(t, getMaxY());
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (!canScroll) {
            return false;
        }
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            lastY = ev.getY();
            dragging = false;
        } else if (ev.getActionMasked() == MotionEvent.ACTION_MOVE) {
            float dy = lastY - ev.getY();
            boolean up = dy > touchSlop && getScrollY() < getMaxY();
            boolean down = dy < -touchSlop && getScrollY() > 0 && helper.isTop();
            if (up || down) {
                dragging = true;
                lastY = ev.getY();
            }
        }
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_MOVE) {
            scrollBy(0, (int) (lastY - ev.getY()));
            lastY = ev.getY();
        } else if (ev.getActionMasked() == MotionEvent.ACTION_UP || ev.getActionMasked() == MotionEvent.ACTION_CANCEL) {
            dragging = false;
        }
        return true;
    }
}
