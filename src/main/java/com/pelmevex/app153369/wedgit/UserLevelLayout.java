package com.pelmevex.app153369.wedgit;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * 用户名后的等级、认证标签
 */
public class UserLevelLayout extends LinearLayout {

    public UserLevelLayout(Context context) {
        super(context);
    }

    public UserLevelLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
