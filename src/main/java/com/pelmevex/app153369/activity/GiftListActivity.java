/*
 * AppCompatActivity subclass with an empty body and no behaviour added.
 */
package com.pelmevex.app153369.activity;

import androidx.appcompat.app.AppCompatActivity;

public class GiftListActivity extends AppCompatActivity {
}
