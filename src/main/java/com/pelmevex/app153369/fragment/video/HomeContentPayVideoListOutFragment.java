/*
 * Home-page fragment whose only code of its own names fragment_home_tab as the layout for
 * BaseHomeFragment.
 */
package com.pelmevex.app153369.fragment.video;

import com.pelmevex.app153369.R;
import com.qianfanyun.base.base.fragment.BaseHomeFragment;

/**
 * 付费视频列表（首页模块 video）
 */
public class HomeContentPayVideoListOutFragment extends BaseHomeFragment {

    @Override
    public int getLayoutId() {
        return R.layout.fragment_home_tab;
    }
}
