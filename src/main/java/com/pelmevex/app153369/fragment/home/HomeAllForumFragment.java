/*
 * Home-page tab fragment whose only work is to give the base class the shared home tab layout.
 */
package com.pelmevex.app153369.fragment.home;

import com.pelmevex.app153369.R;
import com.qianfanyun.base.base.fragment.BaseHomeFragment;

/**
 * 全部版块（首页模块 all_forum）
 */
public class HomeAllForumFragment extends BaseHomeFragment {

    @Override
    public int getLayoutId() {
        return R.layout.fragment_home_tab;
    }
}
