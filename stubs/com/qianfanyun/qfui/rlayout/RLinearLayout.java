// 替代: 厂商 UI 库的 com.qianfanyun.qfui.rlayout.RLinearLayout（可设圆角/描边背景的 LinearLayout；这里就是普通 LinearLayout）
package com.qianfanyun.qfui.rlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class RLinearLayout extends LinearLayout {

    public RLinearLayout(Context context) {
        super(context);
    }

    public RLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
