package com.pelmevex.app153369.activity.video;

import androidx.appcompat.app.AppCompatActivity;

/**
 * 录制视频（发动态时选拍视频打开）
 */
public class RecordVideoActivity extends AppCompatActivity {
}
