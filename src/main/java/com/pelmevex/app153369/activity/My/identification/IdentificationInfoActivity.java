/*
 * An empty activity with no members beyond those of AppCompatActivity.
 */
package com.pelmevex.app153369.activity.My.identification;

import androidx.appcompat.app.AppCompatActivity;

public class IdentificationInfoActivity extends AppCompatActivity {
}
