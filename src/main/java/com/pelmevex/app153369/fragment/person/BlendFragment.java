package com.pelmevex.app153369.fragment.person;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

/**
 * 个人主页的动态类 tab（type 1 动态、4、5 为其它内容列表），uid 为主页用户
 */
public class BlendFragment extends Fragment {

    public static BlendFragment newInstance(int uid, int type) {
        Bundle args = new Bundle();
        args.putInt("uid", uid);
        args.putInt("type", type);
        BlendFragment fragment = new BlendFragment();
        fragment.setArguments(args);
        return fragment;
    }
}
