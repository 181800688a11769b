// 替代: 厂商基础库的 com.qianfanyun.base.wedgit.MainTabBar.MainTabBar（首页 tab 顶部标题栏，标题取模块配置的 tab 名）
package com.qianfanyun.base.wedgit.MainTabBar;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.qianfanyun.skinlibrary.bean.config.Module;

public class MainTabBar extends FrameLayout {
    private final TextView titleView;

    public MainTabBar(Context context) {
        this(context, null);
    }

    public MainTabBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        titleView = new TextView(context);
        addView(titleView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }

    // 登录状态等变了之后刷新（标题栏上没有随用户变化的内容）
    public void refresh() {
    }

    // 双击标题栏
    public void setOnDoubleClickListener(final listener.DoubleClickListener listener) {
        setOnClickListener(new OnClickListener() {
            private long last;

            @Override
            public void onClick(View v) {
                long now = android.os.SystemClock.uptimeMillis();
                if (now - last < 300) {
                    listener.onDoubleClick();
                }
                last = now;
            }
        });
    }

    public void setConfig(Module module) {
        if (module != null && !TextUtils.isEmpty(module.getTab_name())) {
            titleView.setText(module.getTab_name());
        }
    }
}
