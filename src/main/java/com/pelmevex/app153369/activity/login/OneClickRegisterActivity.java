/*
 * Declares the one-tap own-number registration screen, whose init hook is left empty and sets up
 * no views.
 */
package com.pelmevex.app153369.activity.login;

import android.os.Bundle;

import com.pelmevex.app153369.base.BaseActivity;

/**
 * 本机号码一键注册（运营商认证可用时由短信登录页打开）
 */
public class OneClickRegisterActivity extends BaseActivity {

    @Override
    protected void init(Bundle savedInstanceState) {
    }
}
