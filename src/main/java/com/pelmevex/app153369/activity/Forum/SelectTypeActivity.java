package com.pelmevex.app153369.activity.Forum;

import androidx.appcompat.app.AppCompatActivity;

/**
 * 发帖前选择版块（版块类型不为 0 时由论坛首页打开）
 */
public class SelectTypeActivity extends AppCompatActivity {
}
