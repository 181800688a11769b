/*
 * Hosts a full-screen draw-style video feed built by VideoManager. init creates the feed fragment
 * under this activity's tag and places it in draw_style1_frame. onDestroy passes the same tag to
 * VideoManager's destroy call, so the tag links creation and teardown. Of the listener callbacks,
 * only onVideoShow does anything, and it only logs. onSaveInstanceState drops the saved fragment
 * state, so a recreated activity builds a new feed fragment instead of restoring the old one.
 */
package com.pelmevex.app153369.activity.pangolin;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.pelmevex.app153369.R;
import com.pelmevex.app153369.base.BaseActivity;
import com.qianfanyun.base.pangolin.videoandarticle.VideoMethodType;
import com.pelmevex.app153369.util.LogUtil;

import video.VideoListener;
import video.VideoManager;

import java.util.List;
import java.util.Map;

public class PangolinFullVideoActivity extends BaseActivity {

    /**
     * The same string goes to createDrawVideoFragment and to the destroy call. Changing it in one
     * of those places but not the other would aim destroy at a different tag.
     */
    public String tag = "PangolinFullVideoActivity";

    @Override
    public void init(@Nullable Bundle savedInstanceState) {
        setContentView(R.layout.activity_pangolin_fullvideo);
        setSlideBack();
        Fragment videoStyle1ListFragment = VideoManager.getInstance().createDrawVideoFragment(tag, false, false, new VideoListener() {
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

            // The only listener callback with a body: it logs the shown item's data and its
            // cover_list entry.
            @Override
            public void onVideoShow(Map<String, Object> map) {
                LogUtil.d("===1", map.toString());
                LogUtil.d("===2", map.get("cover_list").toString());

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

            }

            @Override
            public void onRequestStart(@Nullable Map<String, Object> map) {

            }

            @Override
            public void onClickComment(Map<String, Object> map) {

            }

            @Override
            public void onRequestFail(int i, String s, @Nullable Map<String, Object> map) {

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

        // replace swaps out anything already in the container. commitAllowingStateLoss lets the
        // commit run even after state has been saved, in which case the transaction may be missing
        // when the activity is restored.
        getSupportFragmentManager().beginTransaction().replace(R.id.draw_style1_frame, videoStyle1ListFragment).commitAllowingStateLoss();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Runs after super.onDestroy and uses the tag the feed was created with.
        VideoManager.getInstance().callMethod(VideoMethodType.MethodType_Destroy, tag, false);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // super has to run first because it writes the fragments entry; the null put afterwards
        // overwrites that entry.
        super.onSaveInstanceState(outState);
        //清除保存的Fragment状态，重建时不恢复旧Fragment
        outState.putParcelable("android:support:fragments", null);
    }

    @Override
    public void setAppTheme() {
        setStatusBarIconDark(false);
    }
}
