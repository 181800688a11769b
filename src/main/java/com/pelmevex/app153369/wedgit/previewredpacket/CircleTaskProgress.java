/*
 * A plain View subclass with no drawing or state of its own; its constructors support code and XML
 * creation.
 */
package com.pelmevex.app153369.wedgit.previewredpacket;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * 阅读红包的圆形进度
 */
public class CircleTaskProgress extends View {

    public CircleTaskProgress(Context context) {
        super(context);
    }

    public CircleTaskProgress(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
