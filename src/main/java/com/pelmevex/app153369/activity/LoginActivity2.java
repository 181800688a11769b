/*
 * Hosts the login screen as two swipeable tabs, password login and SMS quick login, in a
 * PaiViewPager linked to a TabLayout. init sets the layout, binds views and registers with the
 * application bus, then builds the tabs. Bus events close the screen or switch it to the SMS tab.
 * The close button and the back key both simply finish the activity.
 */
package com.pelmevex.app153369.activity;

import android.os.Bundle;
import com.google.android.material.tabs.TabLayout;
import androidx.appcompat.widget.Toolbar;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelmevex.app153369.MyApplication;
import com.pelmevex.app153369.R;
import com.pelmevex.app153369.activity.adapter.TabPagerAdapter;
import com.pelmevex.app153369.base.BaseActivity;
import com.pelmevex.app153369.event.CloseLoginEvent;
import com.pelmevex.app153369.event.SwitchToSmsLoginEvent;
import com.pelmevex.app153369.util.ActivityTracker;
import com.pelmevex.app153369.util.StatusBarUtils;
import com.pelmevex.app153369.wedgit.PaiViewPager;

/**
 * 登录
 */

public class LoginActivity2 extends BaseActivity implements View.OnClickListener {


    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.rl_finish)
    RelativeLayout rl_finish;
    @BindView(R.id.tl_tab)
    TabLayout tl_tab;
    @BindView(R.id.vp_content)
    PaiViewPager vp_content;
    /**
     * Tab labels in page order; index 1 is the SMS login tab that the switch event selects.
     */
    private String[] titles = new String[] {"密码登录","短信快捷登录"};
    private TabPagerAdapter pagerAdapter;

    @Override
    protected void init(Bundle savedInstanceState) {
        // The layout must be set before ButterKnife.bind, because binding looks views up in the
        // content view.
        setContentView(R.layout.activity_login);
        ActivityTracker.getInstance().track(this);
        setSlideBack();
        ButterKnife.bind(this);
        // Registration enables the onEvent handlers below; onDestroy unregisters to match.
        MyApplication.getBus().register(this);
        toolbar.setTitle("");
        setSupportActionBar(toolbar);
        // setSupportActionBar has just installed the toolbar, so the action bar is non-null here.
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        toolbar.setContentInsetsAbsolute(0, 0);
        initTabs();
    }

    private void initTabs() {
        // With only two pages, a limit of 2 keeps both tab fragments alive when switching.
        vp_content.setOffscreenPageLimit(2);
        pagerAdapter = new TabPagerAdapter(getSupportFragmentManager(),titles);
        vp_content.setAdapter(pagerAdapter);
        tl_tab.setupWithViewPager(vp_content);
        tl_tab.setTabsFromPagerAdapter(pagerAdapter);
        rl_finish.setOnClickListener(this);
    }

    @Override
    public void setAppTheme() {
        setStatusBarIconDark(false);
        StatusBarUtils.applyStatusBarStyle(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_finish:
                finish();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        MyApplication.getBus().unregister(this);
        ActivityTracker.getInstance().track(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        ActivityTracker.getInstance().setCurrent(this);
    }

    @Override
    public void onBackPressed() {
        // Finishes directly, without running the default back handling of the superclass.
        finish();
    }

    /**
     * Called with events posted on the application bus while this activity is registered.
     */
    public void onEvent(CloseLoginEvent event) {
        finish();
    }

    public void onEvent(SwitchToSmsLoginEvent event) {
        // Selects the second page, the SMS login tab.
        vp_content.setCurrentItem(1);
    }
}
