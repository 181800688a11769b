/*
 * Shows a cloud game web page. It checks login, requests a link using showType and history from
 * the intent, and loads that link in a full-screen web fragment. Transport errors, non-success
 * replies and an empty link all go to showFail, whose retry reruns getData. Login and logout
 * events from the application bus also trigger a fresh request, so a user who signs in from the
 * empty state gets the page without reopening the screen. A one-time disclaimer follows the first
 * successful load.
 */
package com.pelmevex.app153369.activity.pangolin;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelmevex.app153369.MyApplication;
import com.pelmevex.app153369.R;
import com.pelmevex.app153369.entity.CloudDataEntity;
import com.pelmevex.app153369.util.LoginHelper;
import com.pelmevex.app153369.webviewlibrary.SystemWebViewFragment;
import com.pelmevex.app153369.wedgit.dialog.AlertDialogBuilder;
import com.pelmevex.app153369.base.BaseActivity;
import com.pelmevex.app153369.base.retrofit.BaseEntity;
import com.qianfanyun.base.entity.event.LoginOutEvent;
import com.qianfanyun.skinlibrary.helper.ConfigHelper;

import preference.PreferenceStore;

import event.LoginSuccessEvent;

import callback.HttpCallback;

import com.pelmevex.app153369.util.UserManager;

import retrofit2.Call;

import network.ApiClient;

import api.CloudGameApi;

public class CloudGameActivity extends BaseActivity {
    @BindView(R.id.root_article)
    LinearLayout root;
    @BindView(R.id.tool_bar_article)
    Toolbar toolbar;
    @BindView(R.id.finish_article)
    RelativeLayout rl_finish;
    @BindView(R.id.title_article)
    TextView titleTv;
    /**
     * history and showType are assigned only in setAppTheme from intent extras, defaulting to 0. A
     * value of 1 in either switches the screen to the dark background and light status-bar icons.
     */
    public int history;
    public int showType;
    /**
     * Kept so that onKeyDown can route the back key into the web page. It stays null until a
     * non-empty link arrives.
     */
    public Fragment webFragment;
    public String title;
    public String url;

    @Override
    public void init(Bundle bundle) {
        setContentView(R.layout.activity_article);
        // Registered here and unregistered in onDestroy, so login events reach this screen for its
        // whole lifetime.
        MyApplication.getBus().register(this);
        ButterKnife.bind(this);
        setSlideBack();
        toolbar.setContentInsetsAbsolute(0, 0);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        //设置页面标题 根据是否是 我玩过的跳转进来的游戏 来设置不同标题
        toolbar.setVisibility(View.GONE);
        // Reads the history value assigned in setAppTheme. If that method has not run before init,
        // both fields are still 0, and the default title and white background apply.
        if (history == 1) {
            title = "我玩过的游戏";
        } else {
            title = "云游戏";
        }
        root.setBackgroundColor(Color.WHITE);
        // Uses the same condition as setAppTheme, so the dark background matches the light
        // status-bar icons chosen there.
        if (showType == 1 || history == 1) {
            root.setBackgroundColor(Color.parseColor("#2D313D"));
        }

        titleTv.setText(title);
        // A logged-out user sees an empty state whose tap opens login. No request is made until
        // the LoginSuccessEvent handler calls getData.
        if (!UserManager.getInstance().isLogin()) {
            //未登录
            mLoadingView.showEmpty(ConfigHelper.getGoLoginDrawable(mContext),
                    getResources().getString(R.string.pai_friend_dynamic_not_loading), false);
            mLoadingView.setOnEmptyClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    LoginHelper.startLogin(mContext);
                }
            });
        } else {
            getData();
        }
        rl_finish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

    }

    /**
     * 请求网络
     *
     */
    public final void getData() {
        mLoadingView.showLoading(false);
        ApiClient.getInstance().create(CloudGameApi.class)
                .getCloudGameLink(showType,history)
                .enqueue(new HttpCallback<BaseEntity<CloudDataEntity.DataEntity>>() {

                    @Override
                    public void onAfter() {

                    }

                    @Override
                    public void onFail(Call call, Throwable error, int id) {
                        CloudGameActivity.this.showFail(id);
                    }

                    @Override
                    public void onOtherRet(BaseEntity<CloudDataEntity.DataEntity> entity, int id) {
                        CloudGameActivity.this.showFail(id);
                    }

                    @Override
                    public void onSuc(BaseEntity<CloudDataEntity.DataEntity> entity) {
                        url = entity.getData().getLink();
                        // A null or empty link is reported as state -1, which showFail turns into
                        // its generic error text.
                        if (!TextUtils.isEmpty(url)) {
                            webFragment = SystemWebViewFragment.newInstance(url, "", false, false);
                            ((SystemWebViewFragment) webFragment).setFullScreenMode(true);
                            // The replace runs immediately, so the loading view is dismissed only
                            // once the fragment is in place. The link may come back while the
                            // screen is stopped (e.g. under the login page), so the saved state
                            // may be lost.
                            getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, webFragment).commitNowAllowingStateLoss();
                            mLoadingView.dismissLoadingView();
                            //是否显示免责申明
                            showDisclaimer(mContext);
                        } else {
                            CloudGameActivity.this.showFail(-1);
                        }
                    }
                });
    }

    @Override
    public void setAppTheme() {
        history = getIntent().getIntExtra("history", 0);
        showType = getIntent().getIntExtra("show_type", 0);
        if (showType == 1 || history == 1) {
            setStatusBarIconDark(false);
        } else {
            setStatusBarIconDark(true);
        }
    }

    /**
     * State -1 shows a fixed error message; any other value, such as the id from onFail, is passed
     * to the loading view as is. In both cases the failure view gets a retry listener that reruns
     * the full request.
     */
    public final void showFail(int state) {
        if (state == -1) {//出错
            mLoadingView.showFailed(false, "出错啦~");
        } else {//请检测您的网络状态
            mLoadingView.showFailed(false, state);
        }
        mLoadingView.setOnFailedClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getData();
            }
        });
    }

    public static void showDisclaimer(Context mContext) {
        // The flag defaults to true and is cleared before the dialog is built, so the disclaimer
        // appears at most once per stored preferences, even if it is never confirmed. Touches
        // outside the dialog are ignored, so only its button closes it.
        if (PreferenceStore.getInstance().getBoolean("isShowDisclaimer_Game", true)) {
            PreferenceStore.getInstance().putBoolean("isShowDisclaimer_Game", false);
            final AlertDialogBuilder dialog = AlertDialogBuilder.create(mContext);
            dialog.setTitle("免责申明");
            dialog.setMessage(("本服务由闪电玩提供。相关服务和责任将由该第三方承担，如有问题请咨询该公司。"));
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

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the back key's down action is offered to the web fragment. If the page consumes it,
        // returning true keeps the activity open; otherwise the default key handling runs.
        if (keyCode == KeyEvent.KEYCODE_BACK
                && event.getAction() == KeyEvent.ACTION_DOWN) {
            if (webFragment != null) {//禁止掉webview的返回操作
                if (((SystemWebViewFragment) webFragment).handleBackPressed()) {
                    return true;
                }
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        MyApplication.getBus().unregister(this);
    }

    /**
     * Reruns the request after login, which replaces the logged-out empty state with the loaded
     * page.
     */
    public void onEvent(LoginSuccessEvent event) {
        getData();
    }


    /**
     * A logout also starts a new request rather than restoring the logged-out empty state.
     */
    public void onEventMainThread(LoginOutEvent event) {
        getData();
    }

}
