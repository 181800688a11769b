/*
 * An AppCompatActivity with no members; all behaviour comes from the base class.
 */
package com.pelmevex.app153369.activity.photo.refactor;

import androidx.appcompat.app.AppCompatActivity;

public class NewEditPicListActivity extends AppCompatActivity {
}
