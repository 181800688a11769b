// 替代: CrossAnimationButton（点击时 "+" 转成 "×" 的圆形按钮）：点一下在两种状态间切换
package net.archeryc.crossanimationbutton;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

public class CrossAnimationButton extends TextView {

    public CrossAnimationButton(Context context) {
        this(context, null);
    }

    public CrossAnimationButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setText("+");
        setOnClickListener(v -> setText("+".contentEquals(getText()) ? "×" : "+"));
    }
}
