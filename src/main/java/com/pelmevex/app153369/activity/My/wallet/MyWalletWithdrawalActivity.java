package com.pelmevex.app153369.activity.My.wallet;

import android.os.Bundle;

import com.pelmevex.app153369.base.BaseActivity;

/**
 * 提现（withdrawal_number 为可提现余额）
 */
public class MyWalletWithdrawalActivity extends BaseActivity {

    @Override
    protected void init(Bundle savedInstanceState) {
    }
}
