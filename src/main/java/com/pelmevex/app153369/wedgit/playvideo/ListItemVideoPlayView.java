/*
 * A FrameLayout whose stop removes it from its parent ViewGroup. stop does nothing when the view
 * has no parent or the parent is not a ViewGroup, so a second call has no effect.
 */
package com.pelmevex.app153369.wedgit.playvideo;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * 列表里的视频全屏播放时挂在页面内容根上的播放区；停止即从页面上移除
 */
public class ListItemVideoPlayView extends FrameLayout {

    public ListItemVideoPlayView(Context context) {
        super(context);
    }

    public ListItemVideoPlayView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void stop() {
        if (getParent() instanceof ViewGroup) {
            ((ViewGroup) getParent()).removeView(this);
        }
    }
}
