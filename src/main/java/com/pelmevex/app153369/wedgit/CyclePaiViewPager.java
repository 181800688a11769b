/*
 * Advances pages on a timer that reposts itself. It starts only when pagerType is 1 and stops when
 * stopAutoPlay removes the pending callback.
 */
package com.pelmevex.app153369.wedgit;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

/**
 * 轮播广告的 ViewPager：startAutoPlay 后每 3 秒翻到下一页，最后一页后回到第一页
 */
public class CyclePaiViewPager extends ViewPager {
    private int itemCount;
    private int pagerType;
    private boolean playing;
    private final Runnable next = new Runnable() {
        @Override
        public void run() {
            // Pages wrap using itemCount, which the caller must set; for example, 4 items on page
            // 3 go to page 0. With 1 item or fewer the page stays put, but the timer keeps
            // reposting until stopAutoPlay.
            if (itemCount > 1) {
                setCurrentItem((getCurrentItem() + 1) % itemCount);
            }
            postDelayed(this, 3000);
        }
    };

    public CyclePaiViewPager(Context context) {
        super(context);
    }

    public CyclePaiViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setItemCount(int itemCount) {
        this.itemCount = itemCount;
    }

    // 0 单张，1 多张轮播
    public void setPagerType(int pagerType) {
        this.pagerType = pagerType;
    }

    public void startAutoPlay() {
        // The playing flag keeps a second start from queuing a second timer.
        if (!playing && pagerType == 1) {
            playing = true;
            postDelayed(next, 3000);
        }
    }

    public void stopAutoPlay() {
        playing = false;
        removeCallbacks(next);
    }
}
