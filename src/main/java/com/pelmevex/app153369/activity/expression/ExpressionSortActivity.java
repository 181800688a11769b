/*
 * Empty activity with no behaviour beyond its AppCompat base.
 */
package com.pelmevex.app153369.activity.expression;

import androidx.appcompat.app.AppCompatActivity;

public class ExpressionSortActivity extends AppCompatActivity {
}
