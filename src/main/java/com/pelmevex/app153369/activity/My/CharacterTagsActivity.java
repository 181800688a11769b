package com.pelmevex.app153369.activity.My;

import androidx.appcompat.app.AppCompatActivity;

/**
 * 性格标签
 */
public class CharacterTagsActivity extends AppCompatActivity {
}
