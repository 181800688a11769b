/*
 * A FrameLayout with only the standard code and XML constructors; it overrides nothing, so insets
 * are handled exactly as FrameLayout handles them.
 */
package com.pelmevex.app153369.wedgit;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * 登录页的内容容器，把系统栏的 insets 交给子 View
 */
public class WindowInsertFrameLayout extends FrameLayout {

    public WindowInsertFrameLayout(Context context) {
        super(context);
    }

    public WindowInsertFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
