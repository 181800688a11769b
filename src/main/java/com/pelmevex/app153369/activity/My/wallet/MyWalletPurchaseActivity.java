package com.pelmevex.app153369.activity.My.wallet;

import android.os.Bundle;

import com.pelmevex.app153369.base.BaseActivity;

/**
 * 购买金币
 */
public class MyWalletPurchaseActivity extends BaseActivity {

    @Override
    protected void init(Bundle savedInstanceState) {
    }
}
