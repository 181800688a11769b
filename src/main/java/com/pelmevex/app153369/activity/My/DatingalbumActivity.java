package com.pelmevex.app153369.activity.My;

import androidx.appcompat.app.AppCompatActivity;

/**
 * 交友相册（canDrag 可拖动排序）
 */
public class DatingalbumActivity extends AppCompatActivity {
}
