package com.pelmevex.app153369.fragment;

import android.os.Bundle;

import com.pelmevex.app153369.R;
import com.qianfanyun.base.base.fragment.BaseHomeFragment;

/**
 * 动态周/月热门（首页模块 paihot）
 */
public class Pai_WeekorMonthHotWithChooseFragment extends BaseHomeFragment {

    public static Pai_WeekorMonthHotWithChooseFragment newInstance(int hotType, int type) {
        Pai_WeekorMonthHotWithChooseFragment fragment = new Pai_WeekorMonthHotWithChooseFragment();
        Bundle args = new Bundle();
        args.putInt("hot_type", hotType);
        args.putInt("type", type);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_home_tab;
    }
}
