package com.pelmevex.app153369.activity.My.wallet;

import android.os.Bundle;

import com.pelmevex.app153369.base.BaseActivity;

/**
 * 打赏明细
 */
public class MyRewardDetailActivity extends BaseActivity {

    @Override
    protected void init(Bundle savedInstanceState) {
    }
}
