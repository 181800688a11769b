/*
 * Opens a novel reading screen. After setting up the toolbar, it places the fragment supplied by
 * the shared NovelFragmentManager into the container and shows a one-time disclaimer dialog. The
 * close area in the toolbar simply finishes the activity.
 */
package com.pelmevex.app153369.activity.pangolin;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelmevex.app153369.R;
import com.pelmevex.app153369.wedgit.dialog.AlertDialogBuilder;
import com.pelmevex.app153369.base.BaseActivity;

import preference.PreferenceStore;

import novel.NovelFragmentManager;

public class NovelActivity extends BaseActivity {

    @BindView(R.id.ll_novel)
    LinearLayout root;
    @BindView(R.id.tool_bar_novel)
    Toolbar toolbar;
    @BindView(R.id.finish_novel)
    RelativeLayout rl_finish;
    @BindView(R.id.title_novel)
    TextView titleTv;

    @Override
    public void init(Bundle bundle) {
        setContentView(R.layout.activity_novel);
        ButterKnife.bind(this);
        setSlideBack();
        toolbar.setContentInsetsAbsolute(0, 0);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        // The fragment comes from the shared manager rather than being created here. It is
        // committed with state loss allowed so that a late commit does not throw.
        Fragment novelFragment = NovelFragmentManager.getInstance().getNovelFragment();
        getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, novelFragment).commitAllowingStateLoss();

        //免责申明
        showDisclaimer(this);
        rl_finish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }


    /**
     * The body is empty, so this screen applies no theme or status-bar change.
     */
    @Override
    public void setAppTheme() {
    }

    /**
     * Shows the dialog only while the isShowDisclaimer_Novel preference is unset or true. The flag
     * is set to false before the dialog appears, so the text shows once per stored preferences.
     * Because outside touches are ignored, the dialog can only be closed with its button.
     */
    public static void showDisclaimer(Context mContext) {
        if (PreferenceStore.getInstance().getBoolean("isShowDisclaimer_Novel", true)) {
            PreferenceStore.getInstance().putBoolean("isShowDisclaimer_Novel", false);
            final AlertDialogBuilder dialog = AlertDialogBuilder.create(mContext);
            dialog.setTitle("免责申明");
            dialog.setMessage(("本服务由番茄小说提供。相关服务和责任将由该第三方承担，如有问题请咨询该公司客服。"));
            dialog.setPositiveText("我知道了");
            dialog.setPositiveListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });
            dialog.setCanceledOnTouchOutside(false);
            dialog.show();
        }
    }
}
