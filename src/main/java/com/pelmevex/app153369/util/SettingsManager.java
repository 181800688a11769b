/*
 * Singleton with one read-only accessor over PreferenceStore; no method here writes the key.
 */
package com.pelmevex.app153369.util;

import preference.PreferenceStore;

/**
 * 本机的界面设置
 */
public class SettingsManager {
    private static final SettingsManager INSTANCE = new SettingsManager();

    public static SettingsManager getInstance() {
        return INSTANCE;
    }

    // 是否可以右滑返回，默认可以
    public boolean isSliderEnabled() {
        return PreferenceStore.getInstance().getBoolean("slider_enabled", true);
    }
}
