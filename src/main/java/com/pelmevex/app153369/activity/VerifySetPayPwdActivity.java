/*
 * init is empty, so this screen builds no layout or behaviour of its own.
 */
package com.pelmevex.app153369.activity;

import android.os.Bundle;

import com.pelmevex.app153369.base.BaseActivity;

/**
 * 验证手机号后设置支付密码
 */
public class VerifySetPayPwdActivity extends BaseActivity {

    @Override
    protected void init(Bundle savedInstanceState) {
    }
}
