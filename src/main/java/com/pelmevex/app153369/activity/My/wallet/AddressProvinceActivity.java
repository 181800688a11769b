package com.pelmevex.app153369.activity.My.wallet;

import androidx.appcompat.app.AppCompatActivity;

/**
 * 选择省市（isCity）
 */
public class AddressProvinceActivity extends AppCompatActivity {
}
