/*
 * Declares an activity with no code beyond what AppCompatActivity already provides.
 */
package com.pelmevex.app153369.activity.photo;

import androidx.appcompat.app.AppCompatActivity;

public class NewCropImageActivity extends AppCompatActivity {
}
