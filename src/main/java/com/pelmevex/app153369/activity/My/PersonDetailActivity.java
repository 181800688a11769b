/*
 * Declares an activity that adds nothing to AppCompatActivity.
 */
package com.pelmevex.app153369.activity.My;

import androidx.appcompat.app.AppCompatActivity;

public class PersonDetailActivity extends AppCompatActivity {
}
