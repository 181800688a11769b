/*
 * Declares an activity on BaseActivity whose init step performs no work of its own.
 */
package com.pelmevex.app153369.util.crash;

import android.os.Bundle;

import com.pelmevex.app153369.base.BaseActivity;

/**
 * 错误日志列表（调试页进入）
 */
public class CrashListActivity extends BaseActivity {

    @Override
    protected void init(Bundle savedInstanceState) {
    }
}
