/*
 * Inflates the web page layout, binds its controls with ButterKnife, and makes both the back row
 * and the close button finish the activity. The other controls are only held as fields.
 */
package com.pelmevex.app153369.activity;

import android.os.Bundle;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pelmevex.app153369.R;
import com.pelmevex.app153369.base.BaseActivity;

import butterknife.ButterKnife;

/**
 * 网页页（旧版）：控件由 WebviewActivity_ViewBinding 绑定，rl_finish / imv_close 关闭页面
 */
public class WebviewActivity extends BaseActivity {
    /**
     * Filled by ButterKnife.bind in init and must not be used before it runs.
     */
    TextView tv_title;
    RelativeLayout rl_finish;
    ProgressBar progressbar;
    LinearLayout rel_root;
    RelativeLayout icon_share;
    ImageButton imv_close;
    RelativeLayout rel_top_refresh;

    @Override
    protected void init(Bundle savedInstanceState) {
        setContentView(R.layout.activity_webview);
        ButterKnife.bind(this);
        rl_finish.setOnClickListener(v -> finish());
        imv_close.setOnClickListener(v -> finish());
    }
}
