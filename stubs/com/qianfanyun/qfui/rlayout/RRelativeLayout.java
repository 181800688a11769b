// 替代: 厂商 UI 库的 com.qianfanyun.qfui.rlayout.RRelativeLayout（可设圆角/描边背景的 RelativeLayout；这里就是普通 RelativeLayout）
package com.qianfanyun.qfui.rlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public class RRelativeLayout extends RelativeLayout {

    public RRelativeLayout(Context context) {
        super(context);
    }

    public RRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
