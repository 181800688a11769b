/*
 * A FrameLayout with only the standard code and XML constructors; it adds no children, drawing or
 * behavior of its own.
 */
package com.pelmevex.app153369.wedgit.camera.cover;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * 选视频封面的帧条
 */
public class CoverSelectView extends FrameLayout {

    public CoverSelectView(Context context) {
        super(context);
    }

    public CoverSelectView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
