/*
 * Short video home tab that inflates fragment_home_tab and gets its type through the arguments set
 * by newInstance.
 */
package com.pelmevex.app153369.fragment;

import android.os.Bundle;

import com.pelmevex.app153369.R;
import com.qianfanyun.base.base.fragment.BaseHomeFragment;

/**
 * 小视频（首页模块 tiny_video）
 */
public class ShortVideoFragment extends BaseHomeFragment {

    /**
     * Stores type in the argument Bundle under the key "type", so it survives the fragment being
     * recreated.
     */
    public static ShortVideoFragment newInstance(int type) {
        ShortVideoFragment fragment = new ShortVideoFragment();
        Bundle args = new Bundle();
        args.putInt("type", type);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_home_tab;
    }
}
