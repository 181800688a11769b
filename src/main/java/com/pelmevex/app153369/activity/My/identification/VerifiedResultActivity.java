package com.pelmevex.app153369.activity.My.identification;

import androidx.appcompat.app.AppCompatActivity;

/**
 * 认证结果页
 */
public class VerifiedResultActivity extends AppCompatActivity {
}
