/*
 * Lets the user switch between a standard and an enlarged-font display mode, and holds the choice
 * in memory until the screen is left. init reads the stored "is_old_mode" flag into both
 * savedOldMode and oldMode, then shows the arrow beside the matching row. The two row listeners
 * change only oldMode and the arrows. The swipe-back, the finish row and the system back key all
 * end in onBackPressed, which compares the two fields and, only when they differ, saves the flag,
 * sets the font scale and restarts the main tab.
 */
package com.pelmevex.app153369.activity.Setting;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;

import com.pelmevex.app153369.MainTabActivity;
import com.pelmevex.app153369.R;
import com.pelmevex.app153369.base.BaseActivity;
import com.qianfanyun.base.util.FontScaleUtil;
import com.qianfanyun.base.wedgit.slideback.SwipePanel;

import preference.PreferenceStore;

public class SettingOlderModeActivity extends BaseActivity {
    public Toolbar toolbar;
    public RelativeLayout rlFinish;
    /**
     * Mode read from preferences when the screen opens. It is compared with oldMode on exit to
     * decide whether anything must be saved.
     */
    public boolean savedOldMode = false;
    public RelativeLayout rlStandard;
    public ImageView icArrowStandard;
    public RelativeLayout rlOlder;
    public ImageView icArrowOlder;
    /**
     * Mode currently selected on screen; only the two row click listeners change it after init.
     */
    public boolean oldMode = false;

    @Override
    public void setAppTheme() {

    }

    @Override
    public void init(Bundle savedInstanceState) {
        setContentView(R.layout.activity_setting_older_mode);
        // The swipe-back closes the panel and then goes through onBackPressed, so a changed
        // selection is still saved.
        setSlideBack(new SwipePanel.SlideBackListener() {
            @Override
            public void onSlideBack(SwipePanel panel, int state) {
                panel.close(true);
                onBackPressed();
            }
        });

        // Both fields start equal, so leaving without tapping a row only finishes the screen.
        savedOldMode = oldMode = PreferenceStore.getInstance().getBoolean("is_old_mode", false);
        toolbar = findViewById(R.id.tool_bar);
        rlFinish = findViewById(R.id.rl_finish);
        rlStandard = findViewById(R.id.rl_standard);
        icArrowStandard = findViewById(R.id.ic_arrow_standard);
        rlOlder = findViewById(R.id.rl_older);
        icArrowOlder = findViewById(R.id.ic_arrow_older);
        // Exactly one of the two arrows is visible and marks the active mode; the click listeners
        // below keep the same pairing.
        if (oldMode) {
            icArrowOlder.setVisibility(View.VISIBLE);
            icArrowStandard.setVisibility(View.GONE);
        } else {
            icArrowOlder.setVisibility(View.GONE);
            icArrowStandard.setVisibility(View.VISIBLE);
        }

        rlStandard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                oldMode = false;
                icArrowOlder.setVisibility(View.GONE);
                icArrowStandard.setVisibility(View.VISIBLE);
            }
        });

        rlOlder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                oldMode = true;
                icArrowOlder.setVisibility(View.VISIBLE);
                icArrowStandard.setVisibility(View.GONE);
            }
        });

        setSupportActionBar(toolbar);
        toolbar.setContentInsetsAbsolute(0, 0);
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        rlFinish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    @Override
    public void onBackPressed() {
        // When the mode changed, store it, apply the font scale and restart the main tab
        if (savedOldMode != oldMode) {
            PreferenceStore.getInstance().putBoolean("is_old_mode", oldMode);
            // Old mode uses a scale of 1.48 and standard mode 1.0. For example, switching from
            // standard to old sets 1.48.
            if (oldMode) {
                FontScaleUtil.setScale(1.48F);
            } else {
                FontScaleUtil.setScale(1.0F);
            }
            // Also records that the font size was chosen by the user.
            PreferenceStore.getInstance().putBoolean("isUserEditFont", true);
            Intent intent = new Intent(mContext, MainTabActivity.class);
            // FLAG_ACTIVITY_CLEAR_TOP removes the activities above an existing MainTabActivity in
            // the task, and the "restart" extra is passed for MainTabActivity to read.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.putExtra("restart", true);
            startActivity(intent);
        }
        // finish runs whether or not the mode changed, so every exit path closes the screen.
        finish();
    }
}
