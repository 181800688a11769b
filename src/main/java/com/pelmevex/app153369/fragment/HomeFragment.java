package com.pelmevex.app153369.fragment;

import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pelmevex.app153369.R;
import com.pelmevex.app153369.base.BaseFragment;
import com.pelmevex.app153369.wedgit.NoHScrollFixedViewPager;
import com.qianfanyun.base.wedgit.MainTabBar.MainTabBar;
import com.qianfanyun.qfui.tablelayout.QFSlidingTabLayout;

import net.archeryc.crossanimationbutton.CrossAnimationButton;

/**
 * 首页（视图由 HomeFragment_ViewBinding 绑定）
 */
public class HomeFragment extends BaseFragment {
    public NoHScrollFixedViewPager viewPager;
    public QFSlidingTabLayout tabLayout;
    public RelativeLayout rlTab;
    public CrossAnimationButton crossButton;
    public RelativeLayout rl_channel;
    public Button btn_edit;
    public FrameLayout rlTabRight;
    public TextView tv_recommend;
    public TextView tv_msg;
    public MainTabBar mainTabBar;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_home;
    }
}
