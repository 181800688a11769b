/*
 * Profile album tab built through newInstance, which stores the uid, the two list settings and
 * both follow states in its arguments. As a ScrollableChild it hands its own root view to the
 * enclosing scroll layout.
 */
package com.pelmevex.app153369.fragment.person;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.qianfanyun.base.wedgit.myscrolllayout.ScrollableChild;

/**
 * 个人主页的相册 tab；带上主页的隐私设置和双方关注关系，决定看得到哪些照片
 */
public class AlbumFragment extends Fragment implements ScrollableChild {

    public static AlbumFragment newInstance(int uid, int userListWho, int userListHowLong, int followState, int beFollowedState) {
        Bundle args = new Bundle();
        args.putInt("uid", uid);
        args.putInt("user_list_who", userListWho);
        args.putInt("user_list_how_long", userListHowLong);
        args.putInt("follow_state", followState);
        args.putInt("be_followed_state", beFollowedState);
        AlbumFragment fragment = new AlbumFragment();
        fragment.setArguments(args);
        return fragment;
    }

    // 主页头部收起后接着滚动的页面
    @Override
    public View getScrollableView() {
        // Returns null until the fragment's view has been created.
        return getView();
    }
}
