/*
 * A singleton that groups activity instances by the simple name of their class and separately
 * remembers one current activity. Nothing here links the current activity to the grouped lists.
 */
package com.pelmevex.app153369.util;

import android.app.Activity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 按页面类名（tag）记录打开过的页面，如分区导航页
 */
public final class ActivityTracker {
    public static final ActivityTracker INSTANCE = new ActivityTracker();

    /**
     * A tag's list can stay empty after its last activity is removed; only clearTag drops the key.
     */
    private final Map<String, List<Activity>> tagMap = new HashMap<>();
    private Activity current;

    private ActivityTracker() {
    }

    public static ActivityTracker getInstance() {
        return INSTANCE;
    }

    /**
     * 已记录的页面再次调用时移除记录（创建时记下，销毁时去掉）
     */
    public void track(Activity activity) {
        String tag = activity.getClass().getSimpleName();
        List<Activity> list = tagMap.get(tag);
        if (list == null) {
            list = new ArrayList<>();
            tagMap.put(tag, list);
        }
        // Activity does not override equals, so remove matches by identity and only the same
        // instance is taken out.
        if (!list.remove(activity)) {
            list.add(activity);
        }
    }

    public void setCurrent(Activity activity) {
        current = activity;
    }

    public Activity getCurrent() {
        return current;
    }

    public void clearTag(String tag) {
        // Drops the whole list for the tag; the next track call for that class starts a new list.
        tagMap.remove(tag);
    }
}
