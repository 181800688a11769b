package com.pelmevex.app153369.activity.Pai;

import androidx.appcompat.app.AppCompatActivity;

/**
 * 打赏
 */
public class RewardActivity extends AppCompatActivity {
}
