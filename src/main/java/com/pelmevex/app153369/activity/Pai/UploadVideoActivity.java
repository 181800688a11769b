package com.pelmevex.app153369.activity.Pai;

import androidx.appcompat.app.AppCompatActivity;

/**
 * 正在上传的视频（动态首页的上传条打开）
 */
public class UploadVideoActivity extends AppCompatActivity {
}
