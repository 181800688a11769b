package com.pelmevex.app153369.activity.Pai;

import androidx.appcompat.app.AppCompatActivity;

/**
 * 达人（动态首页的达人入口打开）
 */
public class PaiSubscribeActivity extends AppCompatActivity {
}
