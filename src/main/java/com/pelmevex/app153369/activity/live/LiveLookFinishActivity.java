/*
 * Page shown when a watched stream has ended. After inflating its layout it binds views with
 * ButterKnife, and both back views close the page.
 */
package com.pelmevex.app153369.activity.live;

import android.os.Bundle;
import android.view.View;

import com.pelmevex.app153369.R;
import com.pelmevex.app153369.base.BaseActivity;

import butterknife.ButterKnife;

/**
 * 观看的直播已结束：按钮由 LiveLookFinishActivity_ViewBinding 绑到 onClick，两个返回键关闭页面
 */
public class LiveLookFinishActivity extends BaseActivity {

    @Override
    protected void init(Bundle savedInstanceState) {
        setContentView(R.layout.activity_live_look_finish);
        // Must follow setContentView, because binding looks the views up in the window's content.
        ButterKnife.bind(this);
    }

    public void onClick(View v) {
        // Clicks on any other id routed here are ignored.
        if (v.getId() == R.id.iv_back_livelookfinish || v.getId() == R.id.btn_back_livelookfinish) {
            finish();
        }
    }
}
