/*
 * An empty activity with no members of its own beyond AppCompatActivity.
 */
package com.pelmevex.app153369.activity.Pai;

import androidx.appcompat.app.AppCompatActivity;

public class PaiPublishActivity extends AppCompatActivity {
}
