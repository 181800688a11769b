/*
 * Shows one forum thread as server-rendered HTML inside an X5 WebView, with a native toolbar and
 * bottom bar for liking, collecting, commenting, sharing and choosing a page. init reads the
 * thread id from a VIEW deep link or from intent extras, builds eventKey, the toolbar and the
 * WebView, and then calls loadBaseSetting. loadBaseSetting makes sure the app settings are cached
 * and then calls loadPostData, which requests the thread with the current sort, filter and page
 * values. loadPostData loads the returned HTML and copies the returned Params into fields and
 * native counters. Script in the page reaches the activity through the JavaScript interfaces and
 * through bus events tagged with eventKey, and the activity answers by evaluating script or
 * calling JsBridge callbacks. The scroll offset is saved per thread on refresh and on destroy, and
 * is applied once after the first page load.
 */
package com.pelmevex.app153369.activity.Forum;

import android.animation.Animator;
import android.animation.AnimatorInflater;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Message;
import android.provider.MediaStore;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.appcompat.widget.Toolbar;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.pelmevex.app153369.MainTabActivity;
import com.pelmevex.app153369.MyApplication;
import com.pelmevex.app153369.R;
import com.pelmevex.app153369.api.ForumHttpClient;
import com.pelmevex.app153369.api.FollowRequester;
import com.pelmevex.app153369.api.PostRequester;
import com.pelmevex.app153369.api.SettingRequester;
import com.pelmevex.app153369.activity.Forum.adapter.PostAlbumAdapter;
import com.pelmevex.app153369.activity.Forum.adapter.PostPagerAdapter;
import com.pelmevex.app153369.activity.LoginActivity;
import com.qianfanyun.base.util.ReportHelper;
import com.pelmevex.app153369.activity.video.RecordVideoActivity;
import com.pelmevex.app153369.base.BaseActivity;
import com.pelmevex.app153369.common.Constants;
import com.pelmevex.app153369.common.JsonResultCallback;
import url.UrlConfig;
import com.qianfanyun.base.entity.emoji.Emojicon;
import com.pelmevex.app153369.event.RewardJumpEvent;
import com.pelmevex.app153369.event.WebviewLoginEvent;
import com.pelmevex.app153369.event.CaptureEvent;
import com.pelmevex.app153369.event.reward.RedPacketEvent;
import com.pelmevex.app153369.event.reward.RewardSuccessEvent;
import com.pelmevex.app153369.event.forum.UnusedEvent;
import jsevent.ReplyEvent;
import com.pelmevex.app153369.event.forum.FollowUserEvent;
import com.pelmevex.app153369.event.forum.PageChangeEvent;
import com.pelmevex.app153369.event.forum.TotalPagesEvent;
import webevent.JsCallbackEvent;
import com.pelmevex.app153369.event.forum.ReportEvent;
import com.pelmevex.app153369.event.forum.ReplySuccessEvent;
import jsevent.FinishPageEvent;
import com.pelmevex.app153369.event.forum.NewReplyEvent;
import com.pelmevex.app153369.event.forum.RewardListEvent;
import com.pelmevex.app153369.event.pay.PaymentEvent;
import upload.UploadForumFailedEvent;
import com.pelmevex.app153369.event.pai.UploadPaiFailedEvent;
import com.pelmevex.app153369.event.pai.UploadPaiSuccessEvent;
import upload.UploadPublishForumSuccessEvent;
import com.pelmevex.app153369.event.js.PaiCallbackEvent;
import com.pelmevex.app153369.event.js.ForumCallbackEvent;
import com.pelmevex.app153369.event.js.JsCallEvent;
import com.qianfanyun.base.entity.event.webview.QfH5_HideMenuEvent;
import com.qianfanyun.base.entity.event.webview.QfH5_OpenShareDialogEvent;
import com.qianfanyun.base.entity.event.webview.QfH5_OpenShareEvent;
import com.qianfanyun.base.entity.event.webview.QfH5_RefreshEvent;
import com.qianfanyun.base.entity.event.webview.QfH5_SetOutOpenEvent;
import com.qianfanyun.base.entity.event.webview.QfH5_SetSharableEvent;
import com.qianfanyun.base.entity.event.webview.QfH5_SetShareInfoEvent;
import com.pelmevex.app153369.event.js.ShareOpenEvent;
import com.qianfanyun.base.entity.event.webview.QfH5_ShareFailedEvent;
import com.qianfanyun.base.entity.event.webview.QfH5_ShareSuccessEvent;
import com.pelmevex.app153369.event.PageSortEvent;
import com.pelmevex.app153369.entity.RedPacketJsEntity;
import com.pelmevex.app153369.entity.ViewHistoryItemEntity;
import com.qianfanyun.base.entity.webview.ShareEntity;
import com.qianfanyun.base.entity.webview.LocalShareEntity;
import com.pelmevex.app153369.entity.forum.ForumViewStateEntity;
import com.pelmevex.app153369.base.retrofit.BaseEntity;
import com.pelmevex.app153369.entity.forum.Params;
import com.pelmevex.app153369.entity.forum.PostData;
import com.pelmevex.app153369.common.AppConfig;
import com.pelmevex.app153369.js.AndroidJsUtil;
import com.pelmevex.app153369.js.system.SystemCookieUtil;
import com.wangjing.qfwebview.customx5.CustomWebviewX5;
import jsbridge.JsBridge;
import com.pelmevex.app153369.js.WapAppInterface;
import com.pelmevex.app153369.js.WebAppInterface;
import com.qianfanyun.base.util.ShareUtil;
import com.pelmevex.app153369.util.StringUtil;
import com.pelmevex.app153369.util.DrawableUtil;
import com.pelmevex.app153369.util.UserManager;
import com.pelmevex.app153369.util.DisplayUtil;
import com.pelmevex.app153369.util.AppUtil;
import com.pelmevex.app153369.util.UserConfig;
import com.pelmevex.app153369.util.WebSettingsUtil;
import com.pelmevex.app153369.util.LogUtil;
import image.ImageCompressor;
import dao.ViewStateDao;
import codec.BitmapBase64;
import com.pelmevex.app153369.wedgit.dialog.ShareDialog;
import com.pelmevex.app153369.wedgit.dialog.PhotoDialog;
import com.pelmevex.app153369.wedgit.dialog.PageJumpDialog;
import com.pelmevex.app153369.wedgit.dialog.PageSelectDialog;
import com.pelmevex.app153369.wedgit.dialog.ImageLongPressDialog;
import com.qianfan.DisplayRules;
import com.squareup.okhttp.Request;
import com.tencent.smtt.export.external.interfaces.HttpAuthHandler;
import com.tencent.smtt.export.external.interfaces.IX5WebChromeClient;
import com.tencent.smtt.export.external.interfaces.JsPromptResult;
import com.tencent.smtt.export.external.interfaces.JsResult;
import com.tencent.smtt.export.external.interfaces.SslError;
import com.tencent.smtt.export.external.interfaces.SslErrorHandler;
import com.tencent.smtt.export.external.interfaces.WebResourceRequest;
import com.tencent.smtt.export.external.interfaces.WebResourceResponse;
import com.tencent.smtt.sdk.ValueCallback;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.header.StoreHouseHeader;

import java.io.File;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class X5PostActivity extends BaseActivity {
    /**
     * onActivityResult reloads the album adapter from the application's selected-image list when
     * this request code returns, and it does the same for 720.
     */
    public static final int REQUEST_CODE_PHOTO = 520;
    /**
     * Static, so it is shared by every instance of this activity. loadPostData creates it on first
     * use, and later instances reuse the same requester.
     */
    private static PostRequester<BaseEntity<PostData>> postRequester;

    /**
     * 根布局
     */
    @BindView(R.id.rel_root)
    LinearLayout rel_root;
    /**
     * 标题栏
     */
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    /**
     * Created in initToolbar and opened by tapping tvPage. Its listener swaps the arrow icon,
     * fades the cover view and reloads the chosen page.
     */
    private PageSelectDialog pageSelectDialog;
    /**
     * 点赞
     */
    @BindView(R.id.rl_forum_detail_like)
    RelativeLayout rl_forum_detail_like;
    /**
     * 收藏
     */
    @BindView(R.id.rl_collect)
    RelativeLayout rlCollect;
    /**
     * 收藏图片
     */
    @BindView(R.id.imv_collect)
    ImageView imvCollect;
    /**
     * 分享
     */
    @BindView(R.id.icon_share)
    RelativeLayout icon_share;
    /**
     * 帖子的标题
     */
    private String threadTitle;
    /**
     * 点赞和收藏整体的布局
     */
    @BindView(R.id.ll_bottom)
    LinearLayout ll_bottom;
    /**
     * 点赞的图片
     */
    @BindView(R.id.imv_like)
    ImageView imvLike;
    /**
     * 点赞图片
     */
    ImageView likeImage;
    /**
     * 切换页码的显示
     */
    @BindView(R.id.tv_page)
    TextView tvPage;
    /**
     * 切换页码的遮罩
     */
    @BindView(R.id.view_cover)
    View cover;
    /**
     * 帖子tid
     */
    private String threadId = null;
    /**
     * 回复的id
     */
    private String replyId = "0";
    /**
     * 关注接口
     */
    private FollowRequester<BaseEntity> followRequester = new FollowRequester<>();
    /**
     * 分享弹窗
     */
    private ShareDialog sharePopup;
    /**
     * 点赞和收藏的网络请求
     */
    private ForumHttpClient<BaseEntity> replyRequester = new ForumHttpClient<>();
    /**
     * 是否正在请求
     */
    private boolean requestInProgress = false;
    /**
     * 是否为回复评论
     */
    private boolean replyPending = true;
    private String pendingReplyTextValue = "";
    /**
     * 回复的id
     */
    private String replyPidValue = "";
    /**
     * 分享的实体类
     */
    private ShareEntity shareEntity;
    /**
     * Dialog
     */
    private ProgressDialog loadingDialog;
    /**
     * 评论
     */
    private String commentText;
    /**
     * 页码跳转的Dialog
     */
    private PageJumpDialog pageJumpDialog;
    private boolean hasLoadedPage = false;
    /**
     * Set to true when a deep link opens this activity as the root of its task, or when the
     * isGoToMain extra is true. onBackPressed then calls finishAndGoToMain instead of finish, so
     * going back does not leave the user with nothing behind.
     */
    private boolean isGoToMain = false;
    /**
     * Read from an extra or set by the comment button. onPageFinished uses it once to call
     * client_view_reply in the page. handlePostData also clears it, and while it is set that path
     * skips updating the reply badge.
     */
    private boolean toComment = false;
    /**
     * Makes the full-screen loading view appear only on the first loadPostData. Refreshes, page
     * changes and login reloads then load without it.
     */
    private boolean firstLoad = true;
    /**
     * Lets the saved scroll offset be applied on the first onPageFinished only. Later finished
     * loads leave the scroll position alone.
     */
    private boolean restoreScroll = true;
    /**
     * False from onPageStarted until onPageFinished, and true after that, in step with the share
     * icon being disabled and then enabled again.
     */
    private boolean pageFinished = false;
    /**
     * Like flag from Params: 1 makes handlePostData disable the like button and show the tinted
     * icon, and 0 enables it.
     */
    private int isPing;
    /**
     * Collect flag from Params, where 1 means collected. The collect button uses it to pick
     * between an uncollect request and a collect request, and handleCollectResult flips it after a
     * successful request.
     */
    private int isFavor;
    /**
     * Name of the page function registered by ForumCallbackEvent. The thread upload success and
     * failure events report to it, and they do nothing while it is empty.
     */
    private String forumCallbackId;
    /**
     * Name of the page function registered by PaiCallbackEvent. The pai upload success and failure
     * events report to it.
     */
    private String paiCallbackId;
    /**
     * Name of the page's share callback, set by QfH5_SetShareInfoEvent. The share result handlers
     * and the platform-error branch of QfH5_OpenShareEvent only call back when it is non-empty.
     */
    private String shareCallbackId;
    /**
     * Created lazily in loadBaseSetting and only used when some cached setting is missing.
     */
    private SettingRequester<BaseEntity<JSONObject>> settingRequester;
    /**
     * Set from Params.getSharelink, and QfH5_SetShareInfoEvent can replace it. showShareDialog and
     * QfH5_OpenShareEvent both read it at the moment they run.
     */
    private String shareLink;
    private String shareImage;
    private String shareContent;
    /**
     * Reply count kept as a string. handlePostData and ReplySuccessEvent both pass it to
     * Integer.parseInt, so it must hold digits only, for example "25".
     */
    private String replyCount;
    /**
     * Thread author's uid from Params.getTouid. It is the target of follow requests and like
     * requests, and it is sent as replyId and r_Id when replying to the thread owner.
     */
    private int authorId;
    private int canDelete;
    /**
     * Sort and filter values sent with every post request. PageSortEvent changes them, and
     * resetPaging puts them back to 0, 2 and 0.
     */
    private int sortType = 0;
    private int sortOrder = 2;
    private int filterType = 0;
    /**
     * One-based page sent to the server. It comes from the target_page extra, the page select
     * dialog, the jump dialog or PageChangeEvent, and resetPaging sets it back to 1.
     */
    private int currentPage = 1;
    /**
     * Upper bound for the jump dialog and for PageChangeEvent. It is computed by countPages from
     * the reply count or taken directly from TotalPagesEvent.
     */
    private int totalPages = 1;
    /**
     * Stays 0 until the post detail arrives. Sharing, writing a comment, replying and liking all
     * treat 0 as still loading and show a toast instead of acting.
     */
    private int forumId;
    private PostAlbumAdapter albumAdapter;
    /**
     * Passed through unchanged from the point extra into the post detail request.
     */
    private int point = 0;

    private boolean needResetFileCallback = true;
    /**
     * Once the comment button sets it to true, onProgressChanged stops touching the progress bar,
     * the bottom layout and the refresh header. Nothing in this class sets it back to false.
     */
    private boolean hideProgress = false;
    /**
     * onActivityResult delivers the chosen URIs to it and then clears it. onShowFileChooser first
     * cancels any callback still pending by passing null.
     */
    private ValueCallback<Uri []> fileChooserCallback;
    /**
     * Taken from QfH5_SetShareInfoEvent.isFromNewJS. Share success and failure are only reported
     * to the page when it is true.
     */
    private boolean shareCallbackEnabled;
    /**
     * Created lazily by initPhotoDialog the first time the page asks for a file.
     */
    private PhotoDialog photoDialog;
    /**
     * Time of the last isFastDoubleClick call, in milliseconds. Every call updates it, including
     * calls that are rejected.
     */
    long lastClickTime = 0;
    /**
     * The current time in milliseconds followed by the thread id, for example the millis value
     * then "123". It is set as the WebView tag and passed to WapAppInterface, and the handlers
     * compare incoming event tags or keys with it so they ignore events meant for another open
     * thread. It stays null when no thread id was found.
     */
    private String eventKey;
    /**
     * 帖子分页
     */
    private PostPagerAdapter pagerAdapter;
    /**
     * Stored from a PaymentEvent with pay type 3. RewardSuccessEvent only acts when its reward
     * type equals this value, and it then uses rewardGold and rewardDesc to build
     * client_reward_success.
     */
    private int rewardType;
    private float rewardGold;
    private String rewardDesc;
    /**
     * Opened from the WebView long-click listener when the touched element is an image.
     */
    private ImageLongPressDialog longPressDialog;
    /**
     * Looked up in init and set up in initWebView. Most handlers use it without a null check, so
     * it must stay valid until onDestroy.
     */
    CustomWebviewX5 webView;
    /**
     * 点赞
     */
    private boolean likeRequested = false;
    private StaggeredGridLayoutManager layoutManager;

    /**
     * 分享
     */
    @BindView(R.id.post_share)
    RelativeLayout post_share;
    /**
     * 评论数
     */
    @BindView(R.id.tv_reply_num)
    TextView tv_reply_num;
    /**
     * 评论
     */
    @BindView(R.id.post_comment)
    RelativeLayout post_comment;
    /**
     * 评论图片
     */
    @BindView(R.id.imv_comment)
    ImageView imvComment;
    /**
     * 写评论
     */
    @BindView(R.id.img_write_comment)
    ImageView imgWriteComment;
    /**
     * 点赞数
     */
    @BindView(R.id.post_zan_num)
    TextView post_zan_num;
    /**
     * 底下的布局
     */
    @BindView(R.id.lin_bottom)
    LinearLayout linBottom;
    /**
     * 加载进度条
     */
    @BindView(R.id.progress_bar_load)
    ProgressBar progressbar;
    /**
     * Pull-to-refresh container around the WebView. onPageFinished and onProgressChanged at 100
     * both call refreshComplete to close the header.
     */
    @BindView(R.id.rotate_header_web_view_frame)
    PtrClassicFrameLayout rotate_header_web_view_frame;

    /**
     * requestWindowFeature only takes effect before any content view is set, and init calls
     * setContentView.
     */
    @Override
    protected void prepare() {
        getWindow().setFormat(PixelFormat.TRANSLUCENT);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED,
                    WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED);
        }
    }

    /**
     * The thread id comes either from the tid and replyid query parameters of a VIEW intent or
     * from the extras. The toolbar and WebView are only set up when an id was found.
     */
    @Override
    protected void init(Bundle savedInstanceState) {
        setContentView(R.layout.activity_x5post);
        //ButterKnife初始化
        ButterKnife.bind(this);
        //长按操作的Dialog
        longPressDialog = new ImageLongPressDialog(mContext);
        if (Intent.ACTION_VIEW.equals(getIntent().getAction())) {
            Uri data = getIntent().getData();
            if (data != null) {
                try {
                    // A deep-link launch with nothing under it in the task makes back navigation
                    // open the main screen instead of simply closing.
                    if (isTaskRoot()) {
                        isGoToMain = true;
                    } else {
                        isGoToMain = false;
                    }
                    // Only these two values are read on the deep-link path, so currentPage, point
                    // and toComment keep their defaults of 1, 0 and false.
                    threadId = data.getQueryParameter("tid") + "";
                    replyId = data.getQueryParameter("replyid") + "";
                } catch (Exception e) {
                    e.printStackTrace();
                    threadId = "";
                }
            }
        } else {
            try {
                // If the intent has no extras, getExtras returns null and the NullPointerException
                // is caught. threadId then stays null and replyId stays "0", so nothing is loaded.
                threadId = getIntent().getExtras().getString("tid", "") + "";
                replyId = getIntent().getExtras().getString("reply_id", "0") + "";
                currentPage = getIntent().getExtras().getInt("target_page", 1);
                point = getIntent().getExtras().getInt("point", 0);
                toComment = getIntent().getExtras().getBoolean("toComment", false);
                LogUtil.d("reply_id", replyId + "");
                LogUtil.d("reply_id", "reply_id==>" + replyId);
                isGoToMain = getIntent().getBooleanExtra("isGoToMain", false);
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
        webView = (CustomWebviewX5) findViewById(R.id.webview);
        if (isGoToMain) {
        }

        // With an empty id neither the toolbar nor the WebView is set up, eventKey stays null and
        // the screen shows only its static layout.
        if (!StringUtil.isEmpty(threadId)) {
            eventKey = System.currentTimeMillis() + threadId;
            initToolbar();
            initWebView();
        }

    }

    /**
     * 对话框
     */
    private void initPhotoDialog() {
        //照片Dialog
        photoDialog = new PhotoDialog(mContext);
    }

    private void initWebView() {
        webView.setTag(eventKey);
        // The domain gets a leading dot before the session cookie is copied into the X5 cookie
        // store, so the page's own requests are sent logged in.
        SystemCookieUtil.syncBBSCookie(X5PostActivity.this, "." + getString(R.string.site_domain));
        WebSettings wSet = webView.getSettings();
        LogUtil.d("initWebview", "系统UA==》" + wSet.getUserAgentString());
        LogUtil.d("initWebview", "设置的UA==》" + Constants.USER_AGENT);
        // The app's marker is appended to the system user agent after a semicolon, so the server
        // can still see the engine string and also recognise the app.
        wSet.setUserAgentString(wSet.getUserAgentString() + ";" + Constants.USER_AGENT);
        wSet.setMixedContentMode(android.webkit.WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        wSet.setJavaScriptEnabled(true);
        wSet.setJavaScriptCanOpenWindowsAutomatically(true);
        WebSettingsUtil.initX5WebSettings(webView);
        // File scheme access is turned off, both for the page itself and for scripts loaded from
        // file URLs.
        wSet.setAllowFileAccess(false);
        wSet.setAllowFileAccessFromFileURLs(false);
        wSet.setAllowUniversalAccessFromFileURLs(false);
        wSet.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        wSet.setSupportZoom(true);
        wSet.setBuiltInZoomControls(true);
        wSet.setUseWideViewPort(true);
        wSet.setSupportMultipleWindows(false);
        wSet.setLoadWithOverviewMode(true);
        wSet.setAppCacheEnabled(true);
        wSet.setDatabaseEnabled(true);
        wSet.setDomStorageEnabled(true);
        wSet.setGeolocationEnabled(true);
        wSet.setAppCacheMaxSize(Long.MAX_VALUE);
        wSet.setPluginState(WebSettings.PluginState.ON_DEMAND);
        wSet.setRenderPriority(WebSettings.RenderPriority.HIGH);
        // LOAD_NO_CACHE makes every load fetch fresh data even though app cache and DOM storage
        // are enabled above.
        wSet.setCacheMode(WebSettings.LOAD_NO_CACHE);

        //视频播放参数
        Bundle data = new Bundle();
        data.putBoolean("standardFullScreen", false);
        data.putBoolean("supportLiteWnd", false);
        data.putInt("DefaultVideoScreen", 1);
        if (webView.getX5WebViewExtension() != null)
            webView.getX5WebViewExtension().invokeMiscMethod("setVideoParams", data);
        // The drawing cache must be enabled because showShareDialog and QfH5_OpenShareEvent pass
        // webView.getDrawingCache() as a screenshot of the page.
        webView.getView().setDrawingCacheEnabled(true);
        // The same kind of interface is registered under two names so that pages using either name
        // reach it. The third interface receives eventKey, which is how its events find their way
        // back to this instance.
        webView.addJavascriptInterface(new WebAppInterface(this, webView, false, threadId, 0, 0), "QFNew");
        webView.addJavascriptInterface(new WebAppInterface(this, webView, false, threadId, 0, 0), "QFH5");
        webView.addJavascriptInterface(new WapAppInterface(X5PostActivity.this, webView, eventKey), "QFNewPost");
        //webView的回调
        webView.setWebViewClient(new WebViewClient() {
            //重定向
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // URLs using the app's own scheme are handed to any activity that can resolve
                // them. Hosts on the site domain load in this WebView, and all other URLs go to an
                // external viewer. Example with site domain example.com: host m.example.com
                // becomes .m.example.com, which ends with .example.com and stays here. Host
                // badexample.com becomes .badexample.com, which does not match and opens outside.
                if (url.startsWith(getString(R.string.app_name_pinyin))){
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    if (intent.resolveActivity(getPackageManager())!=null){
                        startActivity(intent);
                    }
                }else {
                    Uri uri = Uri.parse(url);
                    String host = uri.getHost();
                    if (host != null && ("." + host).endsWith("." + getString(R.string.site_domain))) {
                        view.loadUrl(url);
                    } else {
                        try {
                            startActivity(new Intent(Intent.ACTION_VIEW, uri));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
                // Returning true in every branch means the WebView never navigates on its own. Any
                // in-place load happens only through the explicit loadUrl above.
                return true;
            }

            //HTTP认证接口
            @Override
            public void onReceivedHttpAuthRequest(WebView view, HttpAuthHandler handler, String host, String realm) {
                super.onReceivedHttpAuthRequest(view, handler, host, realm);
            }

            //当前页面发生空白现象
            @Override
            public void onDetectedBlankScreen(String url, int blankType) {
                super.onDetectedBlankScreen(url, blankType);
            }

            //同步cookie
            @Override
            public WebResourceResponse shouldInterceptRequest(WebView view, String url) {
                // Copies cookies for every resource URL before it is fetched. Both overloads do
                // this because different engine versions call different ones.
                SystemCookieUtil.syncBBSCookie(X5PostActivity.this, url + "");
                return super.shouldInterceptRequest(view, url);
            }

            @Override
            public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
                String url = request.getUrl().toString();
                SystemCookieUtil.syncBBSCookie(X5PostActivity.this, url + "");
                return super.shouldInterceptRequest(view, request);
            }

            //证书错误时不继续加载
            @Override
            public void onReceivedSslError(WebView webView, SslErrorHandler sslError, SslError error) {
                // Cancelling the handler stops the load whenever the certificate check fails.
                // There is no prompt and no way to proceed.
                sslError.cancel();
            }

            @Override
            public void onPageStarted(WebView webView, String url, Bitmap bitmap) {
                super.onPageStarted(webView, url, bitmap);
                try {
                    // The share icon stays disabled while a page is loading and is enabled again
                    // in onPageFinished.
                    pageFinished = false;
                    if (icon_share!=null) {
                        //设置是否可用，如果不可用则不开启onclick事件
                        icon_share.setEnabled(false);
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                try {
                    int scrollY;
                    // The app's script bridges are injected first. Then the page hooks
                    // tell_client_params and QFH5ready are called, each only if the page defines
                    // it, so pages without them raise no script error.
                    JsBridge.evaluate(webView, AndroidJsUtil.getAndroidWapJs(mContext));
                    JsBridge.evaluate(webView, AndroidJsUtil.getAndroidJs(mContext));
                    JsBridge.evaluate(webView, "if(typeof(tell_client_params) != \"undefined\")" +
                            "{tell_client_params();}");
                    JsBridge.evaluate(webView, "if(typeof(QFH5ready) != \"undefined\")" +
                            "{QFH5ready();}");
                    // Closes the pull-to-refresh header when a load started by pulling finishes.
                    rotate_header_web_view_frame.refreshComplete();
                    pageFinished = true;
                    //设置是否可用，如果不可用则不开启onclick事件
                    icon_share.setEnabled(true);
                    if (toComment) {
                        toComment = false;
                        JsBridge.evaluate(webView, "if(typeof(client_view_reply) != \"undefined\")" +
                                "{client_view_reply();}");
                    }
                    // The offset is read from the database on every finished load, but it is only
                    // applied while restoreScroll is still true.
                    scrollY = getSavedScrollY();
                    LogUtil.d("webview scrollY:" + scrollY);
                    if (restoreScroll) {
                        // scrollBy moves relative to the current position. A fresh page starts at
                        // 0, so a saved value of 1200 puts the view 1200 pixels down.
                        view.getView().scrollBy(0, scrollY);
                        restoreScroll = false;
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        webView.setWebChromeClient(new CustomWebChromeClient());

        //webview的网址长按事件
        webView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // Only image and image-link hits open the long-press dialog, with the image
                // address as the argument.
                WebView.HitTestResult hitTestResult = webView.getHitTestResult();
                LogUtil.d("长按事件触发,type=====>" + hitTestResult.getType() + "extra=====>" + hitTestResult.getExtra());
                if (hitTestResult.getType() == WebView.HitTestResult.IMAGE_TYPE || hitTestResult.getType() == WebView.HitTestResult.SRC_IMAGE_ANCHOR_TYPE) {
                    longPressDialog.showForImage(hitTestResult.getExtra());
                    // Returning false in both branches lets the WebView carry on with its default
                    // long-press handling.
                    return false;
                }
                return false;
            }
        });

        loadBaseSetting();
    }

    /**
     * When the API host, the WAP host or the cookie domain list is missing, the settings are
     * fetched and cached first and then loadPostData runs. Otherwise loadPostData runs at once.
     * Every retry button calls this method again, so a retry always checks the cached settings
     * first.
     */
    private void loadBaseSetting() {
        if (TextUtils.isEmpty(AppConfig.getInstance().getApiHost()) ||
                TextUtils.isEmpty(AppConfig.getInstance().getWapHost()) ||
                SystemCookieUtil.getAllowdomainsIsEmpty()) {
            if (settingRequester == null) {
                settingRequester = new SettingRequester<>();
            }
            settingRequester.requestBaseSetting(new JsonResultCallback<BaseEntity<JSONObject>>() {

                // A network failure shows the failed view, and its retry click repeats the whole
                // settings check.
                @Override
                public void onError(Request request, Exception e, int code) {
                    if (mLoadingView != null) {
                        mLoadingView.dismissLoadingView();
                        mLoadingView.showFailed(code);
                        mLoadingView.setOnFailedClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                loadBaseSetting();
                            }
                        });
                    }
                }

                @Override
                public void onSuccess(BaseEntity<JSONObject> data) {
                    handleSetting(data);
                }

                // Only ret 0 caches the settings and goes on to load the thread. Any other ret
                // shows the failed view with that ret as its code.
                private void handleSetting(BaseEntity<JSONObject> data) {
                    super.onSuccess(data);
                    if (data.getRet() == 0) {
                        try {
                            //缓存数据
                            AppConfig.getInstance().saveSetting(data.getData());
                            loadPostData();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else {
                        if (mLoadingView != null) {
                            mLoadingView.dismissLoadingView();
                            mLoadingView.showFailed(data.getRet());
                            mLoadingView.setOnFailedClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    loadBaseSetting();
                                }
                            });
                        }
                    }
                }
            });

        } else {
            loadPostData();
        }
    }

    /**
     * Requests the thread with the current page, sort, filter and reply target. Logged-out users
     * send an empty token. On success the returned HTML is loaded and the native state is rebuilt
     * from Params, and on failure the failed view offers a retry of this method alone.
     */
    private void loadPostData() {
        try {
            String token = "";
            if (UserManager.getInstance().isLogin()) {
                token = UserManager.getInstance().getToken();
            }
            if (postRequester == null) {
                postRequester = new PostRequester<>();
            }
            if (firstLoad) {
                //显示加载框
                if (mLoadingView != null) {
                    mLoadingView.showLoading(true);
                }

                firstLoad = false;
            }
            // The admin flag is sent as 1 or 0 among the string parameters.
            int isAdmin = MyApplication.getInstance().getIsAdmin() ? 1 : 0;
            postRequester.requestPostDetail(threadId + "", UserManager.getInstance().getUid() + "", token, MyApplication.getAppDeviceId(), "2",
                    AppUtil.getVersionName() + "", Constants.USER_AGENT,
                    MyApplication.getNetworkType() + "", "310", "android", sortType + "", sortOrder + "", filterType + "",
                    replyId + "", currentPage + "", point + "", isAdmin + "", new JsonResultCallback<BaseEntity<PostData>>() {
                @Override
                public void onSuccess(BaseEntity<PostData> data) {
                    handlePostData(data);
                }

                private void handlePostData(BaseEntity<PostData> data) {
                    if (data.getRet() == 0) {
                        if (!TextUtils.isEmpty(data.getData().getData())) {
                            // The HTML is loaded under the API base URL plus v5_0/, so relative
                            // links and scripts in the thread resolve against that path.
                            webView.loadDataWithBaseURL(UrlConfig.baseUrl + "v5_0/",
                                    data.getData().getData() + "", "text/html",
                                    "utf-8", null);
                            Params params = data.getData().getParams();
                            // When the post is marked deleted, the share icon, the collect button
                            // and the like/collect bar are hidden.
                            if (params.getIs_delete()==1){
                                icon_share.setVisibility(View.GONE);
                                rlCollect.setVisibility(View.GONE);
                                ll_bottom.setVisibility(View.GONE);
                            }else {
                                icon_share.setVisibility(View.VISIBLE);
                                rlCollect.setVisibility(View.VISIBLE);
                                ll_bottom.setVisibility(View.VISIBLE);
                            }
                            // Fields are only updated when the server's tid equals the requested
                            // id. If it does not, the HTML is still shown, but counts, flags and
                            // share data keep their previous values.
                            if (threadId.equals(params.getTid() + "")) {
                                threadId = params.getTid() + "";
                                forumId = params.getFid();
                                authorId = params.getTouid();
                                threadTitle = params.getThreadTitle();
                                isPing = params.getIsping();
                                isFavor = params.getIsfavor();
                                shareLink = params.getSharelink();
                                shareImage = params.getShareimg();
                                shareContent = params.getSharecontent();
                                replyCount = params.getReplies() + "";
                                canDelete=params.getIs_can_del();
                                // A view-history row is written on each successful load, including
                                // refreshes and page changes.
                                saveViewHistory(params);
                                //设置回复数
                                if (toComment) {
                                    toComment = false;
                                } else {
                                    if (!TextUtils.isEmpty(replyCount) && !replyCount.equals("0")) {
                                        tv_reply_num.setVisibility(View.VISIBLE);
                                        tv_reply_num.setText(replyCount + "");
                                        layoutCounters();
                                    } else {
                                        tv_reply_num.setVisibility(View.INVISIBLE);
                                    }
                                }
                                //计算页面总数
                                totalPages = countPages(Integer.parseInt(replyCount));
                                LogUtil.d("Client_get_paramsEvent", "totalPages==>" + totalPages);
                                //判断是否已顶
                                if (isPing == 1) {
                                    rl_forum_detail_like.setEnabled(false);
                                    likeImage.setImageDrawable(DrawableUtil.tintDrawable(ContextCompat.getDrawable(mContext,
                                            R.mipmap.ic_forum_like_selected),ContextCompat.getColor(mContext,R.color.color_pai_zan_tint)));
                                } else if (isPing == 0) {
                                    rl_forum_detail_like.setEnabled(true);
                                    likeImage.setImageResource(R.mipmap.ic_forum_like_unselected);
                                }
                                showPageIndicator(totalPages, currentPage);
                                rlCollect.setVisibility(View.VISIBLE);
                                //判断是否已收藏
                                if (isFavor == 1) {
                                    imvCollect.setImageDrawable(DrawableUtil.tintDrawable(ContextCompat.getDrawable(mContext,
                                            R.mipmap.ic_forum_collection_selected),ContextCompat.getColor(mContext,R.color.color_pai_zan_tint)));
                                } else {
                                    imvCollect.setImageDrawable(DrawableUtil.tintDrawable(ContextCompat.getDrawable(mContext,
                                            R.mipmap.ic_forum_collection_unselected),ContextCompat.getColor(mContext,R.color.color_666666)));
                                }
                            }
                        }
                        LogUtil.d("onResponse", data.getData().getData() + "");
                    }
                    // The loading view is dismissed for any ret, including non-zero ones, which
                    // show no error.
                    if (mLoadingView != null) {
                        mLoadingView.dismissLoadingView();
                    }
                }

                // Unlike the settings failure, this retry reruns only the post request.
                @Override
                public void onError(Request request, Exception e, int code) {

                    if (mLoadingView != null) {
                        mLoadingView.dismissLoadingView();
                        mLoadingView.showFailed(code);
                        mLoadingView.setOnFailedClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                loadPostData();
                            }
                        });
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * 初始化帖子页面的toolbar（点赞 收藏）
     */

    private void initToolbar() {
        // Sets up the pull-to-refresh header, the page dialogs, the collect and share clicks and
        // bus registration, and then the other button listeners. It must run before initWebView
        // because the WebView callbacks use views and dialogs created here.
        setSlideBack();
        setSupportActionBar(toolbar);
        rel_root.setFitsSystemWindows(true);
        toolbar.setContentInsetsAbsolute(0, 0);
        likeImage = (ImageView) findViewById(R.id.imv_like);
        pageSelectDialog = new PageSelectDialog(mContext);
        pageJumpDialog = new PageJumpDialog(mContext);
        StoreHouseHeader header = new StoreHouseHeader(this);
        header.setPadding(0, DisplayUtil.dp2px(this, 20.0F), 0, DisplayUtil.dp2px(this, 20.0F));
        header.initWithString(getString(R.string.post_string));
        rotate_header_web_view_frame.setDurationToCloseHeader(500);
        rotate_header_web_view_frame.setHeaderView(header);
        rotate_header_web_view_frame.addPtrUIHandler(header);
        rotate_header_web_view_frame.setLastUpdateTimeRelateObject(this);
        rotate_header_web_view_frame.setPtrHandler(new in.srain.cube.views.ptr.PtrHandler() {
            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                // A pull only starts a refresh when the page is scrolled to within 1 pixel of the
                // top, so pulling down in the middle of a thread just scrolls it.
                return webView.getView().getScrollY() <=1;
            }

            // The scroll offset is saved before the reload. Paging and sort are reset to page 1
            // with the default order, and the bottom bar is shown again in case a deleted-post
            // response had hidden it.
            @Override
            public void onRefreshBegin(final PtrFrameLayout frame) {
                ll_bottom.setVisibility(View.VISIBLE);
                saveScrollState();
                resetPaging();
                loadBaseSetting();
            }

        });
        tvPage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                // The drop-down lists pages 1 to totalPages, marks currentPage and is anchored
                // under the toolbar.
                pageSelectDialog.showDropDown(totalPages, currentPage, toolbar);
            }
        });
        pageSelectDialog.setOnPageSelectListener(new PageSelectDialog.OnPageSelectListener() {
            @Override
            public void onDismiss() {
                cover.startAnimation(pageSelectDialog.getHideAnimation(mContext));
                cover.setVisibility(View.GONE);
                Drawable dropDown = ContextCompat.getDrawable(mContext, R.mipmap.ic_forum_drop_down);
                dropDown.setBounds(0, 0, dropDown.getMinimumWidth(), dropDown.getMinimumHeight());
                tvPage.setCompoundDrawables(null, null, dropDown, null);

            }

            @Override
            public void onShow() {
                cover.setVisibility(View.VISIBLE);
                cover.startAnimation(pageSelectDialog.getShowAnimation(mContext));
                // 下拉
                Drawable dropUp = ContextCompat.getDrawable(mContext, R.mipmap.ic_forum_drop_up);
                dropUp.setBounds(0, 0, dropUp.getMinimumWidth(), dropUp.getMinimumHeight());
                tvPage.setCompoundDrawables(null, null, dropUp, null);
            }

            @Override
            public void onPageSelected(int page) {
                // Resetting replyId to "0" makes the server return the chosen page instead of
                // jumping to one reply.
                currentPage = page;
                replyId = "0";
                loadBaseSetting();
            }
        });
        rlCollect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                // The ProgressDialog is created here and shown again in requestCollect.onBefore.
                // The request asks for 0, meaning uncollect, when isFavor is 1, and for 1
                // otherwise. Integer.parseInt throws if threadId is not numeric.
                if (isFavor == 1) {
                    loadingDialog = ProgressDialog.show(mContext, null, "正在取消收藏...");
                    requestCollect(Integer.parseInt(threadId), 0);
                } else {
                    loadingDialog = ProgressDialog.show(mContext, null, "正在收藏...");
                    requestCollect(Integer.parseInt(threadId), 1);
                }
            }
        });

        pagerAdapter = new PostPagerAdapter(getSupportFragmentManager());
        // Registering here, while the toolbar is set up, lets the onEvent handlers receive bus
        // events. onDestroy unregisters.
        MyApplication.getBus().register(this);

        icon_share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showShareDialog();
            }
        });
        initShareAndCommentButtons();
        initClickListeners();
    }

    /**
     * Shows a toast and returns while forumId is still 0. The dialog is built once and reused, but
     * each call builds a new ShareEntity from the current share fields, so share info set later by
     * the page is picked up.
     */
    public void showShareDialog() {
        if (forumId == 0) {
            Toast.makeText(mContext, "加载中，请稍后操作...", Toast.LENGTH_SHORT).show();
            return;
        }

        if (sharePopup == null) {
            sharePopup = new ShareDialog.Builder(mContext, 0).setReportEnable(true).build();
        }
        shareEntity = new ShareEntity(threadId, threadTitle + "", shareLink + "", shareContent + "", shareImage + "", 0, 0, "");
        sharePopup.showShare(shareEntity, new LocalShareEntity(threadId, shareLink + "", 0, forumId, 0, 0, shareImage + "", 0, authorId, true, false, null), webView.getDrawingCache());
    }

    /**
     * Sets up the bottom share and comment buttons and creates the album adapter used when replies
     * come back with images.
     */
    private void initShareAndCommentButtons() {
        layoutManager = new StaggeredGridLayoutManager(4, StaggeredGridLayoutManager.VERTICAL);

        albumAdapter = new PostAlbumAdapter(this);

        post_share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showShareDialog();
            }
        });
        post_comment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When this screen was opened for one reply, a new instance is started for the
                // whole thread with toComment set. Otherwise the page's own reply view is opened
                // through client_view_reply, and hideProgress stops the progress bar from reacting
                // from then on.
                if (!TextUtils.isEmpty(replyId) && !replyId.equals("0")) {
                    if (webView != null) {
                        Intent intent = new Intent(X5PostActivity.this, X5PostActivity.class);
                        intent.putExtra("tid", threadId + "");
                        intent.putExtra("toComment", true);
                        startActivity(intent);
                    }
                } else {
                    if (webView != null) {
                        toComment = true;
                        hideProgress = true;
                        webView.loadUrl("javascript:client_view_reply();");
                    }
                }
            }
        });
    }

    /**
     * Sets up the write-comment, like and page-jump listeners. The jump dialog must already exist,
     * since initToolbar creates it before calling this method.
     */
    private void initClickListeners() {
        imgWriteComment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps less than a second apart are dropped so that two publish screens do not
                // open.
                if (isFastDoubleClick()) {
                    return;
                }

                if (UserManager.getInstance().isLogin()) {
                    if (forumId == 0) {
                        Toast.makeText(mContext, "加载中，请稍后操作...", Toast.LENGTH_SHORT).show();
                        return;
                    }

                    // Clearing replyPending makes ReplySuccessEvent report the new comment with
                    // r_Id "0", meaning a reply to the thread itself.
                    replyPending = false;
                    if (DisplayUtil.canPublish(mContext, 3)) {
                        Intent intent = new Intent(X5PostActivity.this, PostPublicActivity.class);
                        intent.putExtra("t_id", threadId);
                        intent.putExtra("p_id", "0");
                        intent.putExtra("fid", forumId + "");
                        // Both reply target extras use the author's uid, and the displayed name is
                        // the fixed thread-owner label.
                        intent.putExtra("replyId", Integer.toString(authorId));
                        intent.putExtra("r_Id", Integer.toString(authorId));
                        intent.putExtra("r_Name", "楼主");
                        intent.putExtra("threadtitle", threadTitle + "");
                        startActivity(intent);
                    }
                } else {
                    startActivity(new Intent(X5PostActivity.this, LoginActivity.class));
                }
            }
        });
        rl_forum_detail_like.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // false routes handleLikeResult to the client_ping_thread notification instead of
                // a page-supplied callback.
                likeRequested = false;
                if (UserManager.getInstance().isLogin()) {
                    if (forumId == 0) {
                        Toast.makeText(mContext, "加载中，请稍后操作...", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    // The button is disabled while the animation runs. When it ends, the button is
                    // enabled, the selected icon is shown and requestLike is called. If
                    // requestLike is skipped because another request is running, the icon still
                    // shows as selected.
                    AnimatorSet ani = (AnimatorSet) AnimatorInflater.loadAnimator(mContext, R.animator.btn_like_click);
                    ani.setTarget(likeImage);
                    ani.addListener(new AnimatorListenerAdapter() {
                        @Override
                        public void onAnimationStart(Animator animation) {
                            super.onAnimationStart(animation);
                            rl_forum_detail_like.setEnabled(false);
                        }

                        @Override
                        public void onAnimationEnd(Animator animation) {
                            super.onAnimationEnd(animation);
                            try {
                                rl_forum_detail_like.setEnabled(true);
                                likeImage.setImageDrawable(DrawableUtil.tintDrawable(ContextCompat.getDrawable(mContext, R.mipmap.ic_forum_like_selected),ContextCompat.getColor(mContext,R.color.color_pai_zan_tint)));
                                requestLike(null);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    });
                    ani.start();
                } else {
                    Intent intent = new Intent(mContext, LoginActivity.class);
                    startActivity(intent);
                }
            }
        });
        // Only a whole number from 1 to totalPages is accepted. With totalPages 5, input 3 loads
        // page 3, input 7 shows the wrong-page toast, and abc fails to parse, becomes 0 and also
        // shows that toast.
        pageJumpDialog.getConfirmButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                String pageText = pageJumpDialog.getPageInput().getText().toString();

                if (StringUtil.isEmpty(pageText.trim())) {
                    Toast.makeText(X5PostActivity.this, "请输入需要跳转的页数", Toast.LENGTH_SHORT).show();
                    return;
                }

                int targetPage;
                try {
                    targetPage = Integer.valueOf(pageText);
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                    targetPage = 0;
                }
                if (targetPage >= 1 && targetPage <= totalPages) {
                    currentPage = targetPage;
                    hideKeyboard();
                    pageJumpDialog.dismiss();
                    loadBaseSetting();
                } else {
                    Toast.makeText(X5PostActivity.this, "请输入正确的页数", Toast.LENGTH_SHORT).show();
                }
            }
        });
        pageJumpDialog.getCancelButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                hideKeyboard();
                pageJumpDialog.dismiss();
            }
        });
    }

    //网页登录事件
    public void onEvent(WebviewLoginEvent event) {
        // After a login started from the page, a logged-in user gets the thread reloaded. If the
        // user is still logged out, the page function named in the event is called with 0 and an
        // error object.
        if (event.getTag().equals(eventKey)) {
            LogUtil.d("onEvent", "收到WebviewLoginEvent");
            if (webView != null) {
                if (UserManager.getInstance().isLogin()) {
                    loadBaseSetting();
                    LogUtil.d("onEvent", "执行完了刷新reload");
                } else {
                    if (!TextUtils.isEmpty(event.getFunctionName())) {
                        JSONObject jsonObject = new JSONObject();
                        jsonObject.put("error", "登录失败");
                        String ss = "javascript:" + event.getFunctionName() + "(0," + jsonObject.toString() + ");";
                        webView.loadUrl(ss);
                    }
                }
            }
        }
    }

    /**
     * 对评论数和点赞数的位置进行微调
     */

    private void layoutCounters() {
        // Each listener runs once on the next layout pass and then removes itself. The listeners
        // place the count badges over the right edge of their icons. Example: icon right edge 200
        // and badge width 44 give x = 200 - 44/2.2 = 180. A height of 30 gives translationY =
        // -30/4 = -7 with integer division. The like badge then copies the reply badge's y.
        tv_reply_num.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                tv_reply_num.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                tv_reply_num.setX(imvComment.getRight() - tv_reply_num.getWidth() / 2.2f);
                tv_reply_num.setTranslationY(-tv_reply_num.getHeight() / 4);
            }
        });
        post_zan_num.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                post_zan_num.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                post_zan_num.setX(imvLike.getRight() - post_zan_num.getWidth() / 2.2f);
                LogUtil.d("post_zan_num_x===>" + post_zan_num.getX() + "post_zan_num_trans===>" + post_zan_num.getTranslationX() + "width===>" + post_zan_num.getWidth());
                post_zan_num.setY(tv_reply_num.getY());
            }
        });
    }

    /**
     * Restores page 1 and the default sort and filter. Every refresh path calls it, so a sort
     * chosen through PageSortEvent is dropped on refresh.
     */
    private void resetPaging() {
        currentPage = 1;
        sortType = 0;
        sortOrder = 2;
        filterType = 0;
        currentPage = 1;
        totalPages = 1;
    }

    /**
     * Returns true when less than or equal to 1000 ms has passed since the previous call. Clicks
     * at 0 ms and 800 ms give true. A third click at 1900 ms gives 1100, which is false, because
     * the rejected click still updated lastClickTime.
     */
    public boolean isFastDoubleClick() {
        long time = System.currentTimeMillis();
        long timeD = time - lastClickTime;
        lastClickTime = time;
        return timeD <= 1000;
    }

    /**
     * Refreshes the album adapter for the image picker codes, then passes any file-chooser result
     * to the photo dialog. If a raw chooser callback is pending, it is resolved last.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case REQUEST_CODE_PHOTO:
                albumAdapter.setData(MyApplication.getmSeletedImg());
                break;
            case 720:
                albumAdapter.setData(MyApplication.getmSeletedImg());
                break;
        }
        if (requestCode == PhotoDialog.REQUEST_CODE_FILE_CHOOSER && photoDialog != null) {
            // The dialog gets null for a cancelled result or one without data. Otherwise it gets
            // the single returned URI.
            photoDialog.onResult(resultCode != RESULT_OK || data == null || data.getData() == null ? null : new Uri[]{data.getData()});
        }
        if (fileChooserCallback == null) {
            return;
        }
        Uri[] uris = null;
        if (resultCode == RESULT_OK) {
            // Request code 3 reads a file path from the photo extra. Request code 2 takes the
            // first selected image and compresses it first. Both turn the file into a media
            // content URI.
            if (requestCode == 3) {
                if (data != null) {
                    String videoPath = data.getStringExtra("photo");
                    if (!videoPath.equals("")) {
                        File videoFile = new File(videoPath);
                        uris = new Uri[]{getImageContentUri(mContext, videoFile)};
                    }
                }
            } else if (requestCode == 2) {
                if (MyApplication.getmSeletedImg().size() > 0) {
                    String imagePath = MyApplication.getmSeletedImg().get(0);
                    if (!imagePath.equals("")) {
                        String compressedImagePath = ImageCompressor.compress(imagePath, 1080, 0.8f, 0);
                        File compressedImageFile = new File(compressedImagePath);
                        uris = new Uri[]{getImageContentUri(mContext, compressedImageFile)};
                    }
                }
            }
        }
        // The chooser callback gets exactly one value and is then cleared. null means cancelled,
        // which lets the page open the chooser again later.
        fileChooserCallback.onReceiveValue(uris);
        fileChooserCallback = null;
    }

    // 由文件得到uri
    public Uri getImageContentUri(Context context, File imageFile) {
        // If a media row already exists for this path, its id is appended to the external images
        // URI. Otherwise a new row is inserted when the file exists, and null is returned when it
        // does not. The cursor is closed on both query outcomes.
        String filePath = imageFile.getAbsolutePath();
        Cursor cursor = context.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                new String[]{MediaStore.Images.Media._ID}, MediaStore.Images.Media.DATA + "=? ",
                new String[]{filePath}, null);
        if (cursor != null && cursor.moveToFirst()) {
            int id = cursor.getInt(cursor.getColumnIndex(MediaStore.MediaColumns._ID));
            Uri baseUri = Uri.parse("content://media/external/images/media");
            cursor.close();
            return Uri.withAppendedPath(baseUri, id + "");
        }
        if (cursor != null) {
            cursor.close();
        }
        if (imageFile.exists()) {
            ContentValues values = new ContentValues();
            values.put(MediaStore.Images.Media.DATA, filePath);
            return context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        }
        return null;
    }

    /**
     * 软键盘隐藏
     */
    private void hideKeyboard() {
        // When no view has focus, the jump dialog's input supplies the window token, so the
        // keyboard opened for that dialog still closes.
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm.isActive()) {
            if (getCurrentFocus() != null) {
                if (getCurrentFocus().getWindowToken() != null) {
                    imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(),
                            InputMethodManager.HIDE_NOT_ALWAYS);
                }
            } else {
                imm.hideSoftInputFromWindow(pageJumpDialog.getPageInput().getWindowToken(),
                        InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }
    }

    /**
     * Any content other than the fixed marker string is passed to the page with status 1. The
     * marker itself produces an error object with status 2.
     */
    public void onEvent(CaptureEvent event) {
        LogUtil.d("onCaptureEvent", "收到了onCaptureEvent" + event.getContent());
        if (eventKey.equals(event.getTag())) {
            if (!event.getContent().equals("qianfan##1024")) {
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("content", event.getContent());
                JsBridge.callback(webView, 1, jsonObject.toString(), event.getFunctionName());
            } else {
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("error", "取消了扫一扫");
                JsBridge.callback(webView, 2, jsonObject.toString(), event.getFunctionName());
            }
        }
    }

    /**
     * A tap on rl_finish goes through onBackPressed, so the isGoToMain redirect applies to it too.
     */
    @OnClick
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_finish:
                onBackPressed();
                break;
            default:
                break;
        }
    }

    /**
     * Does the same as the write-comment button, but is triggered from the page and filtered by
     * eventKey. replyPending is cleared before the forumId check, so it is cleared even when the
     * toast returns early.
     */
    public void onEvent(NewReplyEvent event) {
        if (event.getKey().equals(eventKey)) {
            if (UserManager.getInstance().isLogin()) {
                replyPending = false;
                if (forumId == 0) {
                    Toast.makeText(mContext, "加载中，请稍后操作...", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (DisplayUtil.canPublish(mContext, 3)) {
                    Intent intent = new Intent(X5PostActivity.this, PostPublicActivity.class);
                    intent.putExtra("t_id", threadId);
                    intent.putExtra("p_id", "0");
                    intent.putExtra("fid", forumId + "");
                    intent.putExtra("replyId", Integer.toString(authorId));
                    intent.putExtra("r_Id", Integer.toString(authorId));
                    intent.putExtra("r_Name", "楼主");
                    intent.putExtra("threadtitle", threadTitle + "");
                    startActivity(intent);
                }
            } else {
                startActivity(new Intent(X5PostActivity.this, LoginActivity.class));
            }
        }
    }


    /**
     * 根据回复数计算页数，每页10条
     */
    private int countPages(int replies) {
        // Ten replies per page, rounded up, with at least 1. Examples: 0 gives 1, 10 gives 1, 11
        // gives 2, and 25 gives 2 + 1 = 3.
        int tempPages = 1;
        if (replies != 0) {
            tempPages = replies / 10 + (replies % 10 > 0 ? 1 : 0);
        }
        return tempPages;
    }

    /**
     * 数据库保存历史记录
     *
     * @param params
     */
    private void saveViewHistory(Params params) {
        // Saves the current user, the tid, the title and the reply count as a type 1 history item,
        // with the like count stored as -1.
        ViewHistoryItemEntity item = new ViewHistoryItemEntity();
        item.setUid(UserManager.getInstance().getUid());
        item.setSide_id(params.getTid());//传递tid
        item.setContent(params.getThreadTitle());//帖子标题
        item.setNum_replay(params.getReplies());//回复数
        item.setType(1);
        item.setNum_like(-1);
        item.save();
    }

    /**
     * The label reads current/total, for example 2/5.
     */
    private void showPageIndicator(int total, int current) {
        tvPage.setVisibility(View.VISIBLE);
        tvPage.setText(current + "/" + total);
        tvPage.setVisibility(View.VISIBLE);
    }

    /**
     * Returns the event's id to the page callback as a number with status 1.
     */
    public void onEvent(JsCallEvent event) {
        if (eventKey.equals(event.getKey())) {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("id", Integer.valueOf(event.getId()));
            JsBridge.callback(webView, 1, jsonObject.toString(), event.getCallbackId());
        }
    }


    /**
     * Replaces totalPages with the page's own count and shows the like badge only when the like
     * count is non-zero.
     */
    public void onEvent(TotalPagesEvent event) {
        try {
            if (event.getKey().equals(eventKey)) {
                totalPages = event.getTotalPages();
                LogUtil.d("Client_get_totalpageEvent========>totalPages:" + event.getTotalPages());
                if (event.getLikeCount() == 0) {
                    post_zan_num.setVisibility(View.GONE);
                } else {
                    post_zan_num.setVisibility(View.VISIBLE);
                    post_zan_num.setText(event.getLikeCount() + "");
                    layoutCounters();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public void onEvent(ShareOpenEvent event) {
        if (event.getKey().equals(eventKey)) {


        }
    }

    /**
     * Asks the page to run client_reward_jump.
     */
    private void rewardJump() {

        String url = "javascript:client_reward_jump()";
        webView.loadUrl(url);
    }

    /**
     * A like triggered from the page sets likeRequested, so on success the page function named in
     * the event is called instead of client_ping_thread.
     */
    public void onEvent(JsCallbackEvent event) {
        if (event.getTag().equals(eventKey)) {

            likeRequested = true;
            requestLike("" + event.getJsCallbackName());
        }
    }

    /**
     * Reacts to every RewardJumpEvent, because it does not compare any tag with eventKey.
     */
    public void onEvent(RewardJumpEvent event) {
        rewardJump();
    }

    /**
     * Does nothing while requestInProgress is set, and that flag is shared with follow requests.
     * onBefore sets the flag and disables the button, onAfter clears the flag and onError enables
     * the button again.
     */
    private void requestLike(final String reward) {
        if (!requestInProgress) {
            replyRequester.pingThread(authorId + "", threadId + "", threadTitle, 3, new JsonResultCallback<BaseEntity>() {
                @Override
                public void onSuccess(BaseEntity data) {
                    handleLikeResult(data);
                }

                @Override
                public void onBefore(Request request) {
                    super.onBefore(request);
                    try {
                        requestInProgress = true;
                        rl_forum_detail_like.setEnabled(false);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onAfter() {
                    super.onAfter();
                    try {
                        requestInProgress = false;
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onError(Request request, Exception e, int code) {
                    try {
                        if (rl_forum_detail_like != null) {
                            rl_forum_detail_like.setEnabled(true);
                        }
                    } catch (Exception e1) {
                        e1.printStackTrace();
                    }
                }

                private void handleLikeResult(BaseEntity data) {
                    super.onSuccess(data);
                    try {
                        if (data.getRet() == 0) {
                            rl_forum_detail_like.setEnabled(false);
                            String uid = UserManager.getInstance().getUid() + "";
                            String uc_uid = UserManager.getInstance().getUid() + "";
                            String nickname = UserManager.getInstance().getUserName() + "";
                            // The new count is the badge text plus 1. For example, 4 becomes 5,
                            // and an empty badge becomes 1. The server's own count is not read.
                            int num_ping = 0;
                            if (!StringUtil.isEmpty(post_zan_num.getText().toString())) {
                                num_ping = Integer.parseInt(post_zan_num.getText().toString());
                            }
                            num_ping = num_ping + 1;//修改点赞数
                            post_zan_num.setVisibility(View.VISIBLE);
                            post_zan_num.setText(String.valueOf(num_ping));
                            layoutCounters();
                            if (likeRequested) {
                                likeImage.setImageDrawable(DrawableUtil.tintDrawable(ContextCompat.getDrawable(mContext,
                                        R.mipmap.ic_forum_like_selected),ContextCompat.getColor(mContext,R.color.color_pai_zan_tint)));
                                // JSON.toJSONString quotes and escapes the nickname so it can be
                                // passed as a script string argument.
                                JsBridge.evaluate(webView, reward + "(" + uid + "," + uc_uid + "," + JSON.toJSONString(nickname) + ");");
                            } else {
                                //通知网页点赞成功
                                webView.loadUrl("javascript:client_ping_thread(" + uid + ",\"" + uc_uid + "\",\"" + nickname + "\")");
                            }
                        } else {
                            // A non-zero ret puts back the unselected icon and enables the button,
                            // undoing what the animation showed.
                            likeImage.setImageResource(R.mipmap.ic_forum_like_unselected);
                            rl_forum_detail_like.setEnabled(true);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        LogUtil.d("requestPingForum", "点赞：" + e.toString());
                    }
                }
            });
        }
    }

    /**
     * A follow state of 1 sends 0, meaning unfollow, and any other state sends 1. This request
     * shares requestInProgress with requestLike, so a like in progress blocks it.
     */
    public void onEvent(FollowUserEvent event) {
        int follow = 1;
        if (event.getTag().equals(eventKey)) {
            if (event.getFollowState() == 1) {
                follow = 0;
            }
            if (!requestInProgress) {
                final int state = follow;
                followRequester.followUser(authorId + "", follow, new JsonResultCallback<BaseEntity>() {
                    @Override
                    public void onSuccess(BaseEntity data) {
                        handleFollowResult(data);
                    }

                    @Override
                    public void onBefore(Request request) {
                        super.onBefore(request);
                        try {
                            requestInProgress = true;
                            if (state == 1) {
                                loadingDialog = ProgressDialog.show(mContext, null, "正在关注用户...");
                            } else if (state == 0) {
                                loadingDialog = ProgressDialog.show(mContext, null, "正在取消关注用户...");
                            }
                            loadingDialog.show();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onAfter() {
                        super.onAfter();
                        // The flag is cleared and the dialog dismissed on the UI thread, and the
                        // dismissal is skipped while the activity is finishing.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                try {
                                    requestInProgress = false;
                                    if (!isFinishing() && loadingDialog != null) {
                                        loadingDialog.dismiss();
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        });
                    }

                    private void handleFollowResult(BaseEntity data) {
                        super.onSuccess(data);
                        if (data.getRet() == 0) {
                            // The page callback gets the new state, 1 for followed and 0 for
                            // unfollowed.
                            JsBridge.evaluate(webView, event.getCallbackName() + "(" + state + ");");
                            if (state == 1) {
                                Toast.makeText(X5PostActivity.this, "关注用户成功", Toast.LENGTH_SHORT).show();
                            } else {
                                Toast.makeText(X5PostActivity.this, "取消关注用户成功", Toast.LENGTH_SHORT).show();
                            }
                        }
                    }
                });
            }
        }
    }

    /**
     * Adds the new comment to the page without reloading. Emoji tokens become inline images, the
     * target pid is chosen from replyPending, and the reply count, the badge and the page count
     * are updated before the script runs.
     */
    public void onEvent(ReplySuccessEvent event) {
        try {
            String r_Id;
            // replyPidValue comes from the last ReplyEvent. When replyPending is false the comment
            // is treated as a reply to the thread and "0" is used.
            if (replyPending) {
                r_Id = replyPidValue;
            } else {
                r_Id = "0";
            }
            commentText = event.getContent() + "";
            Pattern pattern = Pattern.compile("\\[s:[0-9]+\\]");
            Matcher matcher = pattern.matcher(commentText);
            // Each token such as [s:12] that DisplayRules knows is replaced everywhere by a 24 by
            // 24 base64 PNG img tag, and line breaks are removed. Tokens it does not know are left
            // as text.
            while (matcher.find()) {
                String smile = matcher.group();
                Emojicon emojiRule = DisplayRules.getEmojiFromName(smile);
                if (emojiRule != null) {
                    int resId = emojiRule.getIcon();
                    Bitmap bitmap = BitmapFactory.decodeResource(getResources(), resId);
                    String base64String = "<img src='data:image/png;base64,"
                            + BitmapBase64.encode(bitmap) + "' width='24' height='24' />";
                    commentText = commentText.replace(smile, base64String).replace("\n", "").replace("\r", "");
                }
            }
            String postJavaScript = "javascript:client_comment_user(\"" + r_Id + "\",\"" + UserManager.getInstance().getUserName() + "\",\""
                    + UserManager.getInstance().getUid() + "\"," + JSON.toJSONString(commentText) + ")";
            LogUtil.d("ForumReplySuccessEvent", "url: " + postJavaScript);
            // replyCount "10" becomes 11, which gives 2 pages, so the page indicator updates
            // without a reload.
            int replayTimes = Integer.parseInt(replyCount) + 1;    //评论数+1
            replyCount=replayTimes+"";
            tv_reply_num.setText(String.valueOf(replayTimes));
            tv_reply_num.setVisibility(View.VISIBLE);
            //对点赞数和回复进行重新定位
            layoutCounters();
            totalPages = countPages(replayTimes);
            showPageIndicator(totalPages, currentPage);

            webView.evaluateJavascript(postJavaScript, new ValueCallback<String>() {
                @Override
                public void onReceiveValue(String s) {
                    LogUtil.d("onReceiveValue", "s==>" + s);
                }
            });
            // Only type 0 shows the success toast.
            if (event.getType()==0){
                Toast.makeText(mContext, "回帖成功", Toast.LENGTH_LONG).show();
            }
            // Clears the shared selected-image list and the album so the next reply starts empty.
            MyApplication.getmSeletedImg().clear();
            albumAdapter.clearData();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Logged-out users are sent to login. Otherwise the thread id, report type and pid are parsed
     * as integers and handed to ReportHelper.
     */
    public void onEvent(ReportEvent event) {
        if (event.getTag().equals(eventKey)) {
            if (!UserManager.getInstance().isLogin()) {
                Intent intent = new Intent(mContext, LoginActivity.class);
                mContext.startActivity(intent);
            } else {
                ReportHelper.report(mContext, Integer.valueOf(threadId), Integer.valueOf(event.getReportType()), Integer.valueOf(event.getPid()));
            }
        }
    }

    /**
     * A page number above totalPages leaves currentPage unchanged, but the label is rewritten
     * either way.
     */
    public void onEvent(PageChangeEvent event) {
        if (event.getTag().equals(eventKey)) {

            if (event.getPage()<=totalPages){
                currentPage=event.getPage();
            }
            String info = currentPage + "/" + totalPages;
            tvPage.setText(info);
        }
    }

    /**
     * Opens the publish screen aimed at one floor and its author. It then sets replyPending and
     * replyPidValue so ReplySuccessEvent can report the comment under that pid.
     */
    public void onEvent(ReplyEvent event) {
        if (event.getTag().equals(eventKey)) {
            if (forumId == 0) {
                Toast.makeText(mContext, "加载中，请稍后操作...", Toast.LENGTH_SHORT).show();
                return;
            }
            if (DisplayUtil.canPublish(mContext, 3)) {
                Intent intent = new Intent(X5PostActivity.this, PostPublicActivity.class);
                intent.putExtra("t_id", threadId);
                intent.putExtra("p_id", event.getPid() + "");
                intent.putExtra("fid", forumId + "");
                intent.putExtra("replyId", Integer.toString(authorId));
                intent.putExtra("r_Id", event.getReplyUserId());
                intent.putExtra("r_Name", event.getUserName());
                intent.putExtra("r_hint_Name", event.getUserLabel());
                intent.putExtra("threadtitle", threadTitle);
                startActivity(intent);
                replyPending = true;
                replyPidValue = event.getPid();
            }
        }
    }

    public void onEvent(RewardListEvent event) {
        if (event.getTag().equals(eventKey)) {
            LogUtil.d("zhangsan", "postActivity rewardlist");
            event.getUser();
            event.getMoney();
            String url = event.getTypeHeader();
            Intent rankListIntent = new Intent(X5PostActivity.this, RankListActivity.class);
            // An empty thread id is sent as 0. Otherwise it is parsed as an integer.
            rankListIntent.putExtra("tid", StringUtil.isEmpty(threadId) ? 0 : Integer.valueOf(threadId));
            rankListIntent.putExtra("type", 1);
            rankListIntent.putExtra("type_header", url);
            startActivity(rankListIntent);
        }
    }


    /**
     * A page-requested refresh follows the same path as pulling down, but without saving the
     * scroll offset.
     */
    public void onEvent(QfH5_RefreshEvent event) {
        if (eventKey.equals(event.getTag())) {
            resetPaging();
            loadBaseSetting();
        }
    }

    /**
     * Platforms 1 to 5 call the helper's five share methods, with the page screenshot attached.
     * Platform 0, or any other value, reports an error to the page's share callback with status 0
     * when one is registered.
     */
    public void onEvent(QfH5_OpenShareEvent event) {
        if (event.getTag().equals(eventKey)) {

            LogUtil.d("PostActivity", "QfH5_OpenShareEvent===>platform: " + event.getPlatform());
            ShareUtil shareHelper = new ShareUtil(mContext, getSupportFragmentManager(), threadId + "", threadTitle + "", shareLink + "",
                    shareContent + "", shareImage + "", 3, 0, null, null);
            shareHelper.setScreenshot(webView.getDrawingCache());
            switch (event.getPlatform()) {
                case 1:
                    shareHelper.shareWechat();
                    break;
                case 2:
                    shareHelper.shareWechatMoments();
                    break;
                case 3:
                    shareHelper.shareQq();
                    break;
                case 4:
                    shareHelper.shareQzone();
                    break;
                case 5:
                    shareHelper.shareWeibo();
                    break;
                case 0:
                default:
                    if (!StringUtil.isEmpty(shareCallbackId)) {
                        JSONObject jsonObject = new JSONObject();
                        jsonObject.put("error", "" + "分享平台错误，platforum:0不存在");
                        JsBridge.callback(webView, 0, jsonObject.toString(), shareCallbackId);
                    }
                    break;
            }
        }
    }

    /**
     * The page can replace the title and share data. The callback name registered here is used by
     * the share result and platform-error paths.
     */
    public void onEvent(QfH5_SetShareInfoEvent event) {
        if (event.getTag().equals(eventKey)) {
            threadTitle = event.getTitle() + "";
            shareLink = event.getUrl() + "";
            shareImage = event.getImage() + "";
            shareContent = event.getDescription() + "";
            shareCallbackEnabled = event.isFromNewJS();
            shareCallbackId = event.getFunctionName();

            LogUtil.d("PostActivity", "QfH5_SetShareInfoEvent===>threadTitle: " + threadTitle + "; shareLink : " + shareLink + ": sahreimg: " + shareImage + "; sharecontent: " + shareContent);
        }
    }

    /**
     * Waits 500 ms before reporting the platform type with status 1. It does not compare any tag,
     * so any share success reaches the registered callback.
     */
    public void onEvent(final QfH5_ShareSuccessEvent event) {
        if (!StringUtil.isEmpty(shareCallbackId) && webView != null) {
            webView.postDelayed(new Runnable() {
                @Override
                public void run() {
                    try {
                        LogUtil.d("webviewActivity", "QfH5_ShareSuccessEvent===>type: " + event.getPlatType());
                        JSONObject jsonObject = new JSONObject();
                        jsonObject.put("type", Integer.valueOf(event.getPlatType()));
                        if (shareCallbackEnabled) {
                            JsBridge.callback(webView, 1, jsonObject.toString(), shareCallbackId);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }, 500);
        }
    }

    /**
     * Like the success path, this waits 500 ms and reports with status 0 only when the new-style
     * flag is set.
     */
    public void onEvent(final QfH5_ShareFailedEvent event) {
        if (!StringUtil.isEmpty(shareCallbackId) && webView != null) {
            webView.postDelayed(new Runnable() {
                @Override
                public void run() {
                    LogUtil.d("webviewActivity", "QfH5_ShareFailedEvent===>failedReason: " + event.getFailedReason());
                    JSONObject jsonObject = new JSONObject();
                    jsonObject.put("error", "" + event.getFailedReason());
                    if (shareCallbackEnabled) {
                        JsBridge.callback(webView, 0, jsonObject.toString(), shareCallbackId);
                    }
                }
            }, 500);
        }
    }

    /**
     * Only type 2 requests affect this screen. They hide or show the share icon and the collect
     * button together.
     */
    public void onEvent(QfH5_HideMenuEvent event) {
        if (event.getTag().equals(eventKey) && event.getType() == 2) {
            if (event.getHideMenu() == 1) { //隐藏
                icon_share.setVisibility(View.GONE);
                rlCollect.setVisibility(View.GONE);
            } else {  //显示
                icon_share.setVisibility(View.VISIBLE);
                rlCollect.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Only logs which visibility the page asked for. No view changes.
     */
    public void onEvent(QfH5_SetSharableEvent event) {
        if (event.getTag().equals(eventKey)) {
            LogUtil.d("webviewActivity", "QfH5_SetSharableEvent===>hide:" + event.getHide());
            if (event.getHide() == 1) {
                LogUtil.d("webviewActivity", "QfH5_SetSharableEvent===>hide");
            } else {
                LogUtil.d("webviewActivity", "QfH5_SetSharableEvent===>show");
            }
        }
    }

    public void onEvent(QfH5_SetOutOpenEvent event) {
        if (event.getTag().equals(eventKey)) {
            LogUtil.d("webviewActivity", "QfH5_SetOutOpenEvent===>hide:" + event.getHideOut());
            if (event.getHideOut() == 1) {
                LogUtil.d("webviewActivity", "QfH5_SetOutOpenEvent===>hide");
            } else {
                LogUtil.d("webviewActivity", "QfH5_SetOutOpenEvent===>show");
            }
        }
    }

    @Deprecated
    public void onEvent(final UnusedEvent event) {
    }

    /**
     * Type 1 opens the main tab screen in a new task before closing. Every other type just closes.
     */
    public void onEvent(FinishPageEvent event) {
        if (event.getTag().equals(eventKey)) {
            if (event.getType() == 1) {
                Intent intent = new Intent(X5PostActivity.this, MainTabActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
            }
            finish();
        }
    }

    /**
     * Only payments started from this screen, with from equal to 1, are handled. For a successful
     * pay type 4 the page gets order and cash as 0 together with the gold amount and a
     * description. Pay type 3 only stores the reward data for RewardSuccessEvent. Result type 2
     * reports the error with status 2.
     */
    public void onEvent(PaymentEvent event) {
        if (event.getKey().equals(eventKey) && event.getFrom() == 1) {
            if (event.getResultType() == 1) {
                if (event.getPayType() == 4) {
                    try {
                        String message = event.getData().getContent();
                        if (StringUtil.isEmpty(message)) {
                            message = event.getData().getContent();
                            if (StringUtil.isEmpty(message)) {
                                message = "";
                            }
                        }
                        JSONObject jsonObject = new JSONObject();
                        jsonObject.put("order_id", Integer.valueOf(0));
                        jsonObject.put("cash", Integer.valueOf(0));
                        jsonObject.put("gold", Float.valueOf(event.getGold()));
                        jsonObject.put("desc", message);
                        JsBridge.callback(webView, 1, jsonObject.toString(), event.getCallbackId());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else if (event.getPayType() == 3) {
                    rewardType = event.getRewardType();
                    rewardGold = event.getGold();
                    rewardDesc = event.getDesc();
                }
            } else if (event.getResultType() == 2) {
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("error", "" + event.getErrorMessage());
                JsBridge.callback(webView, 2, jsonObject.toString(), event.getCallbackId());
            }
        }
    }


    public void onEvent(RedPacketEvent event) {
        try {
            List<RedPacketJsEntity> list = event.getList();
            for (RedPacketJsEntity itemEntity : list) {
                itemEntity.setScheme(getString(R.string.app_name_pinyin) + "://thread/?tid=" + threadId);
            }
            JsBridge.callback(webView, 0, JSONArray.toJSON(list).toString(), event.getCallbackId());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Expects the caller to have created loadingDialog, since onBefore shows it without a null
     * check. On success the icon and isFavor flip according to the current isFavor, not the
     * isStore argument.
     */
    private void requestCollect(final int threadId, final int isStore) {
        replyRequester.collectThread(threadId, isStore, new JsonResultCallback<BaseEntity>() {
            @Override
            public void onSuccess(BaseEntity data) {
                handleCollectResult(data);
            }

            @Override
            public void onBefore(Request request) {
                super.onBefore(request);
                loadingDialog.show();
            }

            @Override
            public void onAfter() {
                super.onAfter();
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            if (!isFinishing() && loadingDialog != null) {
                                loadingDialog.dismiss();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
            }

            private void handleCollectResult(BaseEntity data) {
                super.onSuccess(data);
                if (data.getRet() == 0) {
                    if (isFavor == 0) {
                        isFavor = 1;
                        imvCollect.setImageDrawable(DrawableUtil.tintDrawable(ContextCompat.getDrawable(mContext,
                                R.mipmap.ic_forum_collection_selected),ContextCompat.getColor(mContext,R.color.color_pai_zan_tint)));
                        Toast.makeText(X5PostActivity.this, "收藏成功", Toast.LENGTH_SHORT).show();
                    } else {
                        isFavor = 0;
                        imvCollect.setImageDrawable(DrawableUtil.tintDrawable(ContextCompat.getDrawable(mContext,
                                R.mipmap.ic_forum_collection_unselected),ContextCompat.getColor(mContext,R.color.color_666666)));
                        Toast.makeText(X5PostActivity.this, "取消收藏成功", Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });
    }

    /**
     * Restarts the WebView timers and turns JavaScript back on after onStop switched it off.
     */
    @Override
    protected void onResume() {
        if (webView != null) {
            webView.resumeTimers();
            webView.getSettings().setJavaScriptEnabled(true);
            webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        }
        super.onResume();
    }

    /**
     * Switches JavaScript off while the screen is not visible, so page scripts stop running in the
     * background.
     */
    @Override
    protected void onStop() {
        if (webView != null) {
            webView.getSettings().setJavaScriptEnabled(false);
            webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(false);
        }
        super.onStop();
    }

    /**
     * Pauses the WebView timers after the activity itself has paused.
     */
    @Override
    protected void onPause() {
        super.onPause();
        if (webView != null) {
            webView.pauseTimers();
        }
    }

    /**
     * The scroll offset is saved first, while the WebView still exists. Then the shared image list
     * is cleared, the bus is unregistered and the views are removed, and finally the JavaScript
     * interfaces are removed and the WebView destroyed. Any exception is only logged, so
     * super.onDestroy still runs.
     */
    @Override
    protected void onDestroy() {
        try {
            try {
                saveScrollState();
            } catch (Exception e) {
                e.printStackTrace();
            }
            MyApplication.removemSeletedImg();
            MyApplication.getBus().unregister(this);
            ((ViewGroup) getWindow().getDecorView()).removeAllViews();
            if (webView != null) {
                webView.removeJavascriptInterface("QFNew");
                webView.removeJavascriptInterface("QFH5");
                webView.setVisibility(View.GONE);
                webView.removeAllViews();
            }
            if (webView != null) {
                webView.destroy();
            }
            if (webView != null) {
                rel_root.removeView(webView);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onDestroy();
    }


    /**
     * One row is kept per thread id: it is inserted the first time and updated after that.
     * Integer.parseInt throws if the id is not numeric, which the onDestroy caller catches.
     */
    private void saveScrollState() {
        ForumViewStateEntity viewState = ViewStateDao.getViewState(Integer.parseInt(threadId));
        if (viewState == null) {
            ViewStateDao.insertViewState(Integer.parseInt(threadId), webView.getWebScrollY(), 1);
        } else {
            viewState.setScrollY(webView.getWebScrollY());
            viewState.save();
        }
    }

    /**
     * Returns 0 when this thread has never been saved, so the first visit opens at the top.
     */
    private int getSavedScrollY() {
        ForumViewStateEntity viewState = ViewStateDao.getViewState(Integer.parseInt(threadId));
        return viewState == null ? 0 : viewState.getScrollY();
    }

    /**
     * Only result code 9000 with the reward type stored from PaymentEvent reaches the page, which
     * is told the current uid twice, the user name, type 2, the gold amount and the description.
     */
    public void onEvent(RewardSuccessEvent event) {
        if (event.getResultCode() == 9000 && rewardType == event.getRewardType()) {
            String url = "javascript:client_reward_success(" + UserManager.getInstance().getUid() + ",\"" + UserManager.getInstance().getUid() + "\",\""
                    + UserManager.getInstance().getUserName() + "\",2," + rewardGold + ",\"" + rewardDesc + "\")";
            if (webView != null) {
                webView.loadUrl(url);
            }
        }
    }

    /**
     * Only stores the values. They take effect on the next page select, jump or login reload,
     * because refreshes reset them.
     */
    public void onEvent(PageSortEvent event) {
        if (event.getKey().equals(eventKey)) {
            sortType = event.getSortType();
            sortOrder = event.getSortOrder();
            filterType = event.getFilterType();
        }
    }

    /**
     * A deep-link root task goes to the main screen instead of simply closing.
     */
    @Override
    public void onBackPressed() {
        if (isGoToMain) {
            finishAndGoToMain();
            return;
        }
        finish();

    }

    /**
     * Opens the same dialog as the share icon, with its forumId check.
     */
    public void onEvent(QfH5_OpenShareDialogEvent event) {
        if (event.getTag().equals(eventKey)) {
            try {
                showShareDialog();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Reports the new sid and the current uid with status 1 to the page function saved by
     * PaiCallbackEvent.
     */
    public void onEvent(final UploadPaiSuccessEvent event) {
        if (!TextUtils.isEmpty(paiCallbackId)) {
            String sid = event.getSid() + "";
            String uid = UserManager.getInstance().getUid() + "";
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("sid", sid);
            jsonObject.put("uid", uid);
            JsBridge.callback(webView, 1, jsonObject.toString(), paiCallbackId);
            LogUtil.d("UploadPaiSuccessEvent", "webview本地圈发布成功");
        }
    }

    /**
     * Reports the failure with status 0, naming the feature from resources.
     */
    public void onEvent(UploadPaiFailedEvent event) {
        if (!TextUtils.isEmpty(paiCallbackId)) {
            JSONObject jsonObject = new JSONObject();
            String error = mContext.getString(R.string.pai_name) + "发布失败";
            jsonObject.put("error", "" + error);
            JsBridge.callback(webView, 0, jsonObject.toJSONString(), paiCallbackId);
            LogUtil.d("UploadPaiFailedEvent", "本地圈发布失败");
        }
    }

    public void onEvent(PaiCallbackEvent event) {
        if (eventKey.equals(event.getKey())) {
            paiCallbackId = event.getCallbackId();
        }
    }

    /**
     * Reports the failure with status 2, unlike the pai failure path, which uses 0.
     */
    public void onEvent(UploadForumFailedEvent event) {
        if (!TextUtils.isEmpty(forumCallbackId)) {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("error", "帖子发布失败");
            JsBridge.callback(webView, 2, jsonObject.toString(), forumCallbackId);
            LogUtil.d("UploadForumFailedlEvent", "帖子发布失败");
        }
    }

    /**
     * Reports the new tid, fid, title and current uid as strings with status 1.
     */
    public void onEvent(UploadPublishForumSuccessEvent event) {
        if (!TextUtils.isEmpty(forumCallbackId)) {
            String tid = event.getTid() + "";
            String fid = event.getFid() + "";
            String title = event.getTitle() + "";
            String uid = UserManager.getInstance().getUid() + "";
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("tid", tid);
            jsonObject.put("fid", fid);
            jsonObject.put("title", title);
            jsonObject.put("uid", uid);
            JsBridge.callback(webView, 1, jsonObject.toString(), forumCallbackId);
            LogUtil.d("UploadPublishForumSuccessEvent", "webview帖子发布成功");
        }
    }

    public void onEvent(final ForumCallbackEvent event) {
        if (eventKey.equals(event.getKey())) {
            forumCallbackId = event.getCallbackId();
        }
    }

    /**
     * Swaps the WebView for the full-screen view the engine provides, keeps what is needed to swap
     * back, and handles file choosing, progress and alerts for the page.
     */
    public class CustomWebChromeClient extends WebChromeClient {
        View customView;
        View webViewLayout;
        IX5WebChromeClient.CustomViewCallback customViewCallback;

        /**
         * The message's transport receives this same WebView, so a window the page opens loads
         * here and no second view is created.
         */
        @Override
        public boolean onCreateWindow(WebView webView, boolean b, boolean b1, Message message) {
            LogUtil.d("onCreateWindow", "执行了onCreateWindow");
            WebView.WebViewTransport transport = (WebView.WebViewTransport) message.obj;
            transport.setWebView(webView);
            message.sendToTarget();
            return super.onCreateWindow(webView, b, b1, message);
        }

        /**
         * The WebView is removed from its parent and the full-screen view takes its place. The
         * WebView and the callback are kept so onHideCustomView can restore the layout.
         */
        @Override
        public void onShowCustomView(View view, IX5WebChromeClient.CustomViewCallback callback) {
            FrameLayout webViewLayout = (WebView) findViewById(R.id.webview);
            ViewGroup rootView = (ViewGroup) webViewLayout.getParent();
            rootView.removeView(webViewLayout);
            rootView.addView(view);
            this.customView = view;
            this.webViewLayout = webViewLayout;
            this.customViewCallback = callback;
        }

        /**
         * The engine is told the view is hidden before the WebView is put back where the
         * full-screen view was.
         */
        @Override
        public void onHideCustomView() {
            if (customViewCallback != null) {
                customViewCallback.onCustomViewHidden();
                customViewCallback = null;
            }
            if (customView != null) {
                ViewGroup rootView = (ViewGroup) customView.getParent();
                rootView.removeView(customView);
                rootView.addView(webViewLayout);
            }
        }

        /**
         * Launches a generic content chooser for any type with request code 0.
         */
        @Override
        public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType, String capture) {
            Log.i("ChromeClient", "openFileChooser enter");
            Intent i = new Intent(Intent.ACTION_GET_CONTENT);
            i.addCategory(Intent.CATEGORY_OPENABLE);
            i.setType("*/*");
            startActivityForResult(Intent.createChooser(i, "choose files"), 0);
            super.openFileChooser(uploadMsg, acceptType, capture);// 调用父类方法
        }

        //加载进度
        @Override
        public void onProgressChanged(WebView webView, int status) {
            // Progress is shown in coarse steps: 35 shows 80, 85 shows 90 and 95 shows 100. At
            // exactly 100 the bar is hidden, the bottom bar appears and the refresh header closes.
            try {
                if (!hideProgress) {
                    if (progressbar != null) {
                        if (status <= 80) {
                            progressbar.setProgress(80);
                        } else if (status <= 90) {
                            progressbar.setProgress(90);
                        } else {
                            progressbar.setProgress(100);
                        }
                    }
                    if (status == 100) {
                        progressbar.setVisibility(View.GONE);
                        linBottom.setVisibility(View.VISIBLE);
                        rotate_header_web_view_frame.refreshComplete();
                    } else {
                        progressbar.setVisibility(View.VISIBLE);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            super.onProgressChanged(webView, status);
        }

        //文件上传
        @Override
        public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, WebChromeClient.FileChooserParams fileChooserParams) {

            // Any earlier pending callback is cancelled with null first. The photo dialog then
            // takes over the new callback and the chooser parameters, and the shared selection
            // list is cleared for the new pick.
            LogUtil.d("onShowFileChooser==>", "执行了");

            if (fileChooserCallback != null) {
                fileChooserCallback.onReceiveValue(null);
            }
            needResetFileCallback = true;
            if (photoDialog == null) {
                initPhotoDialog();
            }
            photoDialog.setX5Callback(filePathCallback, fileChooserParams);
            photoDialog.show();
            needResetFileCallback = true;
            MyApplication.getmSeletedImg().clear();
            // 注意返回true
            return true;
        }

        @Override
        public void onReceivedTitle(WebView view, String title) {
            super.onReceivedTitle(view, title);
        }

        @Override
        public boolean onJsBeforeUnload(WebView view, String url, String message, final JsResult result) {
            return super.onJsBeforeUnload(view, url, message, result);
        }

        @Override
        public boolean onJsConfirm(WebView view, String url, String message, JsResult result) {
            return super.onJsConfirm(view, url, message, result);
        }

        /**
         * Shows the alert as a dialog that cannot be cancelled, and only its button confirms the
         * result. Returning true tells the engine the alert has been handled here.
         */
        @Override
        public boolean onJsAlert(WebView view, String url, String message, final JsResult result) {

            LogUtil.d("onJsAlert", "onJsAlert");

            AlertDialog.Builder alertDialog = new AlertDialog.Builder(X5PostActivity.this)
                    .setTitle("提示")
                    .setMessage(message)
                    .setPositiveButton("好", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            result.confirm();
                        }
                    });
            alertDialog.setCancelable(false);
            alertDialog.create();
            alertDialog.show();

            return true;
        }

        @Override
        public boolean onJsPrompt(WebView view, String url, String message, String defaultValue, JsPromptResult result) {
            return super.onJsPrompt(view, url, message, defaultValue, result);
        }
    }
}
