/*
 * Adds a timed carousel to ViewPager. startLoop posts the next Runnable after INTERVAL; each run
 * advances one page, wrapping after the last, tells the OnRestartListener the new position and
 * posts itself again. stopLoop and detaching from the window remove the pending run.
 */
package com.pelmevex.app153369.wedgit.autoviewpager;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

/**
 * 自动轮播的 ViewPager：多于一页时每 4 秒翻到下一页，翻页后告诉 OnRestartListener 当前页
 */
public class AutoViewPager extends ViewPager {
    private static final long INTERVAL = 4000;
    private OnRestartListener restartListener;
    private OnPageChangeListener pageChangeListener;
    private final Runnable next = new Runnable() {
        @Override
        public void run() {
            if (getAdapter() != null && getAdapter().getCount() > 1) {
                // The modulo wraps the index: with 3 pages, index 2 goes to 0. With one page or no
                // adapter the run neither moves nor reposts, which ends the loop.
                int position = (getCurrentItem() + 1) % getAdapter().getCount();
                setCurrentItem(position);
                if (restartListener != null) {
                    restartListener.onRestart(position);
                }
                postDelayed(this, INTERVAL);
            }
        }
    };

    public interface OnRestartListener {
        void onRestart(int position);
    }

    public AutoViewPager(Context context) {
        super(context);
    }

    public AutoViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnRestartListener(OnRestartListener listener) {
        this.restartListener = listener;
    }

    /** 换掉上次设的翻页监听，复用的 item 再绑定时不叠加 */
    public void setPageChangeListener(OnPageChangeListener listener) {
        if (pageChangeListener != null) {
            removeOnPageChangeListener(pageChangeListener);
        }
        pageChangeListener = listener;
        addOnPageChangeListener(listener);
    }

    public void startLoop() {
        // Removing first keeps at most one run pending, so repeated startLoop calls do not speed
        // up paging.
        stopLoop();
        postDelayed(next, INTERVAL);
    }

    public void stopLoop() {
        removeCallbacks(next);
    }

    @Override
    protected void onDetachedFromWindow() {
        stopLoop();
        super.onDetachedFromWindow();
    }
}
