/*
 * Hosts a single ForumPlateFragment inside a FrameLayout built in code. Only the FID string extra
 * is passed on, and the fragment's other two arguments are fixed at false and an empty string.
 */
package com.pelmevex.app153369.activity.Forum;

import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.pelmevex.app153369.R;
import com.pelmevex.app153369.base.BaseActivity;
import com.pelmevex.app153369.fragment.forum.ForumPlateFragment;
import com.pelmevex.app153369.wedgit.AlphaMaskLayout;
import com.pelmevex.app153369.wedgit.DoubleTapRelativeLayout;
import com.pelmevex.app153369.wedgit.NoHScrollFixedViewPager;
import com.pelmevex.app153369.wedgit.PagerSlidingTabStrip;
import com.pelmevex.app153369.wedgit.QFSwipeRefreshLayout;

import ru.noties.scrollable.ScrollableLayout;

/**
 * 版块页（extra fid、FNAME，或链接 ?fid=&typeid=&sortid=）：页面是 ForumPlateFragment，不在模块里时它读本页的 intent
 */
public class ForumPlateActivity extends BaseActivity {
    // ForumPlateActivity_ViewBinding（旧版本把版块的控件放在 activity 上）绑定的字段，现在的页面不用它们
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
        FrameLayout container = new FrameLayout(this);
        // loadRootFragment places the fragment by container id, so the view needs
        // R.id.fl_container before it is set as content.
        container.setId(R.id.fl_container);
        setContentView(container);
        // Loads only on a fresh start. After recreation the fragment manager restores the existing
        // fragment, and loading again would stack a second copy.
        if (savedInstanceState == null) {
            // getStringExtra returns null when the intent has no FID extra, and that null is
            // handed to newInstance unchanged.
            loadRootFragment(R.id.fl_container, ForumPlateFragment.newInstance(getIntent().getStringExtra(ForumPlateFragment.FID), false, ""));
        }
    }
}
