package com.pelmevex.app153369.fragment.person;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.qianfanyun.base.wedgit.myscrolllayout.ScrollableChild;

/**
 * 个人主页的动态类 tab（type 1 动态、4、5 为其它内容列表），uid 为主页用户
 */
public class BlendFragment extends Fragment implements ScrollableChild {

    public static BlendFragment newInstance(int uid, int type) {
        Bundle args = new Bundle();
        args.putInt("uid", uid);
        args.putInt("type", type);
        BlendFragment fragment = new BlendFragment();
        fragment.setArguments(args);
        return fragment;
    }

    // 主页头部收起后接着滚动的页面
    @Override
    public View getScrollableView() {
        return getView();
    }
}
