package com.pelmevex.app153369.activity.Chat;

import androidx.appcompat.app.AppCompatActivity;

/**
 * 进群申请
 */
public class ApplyAddGroupActivity extends AppCompatActivity {
}
