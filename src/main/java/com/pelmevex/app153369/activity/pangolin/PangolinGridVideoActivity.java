/*
 * Shows a grid of videos under a toolbar with a back button. init binds the views, shows the
 * loading view and creates the grid fragment under this activity's tag in grid_frame. The
 * fragment's listener drives the loading view: the first list data dismisses it or switches it to
 * its empty state, and a failed request shows the failure with its code. onDestroy passes the same
 * tag to VideoManager to destroy the grid.
 */
package com.pelmevex.app153369.activity.pangolin;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelmevex.app153369.R;
import com.pelmevex.app153369.base.BaseActivity;
import com.qianfanyun.base.pangolin.videoandarticle.VideoMethodType;
import com.pelmevex.app153369.util.LogUtil;

import video.VideoListener;
import video.VideoManager;

import java.util.List;
import java.util.Map;

public class PangolinGridVideoActivity extends BaseActivity {


    @BindView(R.id.tool_bar_grid_video)
    Toolbar toolbar;
    @BindView(R.id.finish_grid_video)
    RelativeLayout rl_finish;
    @BindView(R.id.title_grid_video)
    TextView titleTv;

    /**
     * The same value is passed to createGridVideoFragment and to the destroy call in onDestroy.
     */
    public String tag = "PangolinGridVideoActivity";


    @Override
    public void init(@Nullable Bundle savedInstanceState) {
        setContentView(R.layout.activity_pangolin_gridvideo);
        ButterKnife.bind(this);
        setSlideBack();
        toolbar.setContentInsetsAbsolute(0, 0);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        // The loading view is shown before the fragment exists, because onListDataChange acts only
        // while that view is showing.
        mLoadingView.showLoading(false);

        Fragment videoStyle1ListFragment = VideoManager.getInstance().createGridVideoFragment(tag, new VideoListener() {
            @Override
            public void onRefreshFinish() {

            }

            @Override
            public void onVideoPlay(Map<String, Object> map) {

            }

            @Override
            public void onClose() {

            }

            @Override
            public void onVideoPause(Map<String, Object> map) {

            }

            @Override
            public void onVideoShow(Map<String, Object> map) {


                LogUtil.d("===", map.toString());

            }

            @Override
            public void onVideoContinue(Map<String, Object> map) {

            }

            @Override
            public void onVideoCompletion(Map<String, Object> map) {

            }

            @Override
            public void onVideoOver(Map<String, Object> map) {

            }

            @Override
            public void onClickAvatar(Map<String, Object> map) {

            }

            @Override
            public void onPageChange(int i) {

            }

            @Override
            public void onItemSelected(int i, Map<String, Object> map) {

            }

            @Override
            public void onClickAuthorName(Map<String, Object> map) {

            }

            @Override
            public void onClickLike(boolean b, Map<String, Object> map) {

            }

            @Override
            public void onLoadFinish(boolean b) {

            }

            @Override
            public void onListDataChange(List<Map<String, Object>> list) {
                //获取刷新列表数据
                if (mLoadingView == null || !mLoadingView.isShowing()) {
                    return;
                }
                // A null list and an empty list both count as no data.
                if (null != list && list.size() > 0) {
                    mLoadingView.dismissLoadingView();
                } else {
                    mLoadingView.showEmpty(false);
                }



            }

            @Override
            public void onRequestStart(@Nullable Map<String, Object> map) {

            }

            @Override
            public void onClickComment(Map<String, Object> map) {

            }

            @Override
            public void onRequestFail(int i, String s, @Nullable Map<String, Object> map) {

                // This has no isShowing check, so a failure reported after data has loaded still
                // reaches the loading view.
                mLoadingView.showFailed(false, i);
            }

            @Override
            public void onClickShare(Map<String, Object> map) {

            }

            @Override
            public void onReportResult(Map<String, Object> map) {

            }

            @Override
            public void onFollowChange(boolean b, Map<String, Object> map) {

            }
        });

        // The fragment replaces whatever is in grid_frame. The commit is allowed even after state
        // has been saved.
        getSupportFragmentManager().beginTransaction().replace(R.id.grid_frame, videoStyle1ListFragment).commitAllowingStateLoss();

        rl_finish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        VideoManager.getInstance().callMethod(VideoMethodType.MethodType_Destroy, tag, false);
    }

    @Override
    public void setAppTheme() {
        setStatusBarIconDark(false);

    }
}
