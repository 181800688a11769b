/*
 * Gates the splash screen on two independent events: the site config request finishing (or being
 * skipped) and a minimum display time passing. Each event sets its flag and calls next, and next
 * proceeds only once both flags are true. On a normal launch it opens MainTabActivity and then any
 * link carried in the intent data. For a config refresh or a warm-start ad it only finishes,
 * returning to the screen beneath.
 */
package com.pelmevex.app153369.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.TextView;

import com.pelmevex.app153369.MainTabActivity;
import com.pelmevex.app153369.MyApplication;
import com.pelmevex.app153369.R;
import com.pelmevex.app153369.base.BaseActivity;
import com.pelmevex.app153369.common.AppConfig;
import com.pelmevex.app153369.util.DirectLinkOpener;

import config.BaseSettingListener;

/**
 * 启动页：拉取站点配置，显示片刻后进入首页。
 * extra update_config：配置过期（后台超过三小时），更新后回到原页面；
 * extra again_open_ad：热启动广告，显示片刻后回到原页面。
 * 带链接（SchemeCenterActivity 转来）时进入首页后再打开链接。
 */
public class StartActivity extends BaseActivity {
    // 启动页最短显示时间
    public static final long SPLASH_TIME = 1000;

    /**
     * Read from the "update_config" extra; when it is true, next finishes without opening the home
     * screen.
     */
    public boolean updateConfig;
    /**
     * When true, the config request is skipped entirely and configDone starts true, so only the
     * timer decides when to leave.
     */
    public boolean againOpenAd;
    /**
     * Gate flags; whichever event arrives second is the one whose call to next goes through.
     */
    public boolean configDone;
    public boolean splashDone;

    /**
     * Bound to the main looper so the timer's next call runs on the UI thread; its pending
     * callbacks are removed in onDestroy.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());

    @Override
    protected void init(Bundle savedInstanceState) {
        // The splash content is a single centred TextView with the app name; no layout file is
        // used.
        TextView tvName = new TextView(this);
        tvName.setGravity(Gravity.CENTER);
        tvName.setTextSize(24);
        tvName.setText(R.string.app_name);
        setContentView(tvName);

        updateConfig = getIntent().getBooleanExtra("update_config", false);
        againOpenAd = getIntent().getBooleanExtra("again_open_ad", false);
        if (againOpenAd) {
            configDone = true;
        } else {
            AppConfig.getInstance().requestBaseSetting(new BaseSettingListener() {
                @Override
                public void onBaseSettingReceived(boolean success) {
                    // Only a successful fetch updates the timestamp. A failure still sets
                    // configDone, so the splash never waits forever on a failed request.
                    if (success) {
                        // 回到前台时据此判断配置是否过期
                        MyApplication.mIsConfigFirstConfig = false;
                        MyApplication.mConfigLastUpdateTime = System.currentTimeMillis();
                    }
                    configDone = true;
                    next();
                }
            });
        }
        // Example: the config arrives at 300 ms, but next returns early because splashDone is
        // false; at 1000 ms the timer's call leaves. If the config takes 2500 ms, the timer's call
        // returns early and the callback's call leaves.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                splashDone = true;
                next();
            }
        }, SPLASH_TIME);
    }

    /**
     * 配置拉取完成（成功或失败）且启动页已显示够时间后离开
     */
    public void next() {
        // isFinishing stops a late call from opening the home screen after the user has left or
        // after an earlier pass has already called finish.
        if (!configDone || !splashDone || isFinishing()) {
            return;
        }
        if (!updateConfig && !againOpenAd) {
            // The home screen is started first so that the link's screen opens above it.
            startActivity(new Intent(this, MainTabActivity.class));
            Uri data = getIntent().getData();
            if (data != null) {
                DirectLinkOpener.openUrl(this, data.toString(), false);
            }
        }
        finish();
    }

    @Override
    protected void onDestroy() {
        // Drops the pending timer so it cannot call next after the activity is destroyed.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}
