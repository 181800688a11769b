/*
 * Login fragment that inflates the title_onclicklogin layout.
 */
package com.pelmevex.app153369.fragment;

import android.os.Bundle;

import com.pelmevex.app153369.R;
import com.pelmevex.app153369.base.BaseFragment;

/**
 * 本机号码一键登录（运营商认证可用时由登录页打开）
 */
public class OneClickLoginFragment extends BaseFragment {

    /**
     * Takes the whole argument Bundle from the caller instead of building one, so the caller
     * decides which keys it holds.
     */
    public static OneClickLoginFragment newInstance(Bundle args) {
        OneClickLoginFragment fragment = new OneClickLoginFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.title_onclicklogin;
    }
}
