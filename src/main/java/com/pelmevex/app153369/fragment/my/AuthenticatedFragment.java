/*
 * Tab fragment whose only setup is a factory that puts the given type under the "type" key of a
 * fresh arguments bundle.
 */
package com.pelmevex.app153369.fragment.my;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

/**
 * 个人认证中心的“已认证列表”tab
 */
public class AuthenticatedFragment extends Fragment {

    public static AuthenticatedFragment newInstance(int type) {
        Bundle args = new Bundle();
        args.putInt("type", type);
        AuthenticatedFragment fragment = new AuthenticatedFragment();
        fragment.setArguments(args);
        return fragment;
    }
}
