package com.pelmevex.app153369.activity.Chat;

import androidx.appcompat.app.AppCompatActivity;

/**
 * 点赞通知
 */
public class MessageLikeActivity extends AppCompatActivity {
}
