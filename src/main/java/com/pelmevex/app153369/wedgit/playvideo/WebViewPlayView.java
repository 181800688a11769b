/*
 * A FrameLayout subclass that adds no behavior; its two constructors allow creation in code or
 * inflation from XML.
 */
package com.pelmevex.app153369.wedgit.playvideo;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * 信息流顶部的网页视频播放区
 */
public class WebViewPlayView extends FrameLayout {

    public WebViewPlayView(Context context) {
        super(context);
    }

    public WebViewPlayView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
