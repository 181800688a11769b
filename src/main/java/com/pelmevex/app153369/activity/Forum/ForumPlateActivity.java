package com.pelmevex.app153369.activity.Forum;

import androidx.appcompat.app.AppCompatActivity;

public class ForumPlateActivity extends AppCompatActivity {
}
