// 替代: 厂商 UI 库的 com.qianfanyun.qfui.rlayout.RImageView（可设圆角/描边背景的 ImageView；这里就是普通 ImageView）
package com.qianfanyun.qfui.rlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class RImageView extends ImageView {

    public RImageView(Context context) {
        super(context);
    }

    public RImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
