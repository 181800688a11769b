// 替代: 厂商 UI 库的 com.qfui.titlebar.TitleBar（页面顶部标题栏）：标题居中的一行
package com.qfui.titlebar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

public class TitleBar extends TextView {

    public TitleBar(Context context) {
        this(context, null);
    }

    public TitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
    }
}
