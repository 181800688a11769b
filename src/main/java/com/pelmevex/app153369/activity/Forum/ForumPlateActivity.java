package com.pelmevex.app153369.activity.Forum;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.pelmevex.app153369.R;
import com.pelmevex.app153369.base.BaseActivity;
import com.pelmevex.app153369.wedgit.AlphaMaskLayout;
import com.pelmevex.app153369.wedgit.DoubleTapRelativeLayout;
import com.pelmevex.app153369.wedgit.NoHScrollFixedViewPager;
import com.pelmevex.app153369.wedgit.PagerSlidingTabStrip;
import com.pelmevex.app153369.wedgit.QFSwipeRefreshLayout;

import butterknife.ButterKnife;
import ru.noties.scrollable.ScrollableLayout;

/**
 * 版块页（extra fid、FNAME）：控件由 ForumPlateActivity_ViewBinding 绑定，标题显示版块名，rl_finish 关闭页面
 */
public class ForumPlateActivity extends BaseActivity {
    TextView tv_forum_name;
    Toolbar toolbar;
    RelativeLayout rl_finish;
    ImageView imv_filter;
    ImageView imv_collect;
    DoubleTapRelativeLayout rl_toolbar;
    FloatingActionButton iv_publish;
    AlphaMaskLayout aml_layout;
    ImageView iv_forward;
    RecyclerView rv_content;
    PagerSlidingTabStrip tabLayout;
    NoHScrollFixedViewPager viewpager;
    ScrollableLayout scrollable_layout;
    QFSwipeRefreshLayout srf_refresh;
    LinearLayout icon_share;

    @Override
    protected void init(Bundle savedInstanceState) {
        setContentView(R.layout.activity_forum_plate);
        ButterKnife.bind(this);
        tv_forum_name.setText(getIntent().getStringExtra("FNAME"));
        rl_finish.setOnClickListener(v -> onBackPressed());
    }
}
