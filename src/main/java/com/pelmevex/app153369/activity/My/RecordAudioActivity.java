package com.pelmevex.app153369.activity.My;

import androidx.appcompat.app.AppCompatActivity;

/**
 * 录制交友语音（audio）
 */
public class RecordAudioActivity extends AppCompatActivity {
}
