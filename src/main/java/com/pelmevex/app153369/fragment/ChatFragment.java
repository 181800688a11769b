/*
 * Home tab fragment that inflates fragment_home_tab and gets its settings through the arguments
 * set by newInstance.
 */
package com.pelmevex.app153369.fragment;

import android.os.Bundle;

import com.pelmevex.app153369.R;
import com.qianfanyun.base.base.fragment.BaseHomeFragment;

/**
 * 消息 tab（首页模块 message）
 */
public class ChatFragment extends BaseHomeFragment {

    /**
     * Stores type and title in the argument Bundle under the keys "type" and "title", so they
     * survive the fragment being recreated.
     */
    public static ChatFragment newInstance(int type, String title) {
        ChatFragment fragment = new ChatFragment();
        Bundle args = new Bundle();
        args.putInt("type", type);
        args.putString("title", title);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_home_tab;
    }
}
