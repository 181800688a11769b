package com.pelmevex.app153369.activity.circle;

import androidx.appcompat.app.AppCompatActivity;

/**
 * 圈子成员列表
 */
public class CircleMemberActivity extends AppCompatActivity {
}
