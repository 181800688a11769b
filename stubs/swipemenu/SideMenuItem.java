// 替代: 侧滑菜单库（yanzhenjie recyclerview-swipe 1.0 版）的 SwipeMenuItem：一个菜单按钮（背景、文字、宽高）
package swipemenu;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

public class SideMenuItem {
    private final Context context;
    private Drawable background;
    private String text;
    private int textColor;
    private int textSize = 14;
    private int width;
    private int height;

    public SideMenuItem(Context context) {
        this.context = context;
    }

    public SideMenuItem setBackground(Drawable background) {
        this.background = background;
        return this;
    }

    public SideMenuItem setText(String text) {
        this.text = text;
        return this;
    }

    public SideMenuItem setTextColor(int textColor) {
        this.textColor = textColor;
        return this;
    }

    public SideMenuItem setTextSize(int textSize) {
        this.textSize = textSize;
        return this;
    }

    public SideMenuItem setWidth(int width) {
        this.width = width;
        return this;
    }

    public SideMenuItem setHeight(int height) {
        this.height = height;
        return this;
    }

    // 按设置做出按钮
    public TextView createView() {
        TextView view = new TextView(context);
        view.setBackground(background);
        view.setText(text);
        view.setTextColor(textColor);
        view.setTextSize(textSize);
        view.setGravity(Gravity.CENTER);
        view.setLayoutParams(new LinearLayout.LayoutParams(width, height));
        return view;
    }
}
