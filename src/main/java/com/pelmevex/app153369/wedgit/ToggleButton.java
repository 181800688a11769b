/*
 * A two-state switch drawn as a rounded track and a round knob. A click goes through toggle(),
 * which flips the state, redraws and notifies the listener. The set and toggleOn/Off methods
 * change the state and redraw without any callback. By default it measures 50 by 30 dp.
 */
package com.pelmevex.app153369.wedgit;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * 开关：点一下切换并回调；toggleOn/toggleOff/setToggleOn/setToggleOff 只改状态不回调
 */
public class ToggleButton extends View {

    public interface OnToggleChanged {
        void onToggle(boolean on);
    }

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private boolean toggleOn;
    private OnToggleChanged listener;

    public ToggleButton(Context context) {
        this(context, null);
    }

    public ToggleButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Every click goes through toggle(), so user taps always notify the listener, if one is
        // set.
        setOnClickListener(v -> toggle());
    }

    /**
     * Flips the state before the callback, so the listener receives the new value and isToggleOn
     * already agrees with it.
     */
    public void toggle() {
        toggleOn = !toggleOn;
        invalidate();
        if (listener != null) {
            listener.onToggle(toggleOn);
        }
    }

    public void toggleOn() {
        setToggleOn();
    }

    public void toggleOff() {
        setToggleOff();
    }

    /**
     * Redraws even if the state was already on; no listener is called.
     */
    public void setToggleOn() {
        toggleOn = true;
        invalidate();
    }

    public void setToggleOff() {
        toggleOn = false;
        invalidate();
    }

    public boolean isToggleOn() {
        return toggleOn;
    }

    public void setOnToggleChanged(OnToggleChanged listener) {
        this.listener = listener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float density = getResources().getDisplayMetrics().density;
        // resolveSize uses the default only when the parent allows it. E.g. at a density of 2,
        // WRAP_CONTENT gives 100 by 60 px, and an EXACTLY spec overrides it.
        setMeasuredDimension(resolveSize((int) (50 * density), widthMeasureSpec), resolveSize((int) (30 * density), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // 开：绿底白点在右；关：灰底白点在左
        float h = getHeight();
        // The colour follows the state on every draw, so a state change followed by invalidate is
        // enough to update the view.
        paint.setColor(toggleOn ? Color.parseColor("#4CD964") : Color.parseColor("#DDDDDD"));
        canvas.drawRoundRect(0, 0, getWidth(), h, h / 2, h / 2, paint);
        paint.setColor(Color.WHITE);
        // The knob's centre sits h/2 from the active edge, with radius h/2 - 2 px. E.g. with width
        // 100 and height 60, the on state puts the centre at x 70 with radius 28.
        canvas.drawCircle(toggleOn ? getWidth() - h / 2 : h / 2, h / 2, h / 2 - 2, paint);
    }
}
