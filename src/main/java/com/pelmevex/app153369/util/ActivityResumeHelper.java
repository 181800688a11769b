package com.pelmevex.app153369.util;

import android.app.Activity;
import android.content.Context;

import com.umeng.socialize.bean.SHARE_MEDIA;

/**
 * 跳到第三方应用授权、回到本页后继续登录（useWeb：没有客户端授权时走网页授权）
 */
public class ActivityResumeHelper {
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

    public void login() {
        if (activity != null) {
            ThirdLoginHelper.login(context, activity, platform, true);
        }
    }

    public void release() {
        activity = null;
    }
}
