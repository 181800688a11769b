/*
 * Shows a branch's content by placing DangZhiBuChildFragment in fl_content. The tribe_id argument
 * uses -1 to mean "not given". In that case init substitutes the logged-in user's tribe id. When
 * no user is logged in, -1 is passed on unchanged.
 */
package com.pelmevex.app153369.fragment.circle;

import android.os.Bundle;

import com.pelmevex.app153369.R;
import com.pelmevex.app153369.util.UserManager;
import com.qianfanyun.base.base.fragment.BaseHomeFragment;

/**
 * 支部主页：tribe_id 这个支部的模块内容，没给时是当前用户所在的支部
 */
public class DangZhiBuFragment extends BaseHomeFragment {

    public static DangZhiBuFragment newInstance(boolean isInMaintab) {
        // -1 is the marker init checks for.
        return newInstanceWithTribeId(-1, isInMaintab);
    }

    public static DangZhiBuFragment newInstanceWithTribeId(int tribeId, boolean isInMaintab) {
        DangZhiBuFragment fragment = new DangZhiBuFragment();
        Bundle args = new Bundle();
        args.putInt("tribe_id", tribeId);
        args.putBoolean("isInMaintab", isInMaintab);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_dang_zhi_bu;
    }

    @Override
    public void init() {
        int tribeId = getArguments().getInt("tribe_id");
        // Only -1 is replaced; any other id, including 0, is used exactly as given.
        if (tribeId == -1 && UserManager.getInstance().isLogin()) {
            tribeId = UserManager.getInstance().getUserDataEntity().getTribe_id();
        }
        // replace swaps out any child already in fl_content, so running init again leaves a single
        // child.
        getChildFragmentManager().beginTransaction()
                .replace(R.id.fl_content, DangZhiBuChildFragment.newInstance(0, tribeId))
                .commit();
    }
}
