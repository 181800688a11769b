package com.pelmevex.app153369.activity.live;

import androidx.appcompat.app.AppCompatActivity;

public class StartLiveActivity extends AppCompatActivity {
}
