/*
 * Declares the one-tap own-number verification screen; its init override is empty, so it binds no
 * views and reads no extras.
 */
package com.pelmevex.app153369.activity.login;

import android.os.Bundle;

import com.pelmevex.app153369.base.BaseActivity;

/**
 * 一键验证本机号码（comeType: bind_newphone / verify_phone_setpaypwd）
 */
public class OneClickVerifyPhoneActivity extends BaseActivity {

    @Override
    protected void init(Bundle savedInstanceState) {
    }
}
