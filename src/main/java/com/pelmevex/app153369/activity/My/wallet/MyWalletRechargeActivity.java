package com.pelmevex.app153369.activity.My.wallet;

import android.os.Bundle;

import com.pelmevex.app153369.base.BaseActivity;

/**
 * 充值
 */
public class MyWalletRechargeActivity extends BaseActivity {

    @Override
    protected void init(Bundle savedInstanceState) {
    }
}
