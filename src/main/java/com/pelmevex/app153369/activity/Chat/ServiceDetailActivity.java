package com.pelmevex.app153369.activity.Chat;

import androidx.appcompat.app.AppCompatActivity;

/**
 * 服务号详情（extra service_id）
 */
public class ServiceDetailActivity extends AppCompatActivity {
}
