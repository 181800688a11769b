// 替代: 厂商 UI 库的 com.qianfanyun.qfui.rlayout.RTextView（可设圆角/描边背景的 TextView；这里就是普通 TextView）
package com.qianfanyun.qfui.rlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

public class RTextView extends TextView {

    public RTextView(Context context) {
        super(context);
    }

    public RTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
