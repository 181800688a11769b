/*
 * An empty activity that adds nothing to AppCompatActivity.
 */
package com.pelmevex.app153369.activity.Pai;

import androidx.appcompat.app.AppCompatActivity;

public class PaiTagActivity extends AppCompatActivity {
}
