/*
 * Declares an activity class that contributes no members.
 */
package com.pelmevex.app153369.activity;

import androidx.appcompat.app.AppCompatActivity;

public class GuideActivity extends AppCompatActivity {
}
