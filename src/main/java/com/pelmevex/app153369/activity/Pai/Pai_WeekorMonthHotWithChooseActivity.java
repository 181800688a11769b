package com.pelmevex.app153369.activity.Pai;

import androidx.appcompat.app.AppCompatActivity;

/**
 * 周、月热门（动态首页的热门栏打开）
 */
public class Pai_WeekorMonthHotWithChooseActivity extends AppCompatActivity {
}
