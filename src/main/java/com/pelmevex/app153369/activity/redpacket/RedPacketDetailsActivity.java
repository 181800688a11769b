package com.pelmevex.app153369.activity.redpacket;

import androidx.appcompat.app.AppCompatActivity;

/**
 * 红包详情
 */
public class RedPacketDetailsActivity extends AppCompatActivity {
}
