/*
 * Feeds every touch to a GestureDetector and calls the listener, with no arguments, on each double
 * tap.
 */
package com.pelmevex.app153369.wedgit;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.widget.TextView;

/**
 * 双击回调的 TextView（双击标题刷新）
 */
public class DoubleTapTextView extends TextView {

    public interface OnDoubleTapListener {
        void onDoubleTap();
    }

    private OnDoubleTapListener listener;
    private final GestureDetector detector;

    public DoubleTapTextView(Context context) {
        this(context, null);
    }

    public DoubleTapTextView(Context context, AttributeSet attrs) {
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
                    listener.onDoubleTap();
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
        // The TextView's own touch handling runs only for events the detector does not report as
        // handled.
        return detector.onTouchEvent(event) || super.onTouchEvent(event);
    }
}
