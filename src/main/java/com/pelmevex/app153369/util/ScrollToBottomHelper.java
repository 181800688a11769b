/*
 * Watches global layouts of the root view and detects the soft keyboard from the gap between the
 * view height and the visible window frame. The listener fires only when that state flips, and
 * atBottom holds the last reported state, so repeated layouts in the same state report nothing.
 */
package com.pelmevex.app153369.util;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

/**
 * 软键盘弹出（可见高度少了四分之一以上）时通知页面滚到底部，收起时通知离开
 */
public class ScrollToBottomHelper {
    public View rootView;
    public ScrollToBottomListener listener;
    public boolean atBottom;

    public static ScrollToBottomHelper attach(Activity activity) {
        return new ScrollToBottomHelper(activity.getWindow().getDecorView());
    }

    public ScrollToBottomHelper(View rootView) {
        this.rootView = rootView;
        rootView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                Rect rect = new Rect();
                ScrollToBottomHelper.this.rootView.getWindowVisibleDisplayFrame(rect);
                int height = ScrollToBottomHelper.this.rootView.getHeight();
                // For example, a height of 2000 with a visible frame of 1300 gives a gap of 700,
                // which is more than 500, so the keyboard counts as shown; a gap of 400 does not.
                // A height of zero, before layout, counts as hidden.
                boolean keyboardShown = height > 0 && height - rect.height() > height / 4;
                // Without a listener, atBottom stays unchanged, so a state change during that time
                // is reported on the first layout after setListener.
                if (keyboardShown != atBottom && listener != null) {
                    atBottom = keyboardShown;
                    if (keyboardShown) {
                        listener.onBottomReached();
                    } else {
                        listener.onLeaveBottom();
                    }
                }
            }
        });
    }

    public void setListener(ScrollToBottomListener listener) {
        this.listener = listener;
    }

    public interface ScrollToBottomListener {
        void onBottomReached();

        void onLeaveBottom();
    }
}
