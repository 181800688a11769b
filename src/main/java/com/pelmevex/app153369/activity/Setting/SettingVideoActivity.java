/*
 * Shows one toggle for automatic video playback, stored under the "wifi_video" preference. init
 * binds views, sets up the toolbar, registers the listeners and then sets the toggle from the
 * stored value. Each toggle change writes the preference and posts an AutoPlayVideoEvent carrying
 * the new state on MyApplication's bus.
 */
package com.pelmevex.app153369.activity.Setting;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelmevex.app153369.MyApplication;
import com.pelmevex.app153369.R;
import com.pelmevex.app153369.wedgit.ToggleButton;
import com.pelmevex.app153369.base.BaseActivity;
import com.qianfanyun.base.entity.event.pai.AutoPlayVideoEvent;

import preference.PreferenceStore;

public class SettingVideoActivity extends BaseActivity implements  View.OnClickListener {
    @BindView(R.id.tool_bar)
    Toolbar toolbar;
    @BindView(R.id.rl_finish)
    RelativeLayout rl_finish;
    @BindView(R.id.setting_video_togglebutton)
    ToggleButton btn_video;

    @Override
    public void setAppTheme() {

    }

    @Override
    public void init(Bundle savedInstanceState) {
        setContentView(R.layout.activity_setting_video);
        ButterKnife.bind(this);
        setSlideBack();
        setupToolbar();
        initListener();
        initToggleState();
    }

    public final void initListener() {
        rl_finish.setOnClickListener(this);
        btn_video.setOnToggleChanged(new ToggleButton.OnToggleChanged() {
            @Override
            public void onToggle(boolean on) {
                // The stored preference and the posted event carry the same value: turning the
                // switch on stores true and posts autoPlay true.
                PreferenceStore.getInstance().putBoolean("wifi_video", on);
                AutoPlayVideoEvent event = new AutoPlayVideoEvent();
                event.setAutoPlay(on);
                MyApplication.getBus().post(event);
            }
        });
    }

    public final void setupToolbar() {
        setSupportActionBar(toolbar);
        toolbar.setContentInsetsAbsolute(0, 0);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
    }

    public final void initToggleState() {
        // Defaults to false when nothing is stored, so the toggle then starts off.
        boolean open = PreferenceStore.getInstance().getBoolean("wifi_video", false);
        if (open) {
            btn_video.setToggleOn();
        } else {
            btn_video.setToggleOff();
        }
    }
    @Override
    public void onBackPressed() {
        finish();
    }

    @Override
    public void onClick(View v) {
        // Only the back row is handled; any other id falls through.
        switch (v.getId()) {
            case R.id.rl_finish:
                finish();
                break;
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
