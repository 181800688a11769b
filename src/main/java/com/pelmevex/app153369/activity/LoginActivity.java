/*
 * Hosts the login screen in a container built in code. It also offers three helpers:
 * finishActivity closes the page, getLoginStyle reads the style_id integer resource as a string,
 * and getImAccount connects ImCore when it is not already connected.
 */
package com.pelmevex.app153369.activity;

import android.content.Context;
import android.os.Bundle;
import android.widget.FrameLayout;

import com.pelmevex.app153369.R;
import com.pelmevex.app153369.base.BaseActivity;
import com.pelmevex.app153369.fragment.LoginFragment;
import com.pelmevex.app153369.fragment.LoginWxFragment;
import com.qianfan.qfim.core.ImCore;
import com.wangjing.utilslibrary.PackageUtils;
import com.wangjing.utilslibrary.ResourceUtils;

/**
 * 登录：账号密码登录页 LoginFragment；站点开了微信登录且装了微信时先显示微信登录页 LoginWxFragment（extras 原样作为参数）
 */
public class LoginActivity extends BaseActivity {

    @Override
    protected void init(Bundle savedInstanceState) {
        FrameLayout container = new FrameLayout(this);
        // The id is set before loadRootFragment, which finds its container by R.id.fl_container.
        container.setId(R.id.fl_container);
        setContentView(container);
        // Skipped after recreation, so the restored fragment is not joined by a second one.
        if (savedInstanceState == null) {
            // getExtras is null when the intent carries no extras. An empty Bundle is used
            // instead, so the fragment receives arguments in every case.
            Bundle args = getIntent().getExtras() == null ? new Bundle() : getIntent().getExtras();
            // Both the has_weixin flag and the install check on the package named by
            // wechat_package_name must pass. Otherwise LoginFragment is loaded.
            if (ResourceUtils.getBoolean(R.string.has_weixin) && PackageUtils.isAppInstalled(this, getString(R.string.wechat_package_name))) {
                loadRootFragment(R.id.fl_container, LoginWxFragment.newInstance(args));
            } else {
                loadRootFragment(R.id.fl_container, LoginFragment.newInstance(args));
            }
        }
    }

    public void finishActivity() {
        finish();
    }

    /**
     * 登录页样式："1" 为无背景图样式（随站点 style_id）
     */
    public static String getLoginStyle(Context context) {
        // Turns the style_id integer resource into a string, so a resource value of 1 returns "1".
        return String.valueOf(context.getResources().getInteger(R.integer.style_id));
    }

    /**
     * 登录成功后连上 IM（账号取自刚保存的登录用户）
     */
    public static void getImAccount(boolean retry, int uid) {
        // Connects only when ImCore reports no connection, so repeated calls do not start a second
        // connect.
        if (!ImCore.INSTANCE.isConnected()) {
            ImCore.INSTANCE.connect();
        }
    }
}
