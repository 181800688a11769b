/*
 * An AppCompatActivity with no members; all behaviour comes from the base class.
 */
package com.pelmevex.app153369.activity.publish.edit.video;

import androidx.appcompat.app.AppCompatActivity;

public class NewPublishEditVideoActivity extends AppCompatActivity {
}
