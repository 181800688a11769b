package com.pelmevex.app153369.activity.Pai;

import androidx.appcompat.app.AppCompatActivity;

/**
 * 话题列表（动态首页的话题入口打开）
 */
public class PaiTopicActivity extends AppCompatActivity {
}
