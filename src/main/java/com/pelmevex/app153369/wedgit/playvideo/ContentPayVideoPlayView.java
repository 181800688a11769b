/*
 * A FrameLayout subclass with no behavior of its own; its two constructors cover creation in code
 * and inflation from XML.
 */
package com.pelmevex.app153369.wedgit.playvideo;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * 付费视频播放区
 */
public class ContentPayVideoPlayView extends FrameLayout {

    public ContentPayVideoPlayView(Context context) {
        super(context);
    }

    public ContentPayVideoPlayView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
