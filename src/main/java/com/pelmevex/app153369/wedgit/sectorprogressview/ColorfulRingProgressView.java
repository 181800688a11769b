/*
 * A View subclass that adds no drawing or state; its two constructors allow creation in code or
 * from XML.
 */
package com.pelmevex.app153369.wedgit.sectorprogressview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * 圆环进度
 */
public class ColorfulRingProgressView extends View {

    public ColorfulRingProgressView(Context context) {
        super(context);
    }

    public ColorfulRingProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
