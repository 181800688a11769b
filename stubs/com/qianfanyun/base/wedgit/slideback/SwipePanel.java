// 替代: 厂商基础库的 com.qianfanyun.base.wedgit.slideback.SwipePanel
// （侧滑返回：从屏幕左边缘按下、向右滑过宽度的三分之一松手，算一次完整侧滑）
package com.qianfanyun.base.wedgit.slideback;

import android.view.MotionEvent;
import android.view.View;

public class SwipePanel {
    public static final int LEFT = 0;

    private final View host;
    private final SlideBackListener listener;
    private float startX = -1;

    public SwipePanel(View host, SlideBackListener listener) {
        this.host = host;
        this.listener = listener;
    }

    // 返回 true 表示这次手势是一次完整侧滑，已交给监听处理
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                float edge = 20 * host.getResources().getDisplayMetrics().density;
                startX = ev.getX() <= edge ? ev.getX() : -1;
                return false;
            case MotionEvent.ACTION_UP:
                boolean full = startX >= 0 && ev.getX() - startX > host.getWidth() / 3f;
                close(false);
                if (full) {
                    listener.onSlideBack(this, LEFT);
                }
                return full;
            case MotionEvent.ACTION_CANCEL:
                close(false);
                return false;
            default:
                return false;
        }
    }

    // 结束本次侧滑
    public void close(boolean animate) {
        startX = -1;
    }

    public interface SlideBackListener {
        void onSlideBack(SwipePanel swipePanel, int type);
    }
}
