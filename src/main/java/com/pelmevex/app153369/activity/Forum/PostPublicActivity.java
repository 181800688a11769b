/*
 * Sets the window title from the threadtitle extra. When that extra is missing the title is null.
 */
package com.pelmevex.app153369.activity.Forum;

import android.os.Bundle;

import com.pelmevex.app153369.base.BaseActivity;

/**
 * 回帖页（X5PostActivity 打开）：t_id、p_id、fid、threadtitle 等取自 Intent
 */
public class PostPublicActivity extends BaseActivity {

    @Override
    protected void init(Bundle savedInstanceState) {
        setTitle(getIntent().getStringExtra("threadtitle"));
    }
}
