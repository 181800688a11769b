package com.pelmevex.app153369.activity;

import androidx.appcompat.app.AppCompatActivity;

/**
 * 登录
 */
public class LoginActivity extends AppCompatActivity {
}
