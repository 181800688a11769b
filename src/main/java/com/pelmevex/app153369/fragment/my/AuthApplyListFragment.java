/*
 * Tab fragment built through newInstance, which stores the type and permission values in a new
 * arguments bundle under the "type" and "permission" keys for the tab to read back later.
 */
package com.pelmevex.app153369.fragment.my;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

/**
 * 认证中心的“认证申请列表”tab；type 0 全部用户组，1 个人认证，3 企业认证，permission 为申请权限参数
 */
public class AuthApplyListFragment extends Fragment {

    public static AuthApplyListFragment newInstance(int type, String permission) {
        Bundle args = new Bundle();
        args.putInt("type", type);
        args.putString("permission", permission);
        AuthApplyListFragment fragment = new AuthApplyListFragment();
        fragment.setArguments(args);
        return fragment;
    }
}
