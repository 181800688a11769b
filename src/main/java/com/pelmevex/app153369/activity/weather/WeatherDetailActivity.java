/*
 * An AppCompatActivity with no members of its own, so it behaves as the base class does.
 */
package com.pelmevex.app153369.activity.weather;

import androidx.appcompat.app.AppCompatActivity;

public class WeatherDetailActivity extends AppCompatActivity {
}
