/*
 * Settings entrance rows built on ModuleItemListAdapter; setItems fixes the module type reported
 * on clicks.
 */
package com.pelmevex.app153369.activity.infoflowmodule.adapter;

import android.content.Context;

import com.pelmevex.app153369.activity.infoflowmodule.ModuleItemListAdapter;

import java.util.List;

/**
 * 设置入口模块的条目，一行一个，点了打开入口的 direct
 */
public class UserSettingAdapter extends ModuleItemListAdapter {

    public UserSettingAdapter(Context context) {
        super(context);
    }

    public void setItems(List<Object> items) {
        // 208 is passed as the module type, so every click from this list is reported under 208.
        setData(items, 208);
    }
}
