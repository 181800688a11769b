/*
 * Feeds every touch to a GestureDetector and reports double taps, passing this layout as the view.
 */
package com.pelmevex.app153369.wedgit;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;

/**
 * 双击回调的 RelativeLayout（双击标题栏回到顶部）
 */
public class DoubleTapRelativeLayout extends RelativeLayout {

    public interface OnDoubleTapListener {
        void onDoubleTap(View v);
    }

    private OnDoubleTapListener listener;
    private final GestureDetector detector;

    public DoubleTapRelativeLayout(Context context) {
        this(context, null);
    }

    public DoubleTapRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        detector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                // Returning true from onDown claims the gesture, so the detector keeps receiving
                // the later events it needs to spot the second tap.
                return true;
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                if (listener != null) {
                    listener.onDoubleTap(DoubleTapRelativeLayout.this);
                }
                return true;
            }
        });
    }

    public void setOnDoubleTapListener(OnDoubleTapListener listener) {
        this.listener = listener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The parent's touch handling runs only for events the detector does not report as
        // handled.
        return detector.onTouchEvent(event) || super.onTouchEvent(event);
    }
}
