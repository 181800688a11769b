package com.pelmevex.app153369.activity.Chat;

import androidx.appcompat.app.AppCompatActivity;

/**
 * 评论通知
 */
public class MessageCommentNoticeActivity extends AppCompatActivity {
}
