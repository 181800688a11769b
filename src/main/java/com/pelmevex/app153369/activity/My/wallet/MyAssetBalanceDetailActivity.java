/*
 * Built on BaseActivity, but its init is empty, so it sets no layout and loads nothing.
 */
package com.pelmevex.app153369.activity.My.wallet;

import android.os.Bundle;

import com.pelmevex.app153369.base.BaseActivity;

/**
 * 一条资产流水的详情（asset_detail_id）
 */
public class MyAssetBalanceDetailActivity extends BaseActivity {

    @Override
    protected void init(Bundle savedInstanceState) {
    }
}
