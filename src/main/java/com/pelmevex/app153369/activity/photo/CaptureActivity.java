/*
 * Declares an activity that adds nothing to AppCompatActivity's default behaviour.
 */
package com.pelmevex.app153369.activity.photo;

import androidx.appcompat.app.AppCompatActivity;

public class CaptureActivity extends AppCompatActivity {
}
