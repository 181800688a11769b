/*
 * init is empty, so this screen sets up no content of its own.
 */
package com.pelmevex.app153369.activity.Setting.help;

import android.os.Bundle;

import com.pelmevex.app153369.base.BaseActivity;

/**
 * X5 内核设置（调试页进入）
 */
public class X5SettingActivity extends BaseActivity {

    @Override
    protected void init(Bundle savedInstanceState) {
    }
}
