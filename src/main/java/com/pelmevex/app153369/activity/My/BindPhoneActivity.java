package com.pelmevex.app153369.activity.My;

import android.os.Bundle;

import com.pelmevex.app153369.base.BaseActivity;

/**
 * 绑定手机号
 */
public class BindPhoneActivity extends BaseActivity {

    @Override
    protected void init(Bundle savedInstanceState) {
    }
}
