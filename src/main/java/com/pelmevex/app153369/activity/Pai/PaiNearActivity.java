package com.pelmevex.app153369.activity.Pai;

import androidx.appcompat.app.AppCompatActivity;

/**
 * 附近的人（雷达未开启时由动态首页打开）
 */
public class PaiNearActivity extends AppCompatActivity {
}
