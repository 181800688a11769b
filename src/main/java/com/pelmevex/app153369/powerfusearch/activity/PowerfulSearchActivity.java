package com.pelmevex.app153369.powerfusearch.activity;

import androidx.appcompat.app.AppCompatActivity;

/**
 * 全局搜索
 */
public class PowerfulSearchActivity extends AppCompatActivity {
}
