/*
 * Home bottom tab that picks its content from the target_id and content_type arguments and shows
 * it as a child fragment, or shows a cloud-game web page for any other target id. init binds the
 * layout, chooses a fragment and a container for the target, and commits the replacement while
 * allowing state loss. The game branch instead registers on the app bus and calls loadGame.
 * loadGame shows a login prompt when the user is logged out; otherwise it fetches the link and
 * puts a web fragment in place, falling back to showFail, whose retry calls loadGame again. A
 * LoginSuccessEvent reruns loadGame, and onDestroy unregisters and releases the video resources
 * kept under this fragment's tag.
 */
package com.pelmevex.app153369.fragment.pangolin;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.pelmevex.app153369.MyApplication;
import com.pelmevex.app153369.R;
import com.pelmevex.app153369.activity.pangolin.CloudGameActivity;
import com.pelmevex.app153369.activity.pangolin.NovelActivity;
import com.pelmevex.app153369.base.retrofit.BaseEntity;
import com.pelmevex.app153369.databinding.FragmentPangolinNovelOrVideoBinding;
import com.pelmevex.app153369.entity.CloudDataEntity;
import com.pelmevex.app153369.util.LoginHelper;
import com.pelmevex.app153369.util.UserManager;
import com.pelmevex.app153369.webviewlibrary.SystemWebViewFragment;
import com.qianfanyun.base.base.fragment.BaseHomeFragment;
import com.qianfanyun.skinlibrary.bean.config.Module;
import com.qianfanyun.skinlibrary.helper.ConfigHelper;

import api.CloudGameApi;
import callback.HttpCallback;
import event.LoginSuccessEvent;
import network.ApiClient;
import novel.FragmentFactory;
import retrofit2.Call;
import video.VideoManager;

/**
 * 首页底部 tab（模块类型 cloud）：target_id 1 小说，2 视频（content_type 1 列表，否则宫格），
 * 3 小说频道 / 听书，其它为云游戏网页（要登录，链接由 CloudGameApi 给出）
 */
public class BottomNovelOrVideoFragment extends BaseHomeFragment {
    public FragmentPangolinNovelOrVideoBinding binding;
    /**
     * Passed to every VideoManager create call and to destroy, which ties the created fragments to
     * this fragment's cleanup.
     */
    public String tag = "BottomNovelOrVideoFragment";
    public int targetId;
    public int contentType;

    public static BottomNovelOrVideoFragment newInstance(Bundle bundle) {
        BottomNovelOrVideoFragment fragment = new BottomNovelOrVideoFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_pangolin_novel_or_video;
    }

    @Override
    public void init() {
        binding = FragmentPangolinNovelOrVideoBinding.bind(getView().findViewById(R.id.content_layout));
        // Missing keys read as 0, which falls through to the cloud-game branch.
        targetId = getArguments().getInt("target_id");
        contentType = getArguments().getInt("content_type");
        Fragment fragment;
        // The default container, used for novels and target 3; the two video branches swap in
        // their own.
        int container = R.id.fragment_container;
        if (targetId == 1) {
            NovelActivity.showDisclaimer(mContext);
            fragment = FragmentFactory.getInstance().createNovelFragment();
        } else if (targetId == 2) {
            if (contentType == 1) {
                fragment = VideoManager.getInstance().createVideoFragment(tag, true, true, null);
                // The list and the grid go into different containers of the layout.
                container = R.id.fl_container;
            } else {
                fragment = VideoManager.getInstance().createGridVideoFragment(tag, null);
                container = R.id.grid_frame;
            }
        } else if (targetId == 3) {
            // content_type 1 picks the novel container fragment; any other value picks the sound
            // fragment.
            fragment = contentType == 1 ? VideoManager.getInstance().createNovelContainerFragment(tag)
                    : VideoManager.getInstance().createSoundFragment(tag);
        } else {
            // Only this branch waits for LoginSuccessEvent, so it is the only one that registers.
            if (!MyApplication.getBus().isRegistered(this)) {
                MyApplication.getBus().register(this);
            }
            loadGame();
            // Returns before the commit because no child fragment was chosen; loadGame adds the
            // web fragment later.
            return;
        }
        // commitAllowingStateLoss still commits after state has been saved, at the cost that this
        // replacement may be missing after a restore.
        getChildFragmentManager().beginTransaction().replace(container, fragment).commitAllowingStateLoss();
    }

    @Override
    public void applyModule(Module module) {
        // show_nav 为 1 时显示顶栏
        if (getArguments().getInt("show_nav") == 1 && module != null) {
            // With show_nav other than 1, or a null module, the tab bar is hidden.
            binding.mainTabBarCloud.setConfig(module);
        } else {
            binding.mainTabBarCloud.setVisibility(View.GONE);
        }
    }

    // 云游戏：未登录先去登录，登录后（LoginSuccessEvent）再取链接；链接为空显示"出错啦~"
    public final void loadGame() {
        // When logged out, the empty view's tap starts login, and loading resumes only when
        // LoginSuccessEvent arrives.
        if (!UserManager.getInstance().isLogin()) {
            mLoadingView.showEmpty(ConfigHelper.getGoLoginDrawable(mContext),
                    getResources().getString(R.string.pai_friend_dynamic_not_loading), false);
            mLoadingView.setOnEmptyClickListener(v -> LoginHelper.startLogin(mContext));
            return;
        }
        mLoadingView.showLoading(false);
        // contentType goes as the first request parameter, with 0 as the second.
        ApiClient.getInstance().create(CloudGameApi.class).getCloudGameLink(contentType, 0)
                .enqueue(new HttpCallback<BaseEntity<CloudDataEntity.DataEntity>>() {
                    @Override
                    public void onSuc(BaseEntity<CloudDataEntity.DataEntity> entity) {
                        String link = entity.getData().getLink();
                        // A null or empty link is routed to showFail with -1 to get the generic
                        // message.
                        if (TextUtils.isEmpty(link)) {
                            showFail(-1);
                            return;
                        }
                        mLoadingView.dismissLoadingView();
                        getChildFragmentManager().beginTransaction().replace(R.id.web_layout_pangolin,
                                SystemWebViewFragment.newInstance(link, "", false, false)).commitAllowingStateLoss();
                        CloudGameActivity.showDisclaimer(mContext);
                    }

                    @Override
                    public void onOtherRet(BaseEntity<CloudDataEntity.DataEntity> entity, int ret) {
                        showFail(ret);
                    }

                    @Override
                    public void onFail(Call call, Throwable t, int code) {
                        showFail(code);
                    }

                    @Override
                    public void onAfter() {
                    }
                });
    }

    public final void showFail(int ret) {
        // -1 is this class's own marker for an empty link; any other value is a server ret or HTTP
        // code handed to the loading view.
        if (ret == -1) {
            mLoadingView.showFailed(false, "出错啦~");
        } else {
            mLoadingView.showFailed(false, ret);
        }
        // Retry goes back through loadGame, so the login check runs again.
        mLoadingView.setOnFailedClickListener(v -> loadGame());
    }

    public void onEventMainThread(LoginSuccessEvent event) {
        // Delivered only while registered, which happens only in the cloud-game branch.
        loadGame();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Guarded because only the game branch registered.
        if (MyApplication.getBus().isRegistered(this)) {
            MyApplication.getBus().unregister(this);
        }
        VideoManager.getInstance().destroy(tag);
    }
}
