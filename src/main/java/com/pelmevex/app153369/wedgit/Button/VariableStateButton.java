/*
 * Gives a Button a rounded solid background and dims it while disabled.
 */
package com.pelmevex.app153369.wedgit.Button;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.widget.Button;

/**
 * 圆角按钮，不可用时半透明
 */
public class VariableStateButton extends Button {

    public VariableStateButton(Context context) {
        super(context);
    }

    public VariableStateButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    // 背景色（圆角）
    public void setBgColor(int color) {
        GradientDrawable drawable = new GradientDrawable();
        // The radius is 4 dp converted to pixels, and the new drawable replaces any previous
        // background.
        drawable.setCornerRadius(4 * getResources().getDisplayMetrics().density);
        drawable.setColor(color);
        setBackground(drawable);
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        // Enabled shows full opacity; disabled shows 50 percent.
        setAlpha(enabled ? 1f : 0.5f);
    }
}
