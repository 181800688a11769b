/*
 * Toggles a dim overlay by swapping the FrameLayout's foreground drawable.
 */
package com.pelmevex.app153369.wedgit;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * 可盖一层半透明黑色遮罩的 FrameLayout（弹出筛选时压暗内容）
 */
public class AlphaMaskLayout extends FrameLayout {

    public AlphaMaskLayout(Context context) {
        super(context);
    }

    public AlphaMaskLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void showMask() {
        // Alpha 0x66 is 102 of 255, about 40 percent black drawn over all children; hideMask
        // removes it by clearing the foreground.
        setForeground(new ColorDrawable(Color.argb(0x66, 0, 0, 0)));
    }

    public void hideMask() {
        setForeground(null);
    }
}
