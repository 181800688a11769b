/*
 * Keeps a singleton list of the activities in the login and registration flow, subscribing each to
 * the application event bus when it registers and dropping it when it unregisters. finishAll
 * finishes every activity still listed. Entries leave the list only through unregister, so each
 * activity has to call unregister when it goes away.
 */
package com.pelmevex.app153369.util;

import android.app.Activity;

import com.pelmevex.app153369.MyApplication;

import de.greenrobot.event.EventBusException;

import java.util.ArrayList;
import java.util.List;

/**
 * 登录/注册流程各页注册到事件总线；登录成功后 finishAll 关掉流程里的所有页面
 */
public class EventBusHelper {
    private static final EventBusHelper INSTANCE = new EventBusHelper();
    private final List<Activity> activities = new ArrayList<>();

    public static EventBusHelper getInstance() {
        return INSTANCE;
    }

    public void register(Activity activity) {
        // 没有 onEvent 的页面只记下，供 finishAll 关闭
        try {
            // The isRegistered check keeps a second register call for an already-subscribed
            // activity from throwing.
            if (!MyApplication.getBus().isRegistered(activity)) {
                MyApplication.getBus().register(activity);
            }
        } catch (EventBusException e) {
            LogUtil.d("EventBusHelper", e.getMessage());
        }
        activities.add(activity);
    }

    public void unregister(Activity activity) {
        MyApplication.getBus().unregister(activity);
        activities.remove(activity);
    }

    public void finishAll() {
        // The loop runs over a copy, so unregister calls made while it runs cannot break the
        // iteration.
        for (Activity activity : new ArrayList<>(activities)) {
            activity.finish();
        }
    }
}
