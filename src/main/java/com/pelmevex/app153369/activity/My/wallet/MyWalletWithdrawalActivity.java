/*
 * Withdrawal screen whose init hook is empty, so the withdrawal_number extra is never read and no
 * request is sent.
 */
package com.pelmevex.app153369.activity.My.wallet;

import android.os.Bundle;

import com.pelmevex.app153369.base.BaseActivity;

/**
 * 提现（withdrawal_number 为可提现余额）。支付服务的替代（不重建）：什么也不会付款，会员、解锁、礼物和付费帖的检查照旧生效
 */
public class MyWalletWithdrawalActivity extends BaseActivity {

    @Override
    protected void init(Bundle savedInstanceState) {
    }
}
