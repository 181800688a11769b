/*
 * A RelativeLayout with no added behaviour; both constructors forward to RelativeLayout.
 */
package com.pelmevex.app153369.wedgit;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/**
 * 首页顶部栏
 */
public class QfRelativeLayout extends RelativeLayout {

    public QfRelativeLayout(Context context) {
        super(context);
    }

    public QfRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
