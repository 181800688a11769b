/*
 * Clears its text, or hands the clearing to a listener, when the user lifts a finger over the
 * right compound drawable while text is present.
 */
package com.pelmevex.app153369.wedgit;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.EditText;

/**
 * 输入框，有内容时点右侧的清除图标清空（回调 OnClearClickListener，没设就直接清空）
 */
public class ClearableEditText extends EditText {

    public interface OnClearClickListener {
        void onClick();
    }

    private OnClearClickListener clearListener;

    public ClearableEditText(Context context) {
        super(context);
    }

    public ClearableEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnClickClearListener(OnClearClickListener listener) {
        this.clearListener = listener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // 点在右侧清除图标上
        if (event.getAction() == MotionEvent.ACTION_UP && getCompoundDrawables()[2] != null && length() > 0
                && event.getX() > getWidth() - getTotalPaddingRight()) {
            // The tap zone is the whole right padding area, which includes the right drawable.
            // Only ACTION_UP is checked, and that event is consumed so normal touch handling does
            // not also run. A set listener replaces the default clearing.
            if (clearListener != null) {
                clearListener.onClick();
            } else {
                setText("");
            }
            return true;
        }
        return super.onTouchEvent(event);
    }
}
