/*
 * Horizontal title bar built in code, with a weighted title on the left and a description on the
 * right. setConfig must be called to fill it. It hides the whole bar unless showTitle is 1, and
 * shows the description only when descStatus is 1, wiring a tap on it to open a link.
 */
package com.pelmevex.app153369.activity.infoflowmodule.commonview.ModuleTopView;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelmevex.app153369.util.ScreenUtils;

/**
 * 模块标题栏：左边标题，右边说明（可点）；不显示标题时整个标题栏隐藏
 */
public class BaseModuleTopView extends LinearLayout {
    public TextView titleView;
    public TextView descView;

    public BaseModuleTopView(Context context) {
        this(context, null);
    }

    public BaseModuleTopView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER_VERTICAL);
        titleView = new TextView(context);
        descView = new TextView(context);
        // Width 0 with weight 1 gives the title whatever space the wrap-content description
        // leaves, so a long title shrinks instead of pushing the description off screen.
        addView(titleView, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        addView(descView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    public void setConfig(final ModuleTopConfig config) {
        // Any value other than 1, including the default 0 from an unset builder field, hides the
        // bar and skips the rest.
        if (config.showTitle != 1) {
            setVisibility(View.GONE);
            return;
        }
        setVisibility(View.VISIBLE);
        titleView.setText(config.title);
        // The else branch matters for recycled views: a bar bound earlier with a description must
        // hide it again.
        if (config.descStatus == 1) {
            descView.setVisibility(View.VISIBLE);
            descView.setText(config.descContent);
            // Example: if descDirect is null or empty and direct is set, the tap opens direct; a
            // non-empty descDirect always wins.
            final String link = TextUtils.isEmpty(config.descDirect) ? config.direct : config.descDirect;
            descView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The login flag is passed as 0 here, while item taps forward their need_login
                    // value.
                    ScreenUtils.openDirect(getContext(), link, 0);
                }
            });
        } else {
            descView.setVisibility(View.GONE);
        }
    }
}
