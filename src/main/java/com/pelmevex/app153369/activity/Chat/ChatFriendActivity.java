package com.pelmevex.app153369.activity.Chat;

import androidx.appcompat.app.AppCompatActivity;

/**
 * 聊天消息联系人列表
 */
public class ChatFriendActivity extends AppCompatActivity {
}
