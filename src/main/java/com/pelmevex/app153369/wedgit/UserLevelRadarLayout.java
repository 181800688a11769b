/*
 * A LinearLayout with only the standard code and XML constructors; it adds no children, drawing or
 * behavior of its own.
 */
package com.pelmevex.app153369.wedgit;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * 雷达页用户的性别、等级标签
 */
public class UserLevelRadarLayout extends LinearLayout {

    public UserLevelRadarLayout(Context context) {
        super(context);
    }

    public UserLevelRadarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
