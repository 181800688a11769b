package com.pelmevex.app153369.activity.My.wallet;

import androidx.appcompat.app.AppCompatActivity;

public class PayActivity extends AppCompatActivity {
}
