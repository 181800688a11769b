/*
 * Singleton that reads and writes one boolean UI flag through PreferenceStore under a fixed key.
 */
package com.pelmevex.app153369.util;

import preference.PreferenceStore;

/**
 * 本地记下的界面状态
 */
public class PreferenceUtil {
    private static final PreferenceUtil INSTANCE = new PreferenceUtil();

    public static PreferenceUtil getInstance() {
        return INSTANCE;
    }

    // 动态首页交友入口的小红点是否已看过
    public boolean isPaiFriendRedPointRead() {
        // Returns false when the key was never written, so the flag counts as unread until it is
        // set to true.
        return PreferenceStore.getInstance().getBoolean("pai_friend_red_point_read", false);
    }

    public void setPaiFriendRedPointRead(boolean read) {
        PreferenceStore.getInstance().putBoolean("pai_friend_red_point_read", read);
    }
}
