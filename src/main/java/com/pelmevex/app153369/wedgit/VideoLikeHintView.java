/*
 * A FrameLayout with only the standard code and XML constructors; it adds no children, drawing or
 * behavior of its own.
 */
package com.pelmevex.app153369.wedgit;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * 视频详情的双击点赞提示
 */
public class VideoLikeHintView extends FrameLayout {

    public VideoLikeHintView(Context context) {
        super(context);
    }

    public VideoLikeHintView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
