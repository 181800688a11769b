/*
 * Activity class with no members beyond those of AppCompatActivity.
 */
package com.pelmevex.app153369.fragment.video;

import androidx.appcompat.app.AppCompatActivity;

public class PayContentVideoDetailActivity extends AppCompatActivity {
}
