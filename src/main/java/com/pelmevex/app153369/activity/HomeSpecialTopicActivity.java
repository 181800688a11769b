package com.pelmevex.app153369.activity;

import androidx.appcompat.app.AppCompatActivity;

/**
 * 专题页
 */
public class HomeSpecialTopicActivity extends AppCompatActivity {
    // 回到前台时需要显示全屏广告
    public static boolean needShowFullAd = false;
}
