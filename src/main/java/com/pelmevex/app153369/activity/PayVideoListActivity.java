/*
 * Hosts the paid-video list: init inflates a layout whose fl_content container receives a
 * ContentPayVideoListOutFragment. The toolbar back icon routes into onBackPressed, which first
 * stops a list-item video player sitting directly under the content root. Otherwise it falls
 * through to normal back handling. setNewTitle lets other code replace the toolbar title.
 */
package com.pelmevex.app153369.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.pelmevex.app153369.R;
import com.pelmevex.app153369.fragment.video.ContentPayVideoListOutFragment;
import com.pelmevex.app153369.wedgit.playvideo.ListItemVideoPlayView;
import com.pelmevex.app153369.base.BaseActivity;

import common.ListPresenter;

import listener.NoDoubleClickListener;

public class PayVideoListActivity extends BaseActivity {
    public static final String TAG = "HomeSpecialTopicActivit";
    public int position;
    public ImageView backButton;
    public TextView titleView;
    public boolean isLoading = false;
    public ListPresenter listPresenter;

    /**
     * Starts this screen with a bare intent carrying no extras.
     */
    public static void naveToActivity(Context context) {
        Intent intent = new Intent(context, PayVideoListActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void setAppTheme() {

    }

    @Override
    public void init(Bundle savedInstanceState) {
        setContentView(R.layout.activity_pay_video_list);
        initView();


    }

    public final void initView() {
        backButton = findViewById(R.id.iv_back);
        // The icon shares the same back path as the hardware key, including the video check.
        backButton.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                onBackPressed();
            }
        });
        titleView = findViewById(R.id.tv_toolbar_title);
        loadRootFragment(R.id.fl_content, ContentPayVideoListOutFragment.newInstance());
    }


    @Override
    public void onBackPressed() {
        // a video view attached to the content root takes the back press first
        ViewGroup decorView = findViewById(android.R.id.content);
        // Only direct children of the content view are checked. The first player found is stopped
        // and the press ends there, so leaving takes a second press.
        for (int i = 0; i < decorView.getChildCount(); i++) {
            if (decorView.getChildAt(i) instanceof ListItemVideoPlayView) {
                ListItemVideoPlayView listItemVideoPlayView = (ListItemVideoPlayView) decorView.getChildAt(i);
                listItemVideoPlayView.stop();
                return;
            }
        }

        super.onBackPressed();

    }

    /**
     * titleView is assigned only in initView, so this must not run before init.
     */
    public void setNewTitle(String title) {
        titleView.setText(title);


    }
}
