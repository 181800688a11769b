package com.pelmevex.app153369.activity.My;

import androidx.appcompat.app.AppCompatActivity;

/**
 * 交友宣言
 */
public class DeclarationActivity extends AppCompatActivity {
}
