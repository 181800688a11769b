package com.pelmevex.app153369.activity.advertisement;

import android.os.Bundle;

import com.pelmevex.app153369.base.BaseActivity;

/**
 * 激励视频页（网页里看视频领奖励）；广告 SDK 不在本机，打开即结束
 * extras: sign_type, wap_tag, has_preload
 */
public class RewardVideoActivity extends BaseActivity {

    @Override
    protected void init(Bundle savedInstanceState) {
        finish();
    }
}
