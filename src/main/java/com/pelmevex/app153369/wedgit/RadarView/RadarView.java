/*
 * A plain View with no drawing or measuring of its own; both constructors forward to View.
 */
package com.pelmevex.app153369.wedgit.RadarView;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * 雷达扫描动画
 */
public class RadarView extends View {

    public RadarView(Context context) {
        super(context);
    }

    public RadarView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
