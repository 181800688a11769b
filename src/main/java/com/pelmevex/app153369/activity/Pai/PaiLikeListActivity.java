/*
 * An empty activity that declares nothing beyond AppCompatActivity.
 */
package com.pelmevex.app153369.activity.Pai;

import androidx.appcompat.app.AppCompatActivity;

public class PaiLikeListActivity extends AppCompatActivity {
}
