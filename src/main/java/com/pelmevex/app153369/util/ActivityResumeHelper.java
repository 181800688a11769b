/*
 * Starts a third-party login for one platform and waits on the app bus for the web-login event,
 * then passes the result to a hidden LoginFragment on the same activity. The static field keeps
 * only the latest helper waiting, because login() releases the previous one before registering
 * itself.
 */
package com.pelmevex.app153369.util;

import android.app.Activity;
import android.content.Context;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.pelmevex.app153369.MyApplication;
import com.pelmevex.app153369.fragment.LoginFragment;
import com.qianfanyun.base.entity.event.webview.oldwebview.Webview_ThirdWebLoginEvent;
import com.umeng.socialize.bean.SHARE_MEDIA;

/**
 * 跳到第三方应用授权、回到本页后继续登录（useWeb：没有客户端授权时走网页授权）
 */
public class ActivityResumeHelper {
    // 在等授权结果的那一个（上次取消了的，再点时不再等）
    public static ActivityResumeHelper waiting;

    public SHARE_MEDIA platform;
    public Context context;
    public boolean useWeb;
    public Activity activity;

    public ActivityResumeHelper(SHARE_MEDIA platform, Context context, boolean useWeb, Activity activity) {
        this.platform = platform;
        this.context = context;
        this.useWeb = useWeb;
        this.activity = activity;
    }

    /**
     * Without an activity nothing happens, since onEvent needs the activity to host the fragment.
     */
    public void login() {
        if (activity != null) {
            if (waiting != null) {
                waiting.release();
            }
            waiting = this;
            MyApplication.getBus().register(this);
            ThirdLoginHelper.login(context, activity, platform, true);
        }
    }

    /**
     * 授权结果回到本页：交给本页一个不显示的 LoginFragment，走账号登录页的第三方登录（成功关页，1008 去绑定手机/补资料）。
     * 它只从这里收结果，不和账号登录页一起收；基本设置晚到时它自己登记过、已收到这次的结果
     */
    public void onEvent(Webview_ThirdWebLoginEvent event) {
        // Unregistered first, so this helper handles only one result.
        MyApplication.getBus().unregister(this);
        FragmentManager manager = ((FragmentActivity) activity).getSupportFragmentManager();
        LoginFragment fragment = (LoginFragment) manager.findFragmentByTag("third_login");
        // Checked before the fragment is unregistered: a fragment that is still registered has
        // already received this event from the bus.
        boolean received = fragment != null && MyApplication.getBus().isRegistered(fragment);
        if (fragment == null) {
            fragment = LoginFragment.newInstance(null);
            // commitNow adds the fragment synchronously, so it can take the event right away.
            manager.beginTransaction().add(fragment, "third_login").commitNow();
        }
        // The fragment is unregistered in every case, so from now on it receives results only
        // through this helper.
        MyApplication.getBus().unregister(fragment);
        if (!received) {
            fragment.onEvent(event);
        }
    }

    public void release() {
        // Clearing the activity makes any later login() call on this helper do nothing.
        activity = null;
        MyApplication.getBus().unregister(this);
    }
}
