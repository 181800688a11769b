/*
 * Shows one column that can be a novel page, a video feed, a grid of videos, one of two
 * VideoManager pages or a logged-in web page, chosen by the server. loadData requests the column's
 * module data; its callback maps target_id and content_type onto contentType, appends that number
 * to tag and calls showContentByType, which reveals one of three FrameLayouts and puts the
 * matching child fragment into it. The tag is the key handed to VideoManager when a fragment is
 * created, so later refresh, lifecycle and visibility calls reach that same fragment. Login and
 * logout events reload the column only for the web-page types.
 */
package com.pelmevex.app153369.fragment.pangolin;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.BindView;

import com.pelmevex.app153369.MyApplication;
import com.pelmevex.app153369.R;
import com.pelmevex.app153369.activity.pangolin.CloudGameActivity;
import com.pelmevex.app153369.activity.pangolin.NovelActivity;
import com.pelmevex.app153369.util.ValueUtils;
import com.pelmevex.app153369.util.LoginHelper;
import com.pelmevex.app153369.webviewlibrary.SystemWebViewFragment;
import com.pelmevex.app153369.base.BaseColumnFragment;
import com.pelmevex.app153369.base.retrofit.BaseEntity;
import com.qianfanyun.base.entity.channel.ChannelAuthEntity;
import com.qianfanyun.base.entity.event.LoginOutEvent;
import com.pelmevex.app153369.entity.infoflowmodule.base.ModuleDataEntity;
import com.qianfanyun.base.pangolin.videoandarticle.VideoMethodType;
import com.qianfanyun.skinlibrary.bean.config.FloatEntrance;
import com.qianfanyun.skinlibrary.bean.config.Module;
import com.qianfanyun.skinlibrary.helper.ConfigHelper;
import com.pelmevex.app153369.util.LogUtil;

import preference.PreferenceStore;

import novel.FragmentFactory;

import event.LoginSuccessEvent;

import video.VideoManager;

import java.util.List;
import java.util.Map;

import api.ModuleApi;

import retrofit2.Call;

import network.ApiClient;

import com.pelmevex.app153369.util.UserManager;

import callback.HttpCallback;

import video.VideoListener;

public class TopNovelOrVideoFragment extends BaseColumnFragment {
    /**
     * Hosts the novel fragment, the VideoManager pages for types 4 and 5 and the web page for
     * types 6 to 8.
     */
    @BindView(R.id.fragment_container)
    FrameLayout fl_novel;
    /**
     * Hosts the video fragment for type 2.
     */
    @BindView(R.id.fl_container)
    FrameLayout fl_video;
    /**
     * Hosts the grid video fragment for type 3.
     */
    @BindView(R.id.grid_frame)
    FrameLayout fl_grid_video;


    /**
     * Set only when a web page is shown, so it stays null for every other content type.
     */
    public Fragment currentFragment ;

    /**
     * Key for every VideoManager call; loadData appends the content type, so it must be final
     * before the child fragment is created.
     */
    public String tag = "TopNovelOrVideoFragment";
    public String link;
    public String title;

    /**
     * Kept even while contentType is not yet 2, so loadVideoFragment can replay the latest hint
     * once the video fragment exists.
     */
    public boolean userVisible = false;
    /**
     * Sent unchanged with every module request; nothing in this class changes the page or sort
     * key.
     */
    public int page=1;
    public String sortKey = "0";
    public int contentType = 1;    // 1-小说 2-视频 3-宫格视频 4、5-视频管理器页面 6~8-网页游戏

    /**
     * Static, so every instance shares it, and every showContentByType call clears it before
     * deciding again.
     */
    public static boolean cloudGameShown = false;

    /**
     * Stores the module id under "tab_id", which the web-page branch reads back as the tab id for
     * SystemWebViewFragment.
     */
    public static TopNovelOrVideoFragment newInstance(int moduleid, int channelId, boolean inChannel, ChannelAuthEntity auth){
        TopNovelOrVideoFragment fragment = new TopNovelOrVideoFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("tab_id", moduleid);
        bundle.putInt("channel_id", channelId);
        bundle.putBoolean("is_in_channel", inChannel);
        bundle.putSerializable("channel_auth", auth);
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    public int getLayoutId() {
        return R.layout.fragment_pangolin_novel_or_video;
    }

    @Override
    public View getCustomView() {
        return null;
    }

    @Override
    public void initView() {

    }

    /**
     * Registers on the bus only once, so repeated init calls don't add duplicate event handlers,
     * then starts the first load.
     */
    @Override
    public void init() {
        if (!MyApplication.getBus().isRegistered(this)) {
            MyApplication.getBus().register(this);
        }
        loadData();
    }


    @Override
    public void onUserVisible() {

    }

    @Override
    public void setModule(Module module) {

    }

    @Override
    public int getTopOffset() {
        return 0;
    }

    @Override
    public String getModuleName() {
        return moduleName;
    }

    @Override
    public FloatEntrance getFloatEntrance() {
        return floatEntrance;
    }

    /**
     * Only the plain video feed supports refresh; it is passed on through VideoManager under this
     * fragment's tag.
     */
    @Override
    public void refresh() {
        if (contentType == 2)
            VideoManager.getInstance().callMethod(VideoMethodType.MethodType_Refresh, tag, false);
    }

    /**
     * A ret of -1 shows a fixed message, and any other code is handed to the loading view as it
     * is. Tapping the failed view runs loadData again.
     */
    public final void showError(int ret) {
        if (ret == -1) {
            mLoadingView.showFailed(false, "出错啦~");
        } else {
            mLoadingView.showFailed(false, ret);
        }
        mLoadingView.setOnFailedClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                reloadData(TopNovelOrVideoFragment.this);
            }
        });
    }

    /**
     * Puts the loading view up first, then requests the module data asynchronously. Everything the
     * column shows is decided in the callback, so contentType keeps its default of 1 until the
     * response arrives.
     */
    public final void loadData() {
        mLoadingView.showLoading(false);

        // An empty string is sent when no "select_name" value has been stored.
        String targetName =  PreferenceStore.getInstance().getString("select_name", "");
        ApiClient.getInstance().create(ModuleApi.class).getModuleData(inChannel, channelId, page, sortKey, targetName, ValueUtils.Companion.getValue()).enqueue(new HttpCallback<BaseEntity<ModuleDataEntity.DataEntity>>() {
            // Runs after success or failure, so the base class can finish its request handling
            // whichever way the call ends.
            @Override
            public void onAfter() {
                TopNovelOrVideoFragment.this.onRequestFinished();
            }

            @Override
            public void onFail(Call<BaseEntity<ModuleDataEntity.DataEntity>> call, Throwable t, int err_code) {
                showError(err_code);
            }

            @Override
            public void onOtherRet(BaseEntity<ModuleDataEntity.DataEntity> baseEntity, int ret) {
                showError(ret);
            }

            // Any exception here, such as a null data or ext object, ends in the catch block and
            // shows the generic error. The link and title are stored before the type is chosen
            // because the web-page branch reads them.
            @Override
            public void onSuc(BaseEntity<ModuleDataEntity.DataEntity> result) {
                try {
                    int target_id = result.getData().getExt().getTarget_id();
                    int content_type = result.getData().getExt().getContent_type();
                    setLink(TopNovelOrVideoFragment.this, result.getData().getExt().getLink());
                    setTitle(TopNovelOrVideoFragment.this, result.getData().getExt().getTitle());
                    // Maps server ids to contentType: target 1 is always the novel, target 2 gives
                    // video (2) or grid (3), and target 3 gives type 4 or 5, each split on
                    // content_type being 1.
                    if (target_id == 1) {                           // 小说
                        setContentType(TopNovelOrVideoFragment.this, 1);
                    } else if (target_id == 2) {
                        if (content_type == 1) {
                            setContentType(TopNovelOrVideoFragment.this, 2);
                        } else {
                            setContentType(TopNovelOrVideoFragment.this, 3);
                        }
                    } else if (target_id == 3) {
                        if (content_type == 1) {
                            setContentType(TopNovelOrVideoFragment.this, 4);
                        } else {
                            setContentType(TopNovelOrVideoFragment.this, 5);
                        }
                    } else {
                        // Any other target_id falls here: content_type 1, 2 or anything else gives
                        // 6, 7 or 8, so target_id 4 with content_type 2 yields type 7.
                        if (content_type == 1) {
                            setContentType(TopNovelOrVideoFragment.this, 6);
                        } else if (content_type == 2) {
                            setContentType(TopNovelOrVideoFragment.this, 7);
                        } else {
                            setContentType(TopNovelOrVideoFragment.this, 8);
                        }
                    }

                    // On the first load the default tag becomes, for example,
                    // "TopNovelOrVideoFragment2" for the video feed. This must run before
                    // showContentByType, which creates the child fragment with this tag.
                    setTag(TopNovelOrVideoFragment.this, getTag(TopNovelOrVideoFragment.this) + getContentType(TopNovelOrVideoFragment.this));
                    mLoadingView.dismissLoadingView();
                    // Content is shown before the module data is handed to the base class.
                    showContentByType();
                    setModuleData(result.getData());
                } catch (Exception e) {
                    // The stack trace is printed and the generic -1 error takes the place of the
                    // content.
                    e.printStackTrace();
                    showError(-1);
                }
            }
        });

    }

    /**
     * Novel fragments come from FragmentFactory and take no tag, so no VideoManager calls reach
     * them later.
     */
    public final void loadNovelFragment() {
        Fragment fragment = FragmentFactory.getInstance().createNovelFragment();
        this.getChildFragmentManager().beginTransaction().replace(R.id.fragment_container, fragment).commitAllowingStateLoss();
    }

    /**
     * The fragment is registered under tag, which onDestroy passes to VideoManager.destroy for
     * types 4 and 5.
     */
    public final void loadNovelContainerFragment() {
        Fragment fragment = VideoManager.getInstance().createNovelContainerFragment(tag);
        this.getChildFragmentManager().beginTransaction().replace(R.id.fragment_container, fragment).commitAllowingStateLoss();
    }

    public final void loadSoundFragment() {
        Fragment fragment = VideoManager.getInstance().createSoundFragment(tag);
        this.getChildFragmentManager().beginTransaction().replace(R.id.fragment_container, fragment).commitAllowingStateLoss();
    }

    /**
     * Passes the tag and two true flags to VideoManager. Every listener callback is left empty, so
     * the feed runs without reporting back to this class.
     */
    public final void loadVideoFragment() {
        Fragment fragment = VideoManager.getInstance().createVideoFragment(tag, true, true, new VideoListener() {
            @Override
            public void onNoMore(boolean noMore) {

            }

            @Override
            public void onItemSelected(Map<String, Object> item) {

            }

            @Override
            public void onItemShow(Map<String, Object> item) {

            }

            @Override
            public void onItemPause(Map<String, Object> item) {

            }

            @Override
            public void onItemPlay(Map<String, Object> item) {

            }

            @Override
            public void onItemAdded(int add, Map<String, Object> item) {

            }

            @Override
            public void onItemClick(Map<String, Object> item) {

            }

            @Override
            public void onDataLoaded(List<Map<String, Object>> ds) {

            }

            @Override
            public void onFinish() {

            }

            @Override
            public void onItemOver(Map<String, Object> item) {

            }

            @Override
            public void onStart() {

            }

            @Override
            public void onResult(@Nullable Map<String, Object> result) {

            }

            @Override
            public void onVideoStart(Map<String, Object> currentVideo) {

            }

            @Override
            public void onItemComplete(Map<String, Object> currentVideo) {

            }

            @Override
            public void onItemResume(Map<String, Object> currentMap) {

            }

            @Override
            public void onLimit(Map<String, Object> limit) {

            }

            @Override
            public void onScrollTop(boolean scrollTop, Map<String, Object> currentItem) {

            }

            @Override
            public void onItemShare(Map<String, Object> currentItem) {

            }

            @Override
            public void onPlayStateChanged(boolean isPlayStop, Map<String, Object> item) {

            }

            @Override
            public void onCountChanged(int count) {

            }

            @Override
            public void onLoadFailed(int ret, String msg, @Nullable Map<String, Object> item) {

            }
        });
        // Replays the stored visibility hint, because hints that came before the type was known
        // were not forwarded.
        VideoManager.getInstance().callMethod(VideoMethodType.MethodType_UserVisibleHint, tag, userVisible);
        this.getChildFragmentManager().beginTransaction().replace(R.id.fl_container, fragment).commitAllowingStateLoss();
    }

    /**
     * This listener drives the loading view: loaded data hides it or shows the empty state, and a
     * failed load shows the failure code.
     */
    public final void loadGridVideoFragment() {
        Fragment fragment = VideoManager.getInstance().createGridVideoFragment(tag, new VideoListener() {
            @Override
            public void onNoMore(boolean noMore) {

            }

            @Override
            public void onItemSelected(Map<String, Object> item) {
                LogUtil.d("===",item.toString());
            }

            @Override
            public void onItemShow(Map<String, Object> item) {

            }

            @Override
            public void onItemPause(Map<String, Object> item) {

            }

            @Override
            public void onItemPlay(Map<String, Object> item) {

            }

            @Override
            public void onItemAdded(int add, Map<String, Object> item) {

            }

            @Override
            public void onItemClick(Map<String, Object> item) {

            }

            // Acts only while the loading view is up; a null or empty list shows the empty state,
            // any item dismisses it.
            @Override
            public void onDataLoaded(List<Map<String, Object>> ds) {

                // 设置状态
                if (mLoadingView != null && mLoadingView.isShowing()) {
                    if (ds != null && ds.size() > 0) {
                        mLoadingView.dismissLoadingView();
                    } else {
                        mLoadingView.showEmpty(false);
                    }
                }
            }

            @Override
            public void onFinish() {

            }

            @Override
            public void onItemOver(Map<String, Object> item) {

            }

            @Override
            public void onStart() {

            }

            @Override
            public void onResult(@Nullable Map<String, Object> result) {

            }

            @Override
            public void onVideoStart(Map<String, Object> currentVideo) {

            }

            @Override
            public void onItemComplete(Map<String, Object> currentVideo) {

            }

            @Override
            public void onItemResume(Map<String, Object> currentMap) {

            }

            @Override
            public void onLimit(Map<String, Object> limit) {

            }

            @Override
            public void onScrollTop(boolean scrollTop, Map<String, Object> currentItem) {

            }

            @Override
            public void onItemShare(Map<String, Object> currentItem) {

            }

            @Override
            public void onPlayStateChanged(boolean isPlayStop, Map<String, Object> item) {

            }

            @Override
            public void onCountChanged(int count) {

            }

            // Passes the failure code straight to the loading view, with no retry listener set
            // here.
            @Override
            public void onLoadFailed(int ret, String msg, @Nullable Map<String, Object> item) {

                mLoadingView.showFailed(false, ret);
            }
        });
        this.getChildFragmentManager().beginTransaction().replace(R.id.grid_frame, fragment).commitAllowingStateLoss();
    }

    /**
     * Types 6 to 8 depend on login state, so a login re-requests the module and redraws the page.
     */
    public void onEventMainThread(LoginSuccessEvent event) {
        if (contentType == 6 || contentType == 7 || contentType == 8)
            loadData();
    }

    /**
     * Logout also reloads the web-page types, which then show the login prompt.
     */
    public void onEventMainThread(LoginOutEvent event) {
        if (contentType == 6 || contentType == 7 || contentType == 8)
            loadData();
    }

    /**
     * Clears the shared cloudGameShown flag and hides every container, then reveals only the one
     * for contentType and loads its fragment. A value outside 1 to 8 leaves every container
     * hidden.
     */
    public final void showContentByType() {

        // 标记小游戏是否显示
        cloudGameShown = false;
        hideAllContainers();
        switch (contentType) {
            case 1:

                // The novel type shows its disclaimer before the fragment is loaded.
                NovelActivity.showDisclaimer(mContext);

                fl_novel.setVisibility(View.VISIBLE);
                // 小说
                loadNovelFragment();
                break;
            case 2:
                fl_video.setVisibility(View.VISIBLE);
                // 视频
                loadVideoFragment();
                break;
            case 3:
                fl_grid_video.setVisibility(View.VISIBLE);
                loadGridVideoFragment();
                break;
            case 4:
                fl_novel.setVisibility(View.VISIBLE);
                loadNovelContainerFragment();
                break;

            case 5:
                fl_novel.setVisibility(View.VISIBLE);
                loadSoundFragment();
                break;

            case 6:
            case 7:
            case 8:
                // A logged-out user sees the empty view with a login image, and tapping it starts
                // login; LoginSuccessEvent then reloads the column.
                if (!UserManager.getInstance().isLogin()) {

                    mLoadingView.showEmpty((ConfigHelper.getGoLoginDrawable(mContext)),
                            getResources().getString(R.string.pai_friend_dynamic_not_loading),
                            false);
                    mLoadingView.setOnEmptyClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            LoginHelper.startLogin(mContext);
                        }
                    });
                } else {

                    // An empty or null link shows the generic error, and cloudGameShown stays
                    // false.
                    if (!TextUtils.isEmpty(link)) {
                        cloudGameShown = true;

                        fl_novel.setVisibility(View.VISIBLE);
                        // The web fragment is kept in currentFragment, so getCurrentFragment can
                        // return it.
                        currentFragment = SystemWebViewFragment.newInstance(link, title, getArguments().getInt("tab_id"), false, false);
                        ((SystemWebViewFragment) currentFragment).setEmbedded(true);
                        getChildFragmentManager().beginTransaction().replace(R.id.fragment_container, currentFragment).commitAllowingStateLoss();
                        // 打开小游戏弹窗
                        CloudGameActivity.showDisclaimer(mContext);
                    } else {
                        showError(-1);
                    }
                }

                break;
        }
    }


    /**
     * All three containers are hidden so that only the one for the current type is shown
     * afterwards.
     */
    public final void hideAllContainers() {
        fl_novel.setVisibility(View.GONE);
        fl_video.setVisibility(View.GONE);
        fl_grid_video.setVisibility(View.GONE);
    }

    /**
     * Resume, pause, hidden and visibility changes are passed to VideoManager only for the plain
     * video feed.
     */
    @Override
    public void onResume() {
        super.onResume();

        if (contentType == 2)
            VideoManager.getInstance().callMethod(VideoMethodType.MethodType_Resume, tag, false);
    }

    @Override
    public void onPause() {
        super.onPause();

        if (contentType == 2)
            VideoManager.getInstance().callMethod(VideoMethodType.MethodType_Pause, tag, false);
    }


    /**
     * Unregisters from the bus that init registered. The video feed gets a destroy call through
     * VideoManager, types 4 and 5 are removed by tag, and the other types need no VideoManager
     * cleanup.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();

        MyApplication.getBus().unregister(this);

        if (contentType == 2)
            VideoManager.getInstance().callMethod(VideoMethodType.MethodType_Destroy, tag, false);
        else if (contentType == 4 || contentType == 5)
            VideoManager.getInstance().destroy(tag);
    }

    /**
     * The hidden flag is passed on as the call's boolean argument.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);


        if (contentType == 2)
            VideoManager.getInstance().callMethod(VideoMethodType.MethodType_HiddenChanged, tag, hidden);
    }

    /**
     * These static accessors read or write one field of the given instance, and loadData's
     * callback uses them to update its fragment.
     */
    public static String getTag(TopNovelOrVideoFragment fragment) {

        return fragment.tag;
    }

    public static int getContentType(TopNovelOrVideoFragment fragment) {

        return fragment.contentType;
    }

    public static void setTag(TopNovelOrVideoFragment fragment, String tag) {
        fragment.tag = tag;
    }

    public static void setTitle(TopNovelOrVideoFragment fragment, String title) {
        fragment.title = title;
    }

    public static void setContentType(TopNovelOrVideoFragment fragment, int contentType) {
        fragment.contentType = contentType;
    }

    public static void setLink(TopNovelOrVideoFragment fragment, String link) {
        fragment.link = link;
    }

    /**
     * Static wrappers that delegate to the instance methods of the same name.
     */
    public static void showLoadError(TopNovelOrVideoFragment fragment, int ret) {
        fragment.showError(ret);
    }

    public static void reloadData(TopNovelOrVideoFragment fragment) {
        fragment.loadData();
    }

    public static void showContentByType(TopNovelOrVideoFragment fragment) {
        fragment.showContentByType();
    }

    /**
     * The flag is stored every time, but it is sent on only once the type is the video feed.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        userVisible = isVisibleToUser;

        if (contentType == 2)
            VideoManager.getInstance().callMethod(VideoMethodType.MethodType_UserVisibleHint, tag, userVisible);
    }

    /**
     * Returns the web fragment from the last web-page show, or null if none was shown.
     */
    public Fragment getCurrentFragment() {
        if (currentFragment != null) {
            return currentFragment;
        } else {
            return null;
        }
    }

}
