package com.pelmevex.app153369.activity.login;

import android.os.Bundle;

import com.pelmevex.app153369.base.BaseActivity;

/**
 * 选择国家/地区（选中后经事件总线发回 CountryDetailEntity）
 */
public class SelectCountryActivity extends BaseActivity {

    @Override
    protected void init(Bundle savedInstanceState) {
    }
}
