// 替代: zhy autolayout 的 AutoLinearLayout（按设计稿比例缩放子 View 的 LinearLayout；这里不缩放）
package com.zhy.autolayout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * Unlike zhy autolayout's AutoLinearLayout, which adjusts children through AutoLayoutHelper in
 * onMeasure and builds its own LayoutParams from XML attributes, this stub keeps plain
 * LinearLayout measuring and layout params.
 */
public class AutoLinearLayout extends LinearLayout {

    public AutoLinearLayout(Context context) {
        super(context);
    }

    public AutoLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
