/*
 * An empty activity; everything it does is inherited from AppCompatActivity.
 */
package com.pelmevex.app153369.activity.Chat;

import androidx.appcompat.app.AppCompatActivity;

public class VoiceCallMsgActivity extends AppCompatActivity {
}
