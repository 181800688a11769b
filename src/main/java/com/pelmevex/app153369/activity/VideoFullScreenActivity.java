package com.pelmevex.app153369.activity;

import androidx.appcompat.app.AppCompatActivity;

/**
 * 视频播放
 */
public class VideoFullScreenActivity extends AppCompatActivity {
}
