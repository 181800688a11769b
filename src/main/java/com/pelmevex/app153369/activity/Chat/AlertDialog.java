/*
 * An empty activity; all of its behavior comes from AppCompatActivity.
 */
package com.pelmevex.app153369.activity.Chat;

import androidx.appcompat.app.AppCompatActivity;

public class AlertDialog extends AppCompatActivity {
}
