package com.pelmevex.app153369.activity.Forum;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.PixelFormat;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Toast;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;
import com.alibaba.fastjson.JSONObject;
import com.pelmevex.app153369.MyApplication;
import com.pelmevex.app153369.R;
import com.pelmevex.app153369.activity.LoginActivity;
import com.pelmevex.app153369.js.AndroidJsUtil;
import com.pelmevex.app153369.js.WapAppInterface;
import com.pelmevex.app153369.util.DirectLinkOpener;
import com.pelmevex.app153369.util.ActionTracker;
import com.pelmevex.app153369.webviewlibrary.SystemWebviewActivity;
import com.pelmevex.app153369.wedgit.PostBottomRedPacket;
import com.pelmevex.app153369.wedgit.dialog.PhotoDialog;
import com.pelmevex.app153369.base.BaseActivity;
import com.qianfanyun.base.entity.WxParams;
import com.qianfanyun.base.entity.event.webview.QfH5_AddressEvent;
import com.qianfanyun.base.entity.event.webview.QfH5_JumpBindMobileEvent;
import com.qianfanyun.base.entity.event.webview.QfH5_SetTitleEvent;
import com.qianfanyun.base.entity.webview.LocalShareEntity;
import com.qianfanyun.base.entity.webview.ShareEntity;
import com.qianfanyun.base.util.FaceAuthLimitUtil;
import com.qianfanyun.base.util.LoginChecker;
import com.pelmevex.app153369.util.LogUtil;
import share.CusShareHelper;

import event.LoginSuccessEvent;
import com.pelmevex.app153369.event.WebviewLoginEvent;
import event.ReloadEvent;
import com.pelmevex.app153369.event.CaptureEvent;

import com.pelmevex.app153369.event.js.RefreshEvent;
import event.LoginStateEvent;
import webevent.JsCallbackEvent;

import webcore.WebViewController;

import com.pelmevex.app153369.util.ShareHelper;

import com.qianfan.qfim.core.ImClient;

import com.pelmevex.app153369.util.UserManager;

import video.VideoPlayerManager;

import com.qianfanyun.base.wedgit.DebugConfig;

import jsbridge.JsBridge;
import jsbridge.X5Checker;

import config.ShareConfig;

public class SystemPostActivity extends BaseActivity {

    public String postId = null;
    public int commentCount = 0;
    public String threadTitle, postTitle, shareContent2, shareImage2, replyId;
    public String shareImage;
    public int likeCount = 0;
    public WebView webView;
    public boolean isReplyToPost = true;
    public boolean isFullScreen = false;

    public boolean canReply = true;
    public boolean isPosting = false;
    public int currentPage = 0;
    public int contentStyle = 0;
    public int forumId;
    public WxParams wxParams;
    public String miniProgramPath;

    public boolean hasCollected = false;
    public ShareEntity shareEntity;
    public ShareHelper screenShotListener;
    public FrameLayout webContainer;
    public ImageView imageView;

    public int commentCount2;
    public CusShareHelper cusShareHelper;
    public WapAppInterface wapAppInterface;
    public Handler handler = new Handler();
    public PhotoDialog photoDialog;
    public String cacheKey;

    public boolean needReloadAfterLogin = false;

    public WebChromeClient.CustomViewCallback customViewCallback;
    public boolean jsCallbackSet = false;
    public String callbackName;

    public WebViewController webViewHelper;
    public int lastClickTime;
    public long startTime;
    public boolean firstResume = true;
    public int fontSize;

    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;

    @BindView(R.id.rel_root)
    LinearLayout rel_root;
    @BindView(R.id.fl_all)
    FrameLayout fl_all;
    @BindView(R.id.frame_full_video)
    FrameLayout frame_full_video;
    @BindView(R.id.lin_poi_detail_bottom)
    LinearLayout linBottom;
    @BindView(R.id.icon_share)
    RelativeLayout icon_share;
    @BindView(R.id.progressbar)
    ProgressBar progressbar;
    @BindView(R.id.post_bottom_redPacket)
    PostBottomRedPacket postBottomRedPacket;


    public boolean packageOpen = false;


    @Override
    public void setAppTheme() {
        // Runs before the content view is set, because requestWindowFeature must come before
        // setContentView or Android throws.
        getWindow().setFormat(PixelFormat.TRANSLUCENT);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED,
                WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED);
    }

    @Override
    public void onBackPressed() {
        // While a video is shown full screen, Back only leaves full screen and keeps the activity
        // open.
        if (frame_full_video != null && frame_full_video.getVisibility() == View.VISIBLE) {
            if (customViewCallback != null) {
                // Tells the web page the custom view is gone before its container is emptied, so
                // the player can restore its inline state.
                customViewCallback.onCustomViewHidden();
            }
            fl_all.setVisibility(View.VISIBLE);
            frame_full_video.removeAllViews();
            frame_full_video.setVisibility(View.GONE);
        } else if (isFullScreen) {
            // Pages opened in full-screen mode go to the main screen on close instead of just
            // finishing.
            finishAndGoToMain();
        } else {
            finish();
        }
    }


    @OnClick({R.id.rl_finish})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_finish:
                // The close button goes through onBackPressed so a full-screen video is exited
                // first, as with the hardware key.
                onBackPressed();
                break;
        }
    }


    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        switch (newConfig.orientation) {
            case Configuration.ORIENTATION_LANDSCAPE:
                // Each branch clears one flag before adding the other, so FULLSCREEN and
                // FORCE_NOT_FULLSCREEN are never set together.
                getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
                getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                break;
            case Configuration.ORIENTATION_PORTRAIT:
                getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                getWindow().addFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
                break;
            default:
                break;
        }
    }


    @Override
    public void onDestroy() {
        try {
            // Seconds spent on the page, truncated: started at 1000 ms and destroyed at 6500 ms
            // gives 5.
            int diff = (int) ((System.currentTimeMillis() - startTime) / 1000);
            // Closing view report with type "1" and the dwell time; the matching opening report in
            // injectJsBridge sends "0" and 0.
            ImClient.getInstance().reportPostView(String.valueOf(UserManager.getInstance().getUid()), postId, threadTitle, "", "1", DirectLinkOpener.getAppId() + "", diff, "4", System.currentTimeMillis() / 1000 + "", "", "");
            saveScrollPosition();
            // Unregisters before the web view is torn down, so no bus event reaches a released
            // view or a null container.
            MyApplication.getBus().unregister(this);
            ((ViewGroup) getWindow().getDecorView()).removeAllViews();
            if (rel_root != null && webContainer != null) {
                // The view is destroyed before its container is detached and nulled; the container
                // is nulled last so later event handlers see null and skip reloading.
                if (webView != null)
                    webView.destroy();
                getIWebview().release();
                webViewHelper = null;
                webContainer.setVisibility(View.GONE);
                webContainer.removeAllViews();
                rel_root.removeView(webContainer);
                webContainer = null;
            }
            // Drops every pending callback on this handler so none runs against the destroyed
            // activity.
            handler.removeCallbacksAndMessages(null);
            reportContentDetail();
            VideoPlayerManager.getInstance().stop();
            VideoPlayerManager.getInstance().reset();
            ActionTracker.getInstance().reset();
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onDestroy();
    }


    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onResume() {
        super.onResume();

        // The first resume does not refresh the red packet task info; every later return to this
        // screen does.
        if (!firstResume) {
            postBottomRedPacket.getReplyPackageTaskInfo();
        } else {
            firstResume = false;
        }
        // Set by LoginSuccessEvent; the player is restored once and the flag cleared, so later
        // resumes skip this.
        if (needReloadAfterLogin) {
            VideoPlayerManager.getInstance().restore();
            VideoPlayerManager.getInstance().setInBackground(true);
            needReloadAfterLogin = false;
        }
        // Runs on every resume, not only the first.
        initShareDialog();
    }

    @Override
    public void onPause() {
        super.onPause();
        stopScreenShotListen();
    }

    public void showShareDialog() {
        // A forumId of 0 means post data has not arrived yet, so sharing is refused with a toast.
        if (forumId == 0) {
            Toast.makeText(mContext, "加载中，请稍后操作...", Toast.LENGTH_SHORT).show();
        } else {
            try {
                if (cusShareHelper == null) {
                    initCusShare();
                }
                // String concatenation turns null fields into the text "null" rather than passing
                // null.
                shareEntity = new ShareEntity(postId + "", threadTitle + "", shareContent2 + "", replyId + "", shareImage2 + "", 0, commentCount, likeCount, fontSize, postTitle + "", ShareConfig.getBaseUrl(ShareConfig.SHARE_PATH) + postId, miniProgramPath, wxParams);
                // The two trailing booleans come from currentPage being 1 and contentStyle being
                // 0.
                LocalShareEntity localShareEntity = new LocalShareEntity(postId + "", shareContent2 + "", 0, forumId, commentCount, likeCount, shareImage + "", lastClickTime, commentCount2, currentPage == 1, contentStyle == 0, null);
                localShareEntity.settTitle(threadTitle);
                cusShareHelper.share(shareEntity, localShareEntity, getIWebview().getIView().getDrawingCache());

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public void stopScreenShotListen() {
        // packageOpen is cleared after stopping, so repeated pauses stop the listener only once.
        if (packageOpen && screenShotListener != null) {
            screenShotListener.stop();
            packageOpen = false;
        }
    }


    /**
     * 注入js接口
     */
    public final void injectJsBridge() {
        if (DebugConfig.isVConsoleEnabled()) {
            JsBridge.inject(getIWebview(), AndroidJsUtil.getVConsoleJs());
        }
        // Opening view report with type "0" and zero duration.
        ImClient.getInstance().reportPostView(String.valueOf(UserManager.getInstance().getUid()), postId, threadTitle, "", "0", DirectLinkOpener.getAppId() + "", 0, "4", "", "", "");
        try {
            if(X5Checker.isX5(getIWebview()))
            {
                // The X5 and system branches run the same chain. Each script is evaluated only
                // inside the previous one's callback, so the order is fixed: video bridge, wap
                // bridge, base bridge, then QFH5ready, then any pending reply.
                getIWebview().getX5WebView().evaluateJavascript("javascript:typeof QF == 'function'", new com.tencent.smtt.sdk.ValueCallback<String>() {
                    @Override
                    public void onReceiveValue(String value) {
                        if (!"true".equals(value)) {
                            LogUtil.d("未注入过js，开始注入，注入完成调用QFH5ready");
                            JsBridge.evaluate(SystemPostActivity.iWebviewOf(SystemPostActivity.this), AndroidJsUtil.getAndroidVideoJs(SystemPostActivity.x5VideoContextOf(SystemPostActivity.this)), null, new com.tencent.smtt.sdk.ValueCallback() {
                                @Override
                                public void onReceiveValue(Object value) {
                                    JsBridge.evaluate(SystemPostActivity.iWebviewOf(SystemPostActivity.this), AndroidJsUtil.getAndroidWapJs(SystemPostActivity.x5WapContextOf(SystemPostActivity.this)), null, new com.tencent.smtt.sdk.ValueCallback() {
                                        @Override
                                        public void onReceiveValue(Object value) {
                                            JsBridge.evaluate(SystemPostActivity.iWebviewOf(SystemPostActivity.this), AndroidJsUtil.getAndroidJs(SystemPostActivity.x5AndroidContextOf(SystemPostActivity.this)), null, new com.tencent.smtt.sdk.ValueCallback() {
                                                @Override
                                                public void onReceiveValue(Object value) {
                                                    JsBridge.evaluate(SystemPostActivity.iWebviewOf(SystemPostActivity.this), "if(typeof(QFH5ready) != \"undefined\"){QFH5ready();}", null, new com.tencent.smtt.sdk.ValueCallback() {
                                                        @Override
                                                        public void onReceiveValue(Object value) {
                                                            // The pending flag is cleared before the reply
                                                            // script runs, so client_view_reply fires at most
                                                            // once per pending request.
                                                            if (SystemPostActivity.isReplyPending(SystemPostActivity.this)) {
                                                                SystemPostActivity.setReplyPending(SystemPostActivity.this, false);
                                                                JsBridge.inject(SystemPostActivity.iWebviewOf(SystemPostActivity.this), "if(typeof(client_view_reply) != \"undefined\"){client_view_reply();}");
                                                            }
                                                        }
                                                    });
                                                }
                                            });

                                        }
                                    });
                                }
                            });
                        }
                    }
                });
            }
            else
            {
                //判断js方法是否存在，已注入过的页面需要防止多次注入
                getIWebview().getWebView().evaluateJavascript("javascript:typeof QF == 'function'", new ValueCallback<String>() {
                    @Override
                    public void onReceiveValue(String value) {
                        if (!"true".equals(value)) {
                            LogUtil.d("未注入过js，开始注入，注入完成调用QFH5ready");
                            JsBridge.evaluate(SystemPostActivity.iWebviewOf(SystemPostActivity.this), AndroidJsUtil.getAndroidVideoJs(SystemPostActivity.videoContextOf(SystemPostActivity.this)), new ValueCallback() {
                                @Override
                                public void onReceiveValue(Object value) {
                                    JsBridge.evaluate(SystemPostActivity.iWebviewOf(SystemPostActivity.this), AndroidJsUtil.getAndroidWapJs(SystemPostActivity.wapContextOf(SystemPostActivity.this)), new ValueCallback() {
                                        @Override
                                        public void onReceiveValue(Object value) {
                                            JsBridge.evaluate(SystemPostActivity.iWebviewOf(SystemPostActivity.this), AndroidJsUtil.getAndroidJs(SystemPostActivity.androidContextOf(SystemPostActivity.this)), new ValueCallback() {
                                                @Override
                                                public void onReceiveValue(Object value) {
                                                    JsBridge.evaluate(SystemPostActivity.iWebviewOf(SystemPostActivity.this), "if(typeof(QFH5ready) != \"undefined\"){QFH5ready();}", new ValueCallback() {
                                                        @Override
                                                        public void onReceiveValue(Object value) {
                                                            if (SystemPostActivity.isReplyPending(SystemPostActivity.this)) {
                                                                SystemPostActivity.setReplyPending(SystemPostActivity.this, false);
                                                                JsBridge.inject(SystemPostActivity.iWebviewOf(SystemPostActivity.this), "if(typeof(client_view_reply) != \"undefined\"){client_view_reply();}");
                                                            }
                                                        }
                                                    }, null);
                                                }
                                            }, null);

                                        }
                                    }, null);
                                }
                            }, null);
                        }
                    }
                });
            }

            // Reached as soon as the type check is queued, not after the injection chain has
            // finished.
            swipeRefreshLayout.setRefreshing(false);
            isPosting = true;

            icon_share.setEnabled(true);

            // Reply is disabled once the bridge has been injected.
            if (canReply) {
                canReply = false;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void updateProgress(int newProgress) {
        try {
            // Progress is ignored entirely while hasCollected is true.
            if (!hasCollected) {
                if (progressbar != null) {
                    progressbar.setProgress(newProgress);
                }
                // At 100 the bar is hidden, the bottom bar is shown and any pull-to-refresh
                // spinner stops; any other value keeps the bar visible.
                if (newProgress == 100) {
                    progressbar.setVisibility(View.GONE);
                    linBottom.setVisibility(View.VISIBLE);
                    swipeRefreshLayout.setRefreshing(false);
                } else {
                    progressbar.setVisibility(View.VISIBLE);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final boolean showFileChooser(ValueCallback<Uri[]> filePathCallback, WebChromeClient.FileChooserParams fileChooserParams) {
        LogUtil.e("onShowFileChooser==>", "执行了");
        // The dialog is created lazily and reused for both engines; each call replaces the stored
        // callback.
        if (photoDialog == null) {
            initFileChooseDialog();
        }
        photoDialog.setCallback(filePathCallback, fileChooserParams);
        photoDialog.show();
        return true;
    }

    public final boolean showX5FileChooser(com.tencent.smtt.sdk.ValueCallback<Uri[]> filePathCallback, com.tencent.smtt.sdk.WebChromeClient.FileChooserParams fileChooserParams) {
        LogUtil.e("onShowFileChooser==>", "执行了");
        if (photoDialog == null) {
            initFileChooseDialog();
        }
        photoDialog.setX5Callback(filePathCallback, fileChooserParams);
        photoDialog.show();
        return true;
    }

    public final boolean shouldOverrideWebUrl(com.tencent.smtt.export.external.interfaces.WebResourceRequest request) {
        LogUtil.e("aaaa", request.getUrl().toString() + "");
        String url = request.getUrl().toString() + "";
        // Returning true means the WebView must not load the URL itself.
        if (url.startsWith("tel:")) {
            Uri uri = Uri.parse(url);
            Intent intent = new Intent(Intent.ACTION_DIAL, uri);
            startActivity(intent);
            return true;
        } else if (url.startsWith(getString(R.string.app_name_pinyin))) {
            //应用内部跳转
            DirectLinkOpener.open(mContext, url, false);
            return true;
        } else if (url.startsWith("http") || url.startsWith("https")) {
            // Below API 26 an http(s) link reloads the post detail and is reported as handled.
            // From API 26 on, false is returned and the WebView loads the link in place.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
                loadPostDetail();
            }
        } else {
            try {
                if (!TextUtils.isEmpty(url)) {
                    Uri uri = Uri.parse(url);
                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                    // Only schemes that some installed app can open are handed off; otherwise the
                    // result falls through to the version check.
                    if (intent.resolveActivity(getPackageManager()) != null) {
                        startActivity(intent);
                        return true;
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.O;
    }

    /**
     * Always reports the URL as handled, so the WebView never navigates itself.
     */
    public final boolean afterShouldOverrideUrlLoading(String url) {
        LogUtil.e("bbbbb", url + "");
        if (url.startsWith("tel:")) {
            Uri uri = Uri.parse(url);
            Intent intent = new Intent(Intent.ACTION_DIAL, uri);
            startActivity(intent);
        } else if (url.startsWith(getString(R.string.app_name_pinyin))) {
            //应用内部跳转
            DirectLinkOpener.open(mContext, url, false);
        } else if (url.startsWith("http") || url.startsWith("https")) { // 网址
            Intent intent = new Intent(mContext, SystemWebviewActivity.class);
            intent.putExtra("url", url + "");
            // NEW_TASK is added because the start goes through mContext rather than this activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            mContext.startActivity(intent);

        } else {
            try {
                if (!TextUtils.isEmpty(url)) {
                    Uri uri = Uri.parse(url);
                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                    if (intent.resolveActivity(getPackageManager()) != null) {
                        startActivity(intent);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
        return true;
    }

    /**
     * 计算分页数，每页10条，没有评论时按1页算
     */
    public final int calcPageCount(int commentCount) {
        // Examples: 25 comments give 3 pages, 20 give 2. A negative count is not rounded up: -15
        // gives -1.
        if (commentCount == 0) {
            return 1;
        } else {
            int pCount = commentCount / 10;
            int rCount = commentCount % 10;
            if (rCount > 0) {
                pCount = pCount + 1;
            }
            return pCount;
        }
    }


    public final void callRewardJump() {
        getIWebview().loadUrl("javascript:client_reward_jump()");
    }

    public void onEvent(ReloadEvent event) {
        callRewardJump();
    }

    /**
     * The reload happens only while the web container still exists, but the player-restore flag is
     * set regardless.
     */
    public void onEvent(LoginSuccessEvent event) {
        LogUtil.e("onEvent", "收到LoginEvent");
        if (webContainer != null) {
            resetReplyState();
            saveScrollPosition();
            loadPostDetail();
        }
        needReloadAfterLogin = true;
    }


    public void onEvent(WebviewLoginEvent event) {
        // Events carry the tag of the page that raised them; anything not matching cacheKey
        // belongs to another page and is ignored.
        if (!event.getTag().equals(cacheKey)) {
            return;
        } else {
            LogUtil.e("onEvent", "收到WebviewLoginEvent");
            // Only a failure is reported here: when the user is still logged out and the page gave
            // a callback name, it receives (0, {"error": ...}).
            if (webContainer != null && !UserManager.getInstance().isLogin() && !TextUtils.isEmpty(event.getFunctionName())) {
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("error", "登录失败");
                String callbackScript = "javascript:" + event.getFunctionName() + "(0," + jsonObject.toString() + ");";
                getIWebview().loadUrl(callbackScript);
            }

        }
    }

    public void onEvent(QfH5_JumpBindMobileEvent event) {

        if (!cacheKey.equals(event.getTag()))
            return;
        JSONObject jsonObject = new JSONObject();
        // Success sends code 1 with the current user fields and then reloads the post; failure
        // sends code 0 with an error and no reload.
        if (event.isBindSuccess()) {
            LogUtil.e("QfH5_JumpBindMobileEvent", "bind success");
            String uid = UserManager.getInstance().getUid() + "";
            String etUserName = UserManager.getInstance().getUserName() + "";
            String face = UserManager.getInstance().getFaceUrl() + "";
            String deviceid = DirectLinkOpener.getDeviceId() + "";
            String phone = UserManager.getInstance().getPhone() + "";

            jsonObject.put("uid", uid);
            jsonObject.put("etUserName", etUserName);
            jsonObject.put("face", face);
            jsonObject.put("deviceid", deviceid);
            jsonObject.put("phone", phone);
            JsBridge.sendResult(getIWebview(), 1, jsonObject.toString(), event.getFunctionName());
            loadPostDetail();
        } else {
            jsonObject.put("error", "绑定手机失败");
            JsBridge.sendResult(getIWebview(), 0, jsonObject.toString(), event.getFunctionName());
            LogUtil.e("QfH5_JumpBindMobileEvent", "bind fail");
        }

    }

    public void onEvent(CaptureEvent event) {
        LogUtil.e("onCaptureEvent", "收到了onCaptureEvent" + event.getContent());
        if (!cacheKey.equals(event.getTag()))
            return;
        // Result codes: 1 returns the scanned content; content equal to this marker string is
        // treated as a cancelled scan and returns 2.
        if (!event.getContent().equals("qianfan##1024")) {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("content", event.getContent());
            JsBridge.sendResult(getIWebview(), 1, jsonObject.toString(), event.getFunctionName());
        } else {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("error", "取消了扫一扫");
            JsBridge.sendResult(getIWebview(), 2, jsonObject.toString(), event.getFunctionName());
        }
    }

    public void onEvent(LoginStateEvent event) {
        if (!event.getTag().equals(cacheKey))
            return;
        // Logged-in users get a reply dialog for the thread, subject to load, login-check and
        // face-auth gates. Logged-out users are sent to login instead.
        if (UserManager.getInstance().isLogin()) {
            isReplyToPost = false;
            if (forumId == 0) {
                Toast.makeText(mContext, "加载中，请稍后操作...", Toast.LENGTH_SHORT).show();
            } else {
                // LoginChecker or the face-auth limit can stop the reply silently here, with no
                // message from this method.
                if (!LoginChecker.check(mContext, 3))
                    return;
                if (FaceAuthLimitUtil.INSTANCE.isLimited(1)) {
                    return;
                }
                openReplyDialog("0", "回复 ", getThreadTitle(), commentCount2 + "", null, 1, null);
            }
        } else {
            Intent intent = new Intent(SystemPostActivity.this, LoginActivity.class);
            startActivity(intent);
        }
    }

    public void onEvent(QfH5_AddressEvent event) {
        if (!cacheKey.equals(event.getTag()))
            return;
        JSONObject jsonObject = new JSONObject();
        // Integer.valueOf throws NumberFormatException when the id is not a decimal number.
        jsonObject.put("id", Integer.valueOf(event.getId()));
        JsBridge.sendResult(getIWebview(), 1, jsonObject.toString(), event.getFunctionName());

    }

    public void onEvent(JsCallbackEvent event) {
        if (!event.getTag().equals(cacheKey)) {
            return;
        }
        // Set before toggleLike so the like result goes back to the page's named callback.
        jsCallbackSet = true;
        toggleLike(event.getJsCallbackName() + "");
    }

    @Deprecated
    public void onEvent(RefreshEvent event) {
    }

    public void onEvent(QfH5_SetTitleEvent event) {
       if (!event.getTag().equals(cacheKey)) {
            return;
        }
    }
}
