/*
 * The radar screen binds its views with ButterKnife after setting the layout, then wires just two
 * actions: closing the page and opening the nearby-people list.
 */
package com.pelmevex.app153369.activity.Chat;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelmevex.app153369.R;
import com.pelmevex.app153369.activity.Pai.PaiNearActivity;
import com.pelmevex.app153369.base.BaseActivity;
import com.pelmevex.app153369.wedgit.RadarView.RadarView;

/**
 * 雷达找人（开启雷达时由动态首页的附近入口打开）
 */
public class RadarActivity extends BaseActivity {
    @BindView(R.id.radarView)
    RadarView radarView;
    @BindView(R.id.rl_delete_location)
    RelativeLayout rlDeleteLoacation;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_view_all)
    TextView tvViewAll;
    @BindView(R.id.tv_view_next)
    TextView tvViewNext;
    @BindView(R.id.tv_view_dynamic)
    TextView tvViewDynamic;
    @BindView(R.id.btn_finish)
    RelativeLayout btnFinish;
    @BindView(R.id.rl_bottom)
    RelativeLayout rlBottom;
    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @Override
    public void init(Bundle savedInstanceState) {
        setContentView(R.layout.activity_radar);
        // Must come after setContentView, because it looks the annotated views up in that layout;
        // until then the fields are null.
        ButterKnife.bind(this);
        setSlideBack();
        // Removes the toolbar's default start and end insets, so its content reaches the edges.
        toolbar.setContentInsetsAbsolute(0, 0);
        setUniversalTitle(tvTitle);
        btnFinish.setOnClickListener(v -> finish());
        // 查看全部：附近的人列表
        tvViewAll.setOnClickListener(v -> startActivity(new Intent(mContext, PaiNearActivity.class)));
    }

    @Override
    public void setAppTheme() {
    }
}
