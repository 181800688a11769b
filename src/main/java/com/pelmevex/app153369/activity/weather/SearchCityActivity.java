package com.pelmevex.app153369.activity.weather;

import androidx.appcompat.app.AppCompatActivity;

/**
 * 城市搜索结果
 */
public class SearchCityActivity extends AppCompatActivity {
}
