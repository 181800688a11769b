/*
 * Lets the user choose between following the system theme, forcing light mode or forcing dark
 * mode, and shows the choice as a toggle plus two check-marked rows. The mode in effect when the
 * screen opens is kept in originalMode and the user's pick in selectedMode. Every toggle change or
 * row tap updates selectedMode and redraws the controls through refreshThemeState. The confirm
 * button either just closes the screen or, for a real change, asks for a restart and hands the new
 * mode to MainTabActivity as an intent extra; this screen never applies the mode itself.
 */
package com.pelmevex.app153369.activity.Setting;

import static androidx.appcompat.app.AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM;
import static androidx.appcompat.app.AppCompatDelegate.MODE_NIGHT_NO;
import static androidx.appcompat.app.AppCompatDelegate.MODE_NIGHT_UNSPECIFIED;
import static androidx.appcompat.app.AppCompatDelegate.MODE_NIGHT_YES;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelmevex.app153369.MainTabActivity;
import com.pelmevex.app153369.R;
import com.pelmevex.app153369.wedgit.ToggleButton;
import com.pelmevex.app153369.base.BaseActivity;
import com.pelmevex.app153369.util.DrawableUtil;
import com.qianfanyun.base.util.NightModeUtil;
import com.qianfanyun.base.wedgit.dialog.Custom2btnDialog;

public class DarkThemeActivity extends BaseActivity {

    @BindView(R.id.tool_bar)
    Toolbar toolbar;
    @BindView(R.id.rl_finish)
    RelativeLayout rlFinish;
    @BindView(R.id.btn_sure)
    Button btnSure;
    @BindView(R.id.tlb_follow_system)
    ToggleButton tlbFollowSystem;
    @BindView(R.id.ll_choose)
    LinearLayout llChoose;
    @BindView(R.id.tv_white)
    TextView tvWhite;
    @BindView(R.id.tv_night)
    TextView tvNight;

    /**
     * Read once when the activity object is constructed, before init runs. It sets the initial
     * state of the controls and is compared with selectedMode to tell whether anything changed.
     */
    public int originalMode = NightModeUtil.getNightMode();
    // Stays unspecified until the user makes a choice
    public int selectedMode = MODE_NIGHT_UNSPECIFIED;

    /**
     * Tinted check mark that is moved between tvWhite and tvNight to show which fixed mode is
     * chosen.
     */
    public Drawable checkedIcon;

    @Override
    public void init(Bundle savedInstanceState) {
        setContentView(R.layout.activity_dark_theme);
        ButterKnife.bind(this);
        setSlideBack();
        checkedIcon = DrawableUtil.tintDrawable(ContextCompat.getDrawable(this, R.mipmap.icon_private_check), getResources().getColor(R.color.qf_skin_color_main));
        // setCompoundDrawables only draws a drawable inside bounds that are already set, so the
        // bounds are fixed here to the icon's minimum size; without this the check mark would not
        // appear.
        checkedIcon.setBounds(0, 0, checkedIcon.getMinimumWidth(), checkedIcon.getMinimumHeight());
        // Draws the starting state from the current mode; selectedMode stays unspecified, so
        // pressing confirm right away just closes the screen.
        refreshThemeState(originalMode);
        toolbar.setContentInsetsAbsolute(0, 0);

        rlFinish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        btnSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closes without a dialog when nothing was picked or the pick equals the starting
                // mode. Example: the screen opens in MODE_NIGHT_YES, the user taps tvWhite and
                // then tvNight, so selectedMode is MODE_NIGHT_YES again and no restart is offered.
                if (originalMode == selectedMode || selectedMode == MODE_NIGHT_UNSPECIFIED) {
                    finish();
                } else {
                    final Custom2btnDialog dialog = new Custom2btnDialog(mContext);
                    dialog.getConfirmButton().setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialog.dismiss();
                            // FLAG_ACTIVITY_CLEAR_TOP brings an existing MainTabActivity to the
                            // front and drops the activities above it; the restart flag and the
                            // chosen mode travel as extras.
                            Intent intent = new Intent(mContext, MainTabActivity.class);
                            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            intent.putExtra("restart", true);
                            intent.putExtra("new_mode", selectedMode);
                            startActivity(intent);
                            finish();
                        }
                    });
                    dialog.getCancelButton().setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialog.dismiss();
                        }
                    });
                    // The message says the new setting takes effect only after the app restarts,
                    // with confirm and cancel labels; cancel only dismisses the dialog and keeps
                    // the pending choice.
                    dialog.showInfo("新的设置需要重启app才能生效", "确定", "取消");
                }
            }
        });
        tlbFollowSystem.setOnToggleChanged(new com.pelmevex.app153369.wedgit.ToggleButton.OnToggleChanged() {
            @Override
            public void onToggle(boolean on) {
                // Turning follow-system off always falls back to light mode, so the list reappears
                // with tvWhite checked rather than with no choice.
                if (on) {
                    selectedMode = MODE_NIGHT_FOLLOW_SYSTEM;
                } else {
                    selectedMode = MODE_NIGHT_NO;
                }
                refreshThemeState(selectedMode);
            }
        });
        tvWhite.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectedMode = MODE_NIGHT_NO;
                refreshThemeState(MODE_NIGHT_NO);
            }
        });
        tvNight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectedMode = MODE_NIGHT_YES;
                refreshThemeState(MODE_NIGHT_YES);
            }
        });
    }

    /**
     * Shows or hides the manual light/dark list as the opposite of the toggle, so the two fixed
     * choices are reachable only while follow-system is off.
     */
    public final void updateFollowSystem(boolean on) {
        if (on) {
            tlbFollowSystem.setToggleOn();
            llChoose.setVisibility(View.GONE);
        } else {
            tlbFollowSystem.setToggleOff();
            llChoose.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Switches on one mode constant. MODE_NIGHT_FOLLOW_SYSTEM only sets the toggle and hides the
     * list, leaving the check marks as they were. MODE_NIGHT_NO and MODE_NIGHT_YES show the list
     * and put the check on exactly one row. Any other value, such as MODE_NIGHT_UNSPECIFIED,
     * changes nothing.
     */
    public final void refreshThemeState(int currMode) {
        switch (currMode) {
            case MODE_NIGHT_FOLLOW_SYSTEM:
                updateFollowSystem(true);
                break;
            case MODE_NIGHT_NO:
                updateFollowSystem(false);
                tvWhite.setCompoundDrawables(null, null, checkedIcon, null);
                tvNight.setCompoundDrawables(null, null, null, null);
                break;
            case MODE_NIGHT_YES:
                updateFollowSystem(false);
                tvNight.setCompoundDrawables(null, null, checkedIcon, null);
                tvWhite.setCompoundDrawables(null, null, null, null);
                break;
        }
    }

    /**
     * Left empty, so the base class's theme step does nothing for this screen.
     */
    @Override
    public void setAppTheme() {
    }
}
