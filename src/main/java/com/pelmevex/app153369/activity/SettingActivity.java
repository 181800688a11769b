/*
 * The settings screen. init binds the views with ButterKnife, registers this activity as the click
 * listener of each active row, shows the current cache size and syncs the night toggle with the
 * saved mode. onClick maps the clicked view's id either to a screen to open or to an in-place
 * action: clearing the cache, clearing chat records, or logging in or out. onResume rewrites the
 * login row each time the screen returns, because logging in or out finishes on other screens.
 * sizeOf walks the cache directory recursively and is used both for the first display and after
 * clearing.
 */
package com.pelmevex.app153369.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelmevex.app153369.MainTabActivity;
import com.pelmevex.app153369.MyApplication;
import com.pelmevex.app153369.R;
import com.pelmevex.app153369.activity.Setting.AccountLogoutActivity;
import com.pelmevex.app153369.activity.Setting.DarkThemeActivity;
import com.pelmevex.app153369.activity.Setting.ExplainActivity;
import com.pelmevex.app153369.activity.Setting.ManagerAccountActivity;
import com.pelmevex.app153369.activity.Setting.SettingEMChatActivity;
import com.pelmevex.app153369.activity.Setting.SettingOlderModeActivity;
import com.pelmevex.app153369.activity.Setting.SettingRewardActivity;
import com.pelmevex.app153369.activity.Setting.SettingVideoActivity;
import com.pelmevex.app153369.base.BaseActivity;
import com.pelmevex.app153369.util.UserManager;
import com.pelmevex.app153369.wedgit.ToggleButton;
import com.qianfan.qfim.core.ConversationStore;
import com.qianfanyun.base.util.NightModeUtil;

import java.io.File;

import filesize.FileSizeFormatter;
import storage.FileUtils;

/**
 * 设置页：各行打开对应的设置
 */
public class SettingActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.tv_setting_login_or_logout)
    TextView tv_setting_login_or_logout;
    @BindView(R.id.rl_setting_login_or_logout)
    RelativeLayout rl_setting_login_or_logout;
    @BindView(R.id.rl_finish)
    RelativeLayout rl_finish;
    @BindView(R.id.tool_bar)
    Toolbar toolbar;
    @BindView(R.id.setting_message)
    RelativeLayout setting_message;
    @BindView(R.id.setting_notification)
    RelativeLayout setting_notification;
    @BindView(R.id.setting_read_history)
    RelativeLayout setting_read_history;
    @BindView(R.id.setting_clear_cache)
    RelativeLayout setting_clear_cache;
    @BindView(R.id.setting_app_info)
    RelativeLayout setting_app_info;
    @BindView(R.id.setting_feed_back)
    RelativeLayout setting_feed_back;
    @BindView(R.id.setting_cache_num)
    TextView setting_cache_num;
    @BindView(R.id.rl_setting_reward)
    RelativeLayout rl_setting_reward;
    @BindView(R.id.rl_setting_video)
    RelativeLayout rl_setting_video;
    @BindView(R.id.setting_font)
    RelativeLayout setting_font;
    @BindView(R.id.setting_update)
    RelativeLayout setting_update;
    @BindView(R.id.setting_clear_chat)
    RelativeLayout setting_clear_chat;
    @BindView(R.id.rl_setting_private)
    RelativeLayout rl_setting_private;
    @BindView(R.id.rl_setting_private_protect)
    RelativeLayout rl_setting_private_protect;
    @BindView(R.id.rl_setting_account)
    RelativeLayout rl_setting_account;
    @BindView(R.id.rl_manage_account)
    RelativeLayout rl_manager_account;
    /**
     * Switched on in init when the stored night mode is MODE_NIGHT_YES; otherwise it keeps its
     * default state.
     */
    @BindView(R.id.tb_night)
    ToggleButton tb_night;
    @BindView(R.id.tv_setting)
    TextView tv_setting;
    @BindView(R.id.rl_setting_help)
    RelativeLayout rlSettingHelp;
    @BindView(R.id.setting_dark_mode)
    RelativeLayout rlSettingDarkMode;
    @BindView(R.id.setting_older_mode)
    RelativeLayout settingOlderMode;

    /**
     * Left empty, so this screen does nothing when the base class calls this hook.
     */
    @Override
    public void setAppTheme() {

    }

    @Override
    public void init(Bundle savedInstanceState) {
        // setContentView must come before ButterKnife.bind, which looks the views up in the
        // inflated layout.
        setContentView(R.layout.activity_setting);
        ButterKnife.bind(this);
        setSlideBack();
        // Removes the toolbar's default start and end insets so the custom title bar spans its
        // full width.
        toolbar.setContentInsetsAbsolute(0, 0);
        // All registered rows share this activity as listener; onClick tells them apart by view
        // id.
        rl_finish.setOnClickListener(this);
        rl_setting_reward.setOnClickListener(this);
        rl_setting_video.setOnClickListener(this);
        rl_manager_account.setOnClickListener(this);
        rlSettingDarkMode.setOnClickListener(this);
        settingOlderMode.setOnClickListener(this);
        setting_read_history.setOnClickListener(this);
        setting_message.setOnClickListener(this);
        rl_setting_login_or_logout.setOnClickListener(this);
        rl_setting_account.setOnClickListener(this);
        setting_app_info.setOnClickListener(this);
        rl_setting_private_protect.setOnClickListener(this);
        setting_clear_cache.setOnClickListener(this);
        setting_clear_chat.setOnClickListener(this);
        // Shows the total bytes under getCacheDir(), formatted by FileSizeFormatter. The size is
        // computed here and again after clearing, not on resume.
        setting_cache_num.setText(FileSizeFormatter.format(sizeOf(getCacheDir())));
        // Only MODE_NIGHT_YES turns the toggle on; any other stored mode leaves it off.
        if (NightModeUtil.getNightMode() == AppCompatDelegate.MODE_NIGHT_YES) {
            tb_night.setToggleOn();
        }
        // The mode is not switched here. The toggle relaunches MainTabActivity with extras
        // "restart" and "new_mode"; for example on=true sends MODE_NIGHT_YES. With
        // FLAG_ACTIVITY_CLEAR_TOP, if MainTabActivity is already in the task, the activities above
        // it, this one included, are closed.
        tb_night.setOnToggleChanged(new ToggleButton.OnToggleChanged() {
            @Override
            public void onToggle(boolean on) {
                // 同深色模式页：回首页重建，用新的模式
                startActivity(new Intent(SettingActivity.this, MainTabActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                        .putExtra("restart", true).putExtra("new_mode", on ? AppCompatDelegate.MODE_NIGHT_YES : AppCompatDelegate.MODE_NIGHT_NO));
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Rechecked on every resume, so the row reads 退出登录 (log out) while logged in and 登录 (log
        // in) otherwise, also after returning from LoginActivity.
        tv_setting_login_or_logout.setText(UserManager.getInstance().isLogin() ? "退出登录" : "登录");
    }

    // 文件或目录的大小（字节）
    public static long sizeOf(File file) {
        // listFiles gives null for anything that is not a directory, and on an I/O error. In that
        // case file.length() is the answer. For a directory, the children's sizes are summed
        // recursively.
        File[] children = file.listFiles();
        if (children == null) {
            return file.length();
        }
        // Example: a directory with files of 100 and 250 bytes and a subdirectory holding 50 bytes
        // gives 400. An empty directory gives 0, not its own entry length.
        long size = 0;
        for (File child : children) {
            size += sizeOf(child);
        }
        return size;
    }

    @Override
    public void onClick(View v) {
        // One if-chain over the view ids; an id with no branch does nothing.
        int id = v.getId();
        if (id == R.id.rl_finish) {
            finish();
        } else if (id == R.id.rl_setting_reward) {
            // The reward screen is opened through its own static navToActivity helper rather than
            // a plain Intent.
            SettingRewardActivity.navToActivity(this);
        } else if (id == R.id.rl_setting_video) {
            startActivity(new Intent(this, SettingVideoActivity.class));
        } else if (id == R.id.rl_manage_account) {
            startActivity(new Intent(this, ManagerAccountActivity.class));
        } else if (id == R.id.setting_dark_mode) {
            startActivity(new Intent(this, DarkThemeActivity.class));
        } else if (id == R.id.setting_older_mode) {
            startActivity(new Intent(this, SettingOlderModeActivity.class));
        } else if (id == R.id.setting_read_history) {
            startActivity(new Intent(this, ViewHistoryActivity.class));
        } else if (id == R.id.setting_message) {
            startActivity(new Intent(this, SettingEMChatActivity.class));
        } else if (id == R.id.rl_setting_login_or_logout) {
            // 已登录：退出后去登录页
            if (UserManager.getInstance().isLogin()) {
                // logoutToLogin is static and takes the application instance. The row text is
                // refreshed by onResume if this screen is shown again.
                MyApplication.logoutToLogin((MyApplication) getApplication());
            } else {
                // Not logged in: opens LoginActivity. onResume updates the row text on return.
                startActivity(new Intent(this, LoginActivity.class));
            }
        } else if (id == R.id.rl_setting_account) {
            startActivity(new Intent(this, AccountLogoutActivity.class));
        } else if (id == R.id.setting_app_info) {
            startActivity(new Intent(this, AboutUsActivity.class));
        } else if (id == R.id.rl_setting_private_protect) {
            startActivity(new Intent(this, ExplainActivity.class));
        } else if (id == R.id.setting_clear_cache) {
            // Deletes each top-level entry of the cache directory with FileUtils.delete and keeps
            // the directory itself. The size is then recomputed, so the label shows what is left,
            // which is 0 when everything was removed.
            for (File file : getCacheDir().listFiles()) {
                FileUtils.delete(file);
            }
            setting_cache_num.setText(FileSizeFormatter.format(sizeOf(getCacheDir())));
        } else if (id == R.id.setting_clear_chat) {
            // Clears the shared ConversationStore instance at once, with no confirmation step, and
            // then shows a toast saying the chat records were cleared.
            ConversationStore.INSTANCE.clear();
            Toast.makeText(this, "聊天记录已清空", Toast.LENGTH_SHORT).show();
        }
    }
}
