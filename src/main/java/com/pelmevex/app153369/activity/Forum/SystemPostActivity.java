/*
 * Shows one forum thread: the server returns the thread as rendered HTML, which is loaded into an
 * X5 or system web view, and the native toolbar and bottom bar (like, collect, share, comment,
 * page picker) are driven by the params that come with that HTML. Paging and sorting live in
 * fields such as currentPage, sortType, contentStyle and anonymousMode, and each reload goes
 * through loadPostDetail, which sends them back in the detail request. The page's JavaScript
 * reaches the activity through the QFNew, QFH5 and QFNewPost interfaces and through bus events
 * tagged with cacheKey, and the activity answers with JsBridge callbacks or javascript: URLs. init
 * must set postId and cacheKey before initView registers on the bus and builds the web view.
 * onDestroy saves the scroll position, unregisters from the bus and releases the web view.
 */
package com.pelmevex.app153369.activity.Forum;

import android.app.ProgressDialog;
import android.os.Handler;
import android.view.View;
import android.view.ViewStub;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import butterknife.BindView;
import com.pelmevex.app153369.R;
import com.pelmevex.app153369.js.WapAppInterface;
import com.pelmevex.app153369.wedgit.PostAwardTip;
import com.pelmevex.app153369.wedgit.PostBottomRedPacket;
import com.pelmevex.app153369.wedgit.dialog.PhotoDialog;
import com.pelmevex.app153369.wedgit.dialog.OptionsDialog;
import com.pelmevex.app153369.wedgit.dialog.PostDialog;
import com.pelmevex.app153369.wedgit.dialog.ConfirmDialog;
import com.pelmevex.app153369.wedgit.previewredpacket.CircleTaskProgress;
import com.pelmevex.app153369.base.BaseActivity;
import com.pelmevex.app153369.entity.WxParams;
import com.qianfanyun.base.entity.webview.ShareEntity;
import com.qianfanyun.base.wedgit.JsReplyView;
import com.qianfanyun.base.wedgit.custom.ReplyConfig;
import com.qianfanyun.qfui.rlayout.RLinearLayout;
import com.tencent.smtt.export.external.interfaces.IX5WebChromeClient;
import com.pelmevex.app153369.util.ShareHelper;
import image.ImageLoaderHolder;
import poster.PosterHelper;
import tracking.PageTracker;
import com.pelmevex.app153369.webviewlibrary.WebViewHelper;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;
import androidx.core.content.ContextCompat;
import com.pelmevex.app153369.activity.LoginActivity;
import com.pelmevex.app153369.js.system.SystemCookieUtil;
import com.pelmevex.app153369.util.DrawableUtil;
import com.qianfanyun.base.util.FaceAuthLimitUtil;
import com.qianfanyun.base.util.LoginChecker;
import com.qianfanyun.skinlibrary.helper.ConfigHelper;
import com.pelmevex.app153369.entity.forum.ForumViewStateEntity;
import com.wangjing.utilslibrary.DensityUtil;
import com.pelmevex.app153369.util.LogUtil;
import share.CusShareHelper;
import dialog.ProgressDialogFactory;
import java.net.MalformedURLException;
import java.net.URL;
import com.pelmevex.app153369.util.UserManager;
import com.pelmevex.app153369.common.AppConfig;
import config.BaseSettingListener;
import dao.ViewStateDao;
import wa.ShareCallback;
import api.ForumApi;
import callback.HttpCallback;
import com.pelmevex.app153369.util.ActionTracker;
import com.pelmevex.app153369.base.retrofit.BaseEntity;
import com.pelmevex.app153369.entity.forum.Params;
import com.pelmevex.app153369.entity.forum.PostData;
import com.pelmevex.app153369.util.StringUtil;
import db.DbHelper;
import delegate.PostDelegate;
import network.ApiClient;
import java.util.HashMap;
import java.util.Map;
import preference.PreferenceStore;
import retrofit2.Call;
import appconfig.ScreenConfig;
import url.UrlConfig;
import webview.IWebviewHolder;
import android.graphics.Bitmap;
import android.view.ViewTreeObserver;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.pelmevex.app153369.MyApplication;
import com.qianfanyun.base.entity.event.pai.PaiPostLikeEvent;
import com.pelmevex.app153369.entity.forum.CheckAnonymous;
import com.qianfanyun.base.entity.forum.ThumbsUpEntity;
import com.tencent.mmkv.MMKV;
import com.pelmevex.app153369.entity.ViewHistoryItemEntity;
import capturecallback.PosterCallback;
import com.qianfan.qfim.core.ImClient;
import android.animation.Animator;
import android.animation.AnimatorInflater;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.webkit.WebResourceRequest;
import butterknife.ButterKnife;
import com.pelmevex.app153369.util.DirectLinkOpener;
import com.pelmevex.app153369.wedgit.cropscreenshare.CropScreenShareDialog;
import com.pelmevex.app153369.wedgit.dialog.PageSelectDialog;
import com.qianfanyun.base.entity.umeng.event.UmengContentDetailEntity;
import com.qianfanyun.base.util.ThemeUtils;
import com.qianfanyun.base.util.UserCacheUtil;
import com.wangjing.qfwebview.custom.CustomWebview;
import com.wangjing.qfwebview.customx5.CustomWebviewX5;
import com.wangjing.utilslibrary.AppContextHolder;
import com.wangjing.utilslibrary.ResourceUtils;
import debug.DebugFunction;
import in.srain.cube.views.ptr.header.StoreHouseHeader;
import like.LikeClickHelper;
import task.TaskManager;
import webview.WebviewStrategy;
import android.content.DialogInterface;
import android.content.pm.ActivityInfo;
import android.webkit.ValueCallback;
import androidx.appcompat.app.AlertDialog;
import com.pelmevex.app153369.js.WebAppInterface;
import com.pelmevex.app153369.util.AppUtil;
import com.pelmevex.app153369.webviewlibrary.PermissionHelper;
import com.pelmevex.app153369.webviewlibrary.SystemPermissionRequest;
import com.pelmevex.app153369.webviewlibrary.X5PermissionRequest;
import com.pelmevex.app153369.wedgit.postview.NewSharePosterView;
import com.qianfanyun.base.entity.gift.GiftSourceEntity;
import com.qianfanyun.base.util.SessionUtil;
import com.pelmevex.app153369.util.WebSettingsUtil;
import com.qianfanyun.base.wedgit.dialog.gift.GiftDialog;
import com.tencent.smtt.export.external.interfaces.JsResult;
import com.tencent.smtt.export.external.interfaces.PermissionRequest;
import com.tencent.smtt.export.external.interfaces.SslError;
import com.tencent.smtt.export.external.interfaces.SslErrorHandler;
import com.tencent.smtt.export.external.interfaces.WebResourceResponse;
import com.tencent.smtt.sdk.DownloadListener;
import presenter.PostPresenter;
import webcontainer.OnWebScrollChangedListener;
import webcontainer.WebviewBuilder;
import webcontainer.WebviewConfig;
import android.content.res.Configuration;
import android.graphics.PixelFormat;
import android.view.Window;
import butterknife.OnClick;
import com.pelmevex.app153369.js.AndroidJsUtil;
import com.pelmevex.app153369.webviewlibrary.SystemWebviewActivity;
import com.qianfanyun.base.entity.event.webview.QfH5_AddressEvent;
import com.qianfanyun.base.entity.event.webview.QfH5_JumpBindMobileEvent;
import com.qianfanyun.base.entity.event.webview.QfH5_SetTitleEvent;
import com.qianfanyun.base.entity.webview.LocalShareEntity;
import event.LoginSuccessEvent;
import com.pelmevex.app153369.event.WebviewLoginEvent;
import event.ReloadEvent;
import com.pelmevex.app153369.event.CaptureEvent;
import com.pelmevex.app153369.event.js.RefreshEvent;
import event.LoginStateEvent;
import webevent.JsCallbackEvent;
import video.VideoPlayerManager;
import com.qianfanyun.base.wedgit.DebugConfig;
import jsbridge.JsBridge;
import config.ShareConfig;
import android.graphics.BitmapFactory;
import com.alibaba.fastjson.JSONArray;
import com.pelmevex.app153369.MainTabActivity;
import com.qianfanyun.base.entity.event.forum.ForumReplySuccessEvent;
import com.qianfanyun.base.entity.event.my.JsOpenRedPacketEvent;
import com.qianfanyun.base.entity.event.my.PayResultEvent;
import com.qianfanyun.base.entity.event.webview.QfH5_HideMenuEvent;
import com.qianfanyun.base.entity.event.webview.QfH5_OpenShareDialogEvent;
import com.qianfanyun.base.entity.event.webview.QfH5_OpenShareEvent;
import com.qianfanyun.base.entity.event.webview.QfH5_RefreshEvent;
import com.qianfanyun.base.entity.event.webview.QfH5_SetOutOpenEvent;
import com.qianfanyun.base.entity.event.webview.QfH5_SetSharableEvent;
import com.qianfanyun.base.entity.event.webview.QfH5_SetShareInfoEvent;
import com.qianfanyun.base.entity.event.webview.QfH5_ShareFailedEvent;
import com.qianfanyun.base.entity.event.webview.QfH5_ShareSuccessEvent;
import com.qianfanyun.base.util.ReportHelper;
import com.qianfanyun.base.util.ShareUtil;
import com.qianfanyun.base.util.SystemShareHelper;
import com.qianfanyun.base.util.TaskReportUtil;
import com.qianfanyun.base.wedgit.expression.ExpressionManager;
import com.qianfanyun.base.wedgit.expression.entity.EveryExpression;
import com.qianfanyun.base.wedgit.expression.entity.ExpressionClassification;
import com.wangjing.utilslibrary.MainThreadHandler;
import api.UserInfoApi;
import codec.BitmapBase64;
import image.BitmapUtils;
import jsbridge.WebViewTypeUtil;
import jsevent.FinishPageEvent;
import com.pelmevex.app153369.event.forum.FollowUserEvent;
import com.pelmevex.app153369.event.forum.PageChangeEvent;
import jsevent.ReplyEvent;
import com.pelmevex.app153369.event.forum.ReportEvent;
import com.pelmevex.app153369.event.forum.RewardListEvent;
import com.pelmevex.app153369.event.pai.UploadPaiSuccessEvent;
import postevent.PostStateEvent;
import postevent.ReplyRefreshEvent;
import rewardevent.RewardResultEvent;
import task.TaskProgressHelper;
import task.TaskRefreshEvent;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import action.TaggedActionEvent;
import action.TaggedActionManager;
import com.pelmevex.app153369.activity.advertisement.RewardVideoActivity;
import com.qianfanyun.base.entity.CusShareEntity;
import com.qianfanyun.base.entity.event.forum.CustomForumReplyEvent;
import com.qianfanyun.base.entity.event.gift.GiftResultEvent;
import com.qianfanyun.base.entity.event.pai.JsAddRedPacketEvent;
import com.qianfanyun.base.entity.event.pai.RedPacketReceiveEvent;
import com.qianfanyun.base.entity.event.webview.CusShareEvent;
import com.qianfanyun.base.entity.event.webview.FullVideoSizeEvent;
import com.qianfanyun.base.entity.event.webview.InspireVideoEvent;
import com.qianfanyun.base.entity.event.webview.JsUploadEvent;
import com.qianfanyun.base.entity.event.webview.PostSideEvent;
import com.qianfanyun.base.entity.event.webview.PostThreadEvent;
import com.qianfanyun.base.entity.event.webview.PreloadInspireEvent;
import com.qianfanyun.base.entity.event.webview.QfH5_SetShareWordEvent;
import com.qianfanyun.base.entity.event.webview.QfH5_jumpNewWebviewEvent;
import com.qianfanyun.base.entity.event.webview.UpdateInsipreTask;
import com.qianfanyun.base.entity.packet.SendPacketEntity;
import com.qianfanyun.base.util.ImageSaveUtil;
import com.qianfanyun.base.util.InspireVideoHelper;
import image.SaveImageEvent;
import java.util.List;
import packet.RedPacketTargetEvent;
import reply.JsReplyEvent;
import reward.InspireVideoResultEvent;
import upload.UploadForumFailedEvent;
import com.pelmevex.app153369.event.pai.UploadPaiFailedEvent;
import upload.UploadPublishForumSuccessEvent;
import lib.utils.user.data.UserDataManager;

/**
 * Screen state for a post shown in a WebView, with bottom-bar controls bound from the layout.
 * Every field is public, so any class in the app can read or change this state.
 *
 * Post detail screen that shows a forum thread in a web view, with like, collect, share, comment
 * and page-jump controls in the bottom bar and toolbar.
 *
 * Post page hosting a web view; each onEvent handler runs for bus events, and most act only when
 * the event's tag equals cacheKey, so cacheKey must be set before any event arrives or
 * cacheKey.equals throws.
 */
public class SystemPostActivity extends BaseActivity {
    public static final int REPLY_MODE_DEFAULT = 1;
    public static final int REPLY_MODE_ALT = 2;
    public static final int REQUEST_CODE_SELECT = 1;
    public static final int REQUEST_CODE_FILE_CHOOSER = 2;
    public static final int REQUEST_CODE_PERMISSION = 3;
    public static final int REQUEST_CODE_PHOTO = 520;
    /**
     * Static, so once the share-red-packet tip or the praise tip has been shown by any instance,
     * later instances in the same process skip it; loadPostDetail sets each flag right after
     * scheduling its five-second hide.
     */
    public static boolean hasShowPraise;
    public static boolean hasShowShareIcon;
    public String shareTitle;
    /**
     * Filled from the detail params' share content on each successful load, and overwritten with
     * the share-word callback name when QfH5_SetShareWordEvent arrives, so its meaning depends on
     * which of the two ran last.
     */
    public String shareContent; // 设置分享口令的js回调方法名
    public String posterUrl;
    public String shareImage;
    /**
     * Holds the share link sent by QfH5_SetShareInfoEvent; showShareDialog and QfH5_OpenShareEvent
     * pass it in the content position of ShareEntity and ShareUtil.
     */
    public String shareContent2;
    /**
     * Share link from the detail params; onShareWebLoad opens the share poster with it unless
     * fixedAddress is on.
     */
    public String shareUrl;
    public WebViewHelper webViewHelper;
    public ShareEntity shareEntity;
    public ViewStub viewStub;
    public PostDialog postDialog;
    public WebView webView;
    public ProgressDialog progressDialog;
    public PageTracker pageTracker;
    public String title;
    public ConfirmDialog confirmDialog;
    public ImageView imvBack;
    public FrameLayout webContainer;
    public String replyText;
    /**
     * Created in initWebview with cacheKey and exposed to the page as QFNewPost; each successful
     * load pushes fid, author id, anonymous flag and tid into it so the page-side calls see the
     * current thread.
     */
    public WapAppInterface wapAppInterface;
    public int replyPosition;
    @BindView(R.id.circle_task_progress)
    CircleTaskProgress circle_task_progress;
    @BindView(R.id.cover)
    View cover;
    public OptionsDialog optionsDialog;
    public int replyUserId;
    public String url;
    public int replyFloor;
    public String originalUrl;
    @BindView(R.id.fl_all)
    FrameLayout fl_all;
    /**
     * Holds the web view's full-screen video view; while it is visible fl_all is hidden, and
     * onBackPressed restores the normal layout first.
     */
    @BindView(R.id.frame_full_video)
    FrameLayout frame_full_video;
    public PhotoDialog photoDialog;
    /**
     * Stays 0 until a detail load succeeds, so showShareDialog, LoginStateEvent and ReplyEvent
     * treat 0 as still loading and show a wait toast instead of acting.
     */
    public int forumId;
    public String currentUrl;
    @BindView(R.id.icon_share)
    RelativeLayout icon_share;
    @BindView(R.id.imv_collect)
    ImageView imvCollect;
    @BindView(R.id.imv_comment)
    ImageView imvComment;
    /**
     * initView also finds R.id.imv_like into imageView, so this field and imageView refer to the
     * same like icon.
     */
    @BindView(R.id.imv_like)
    ImageView imvLike;
    @BindView(R.id.imv_red_packet)
    ImageView imvRedPacket;
    @BindView(R.id.imv_share_new)
    ImageView imvShareNew;
    public float lastTouchY;
    public String shareWord;
    public int forumId2;
    /**
     * Made visible by updateProgress once the web view reports 100 percent.
     */
    @BindView(R.id.lin_poi_detail_bottom)
    LinearLayout linBottom;
    /**
     * Disabled, with the reply-disabled hint text, when the detail params say allow_reply is not
     * 1.
     */
    @BindView(R.id.ll_say_post)
    RLinearLayout llWriteComment;
    @BindView(R.id.ll_bottom)
    LinearLayout ll_bottom;
    @BindView(R.id.ll_novideo)
    LinearLayout ll_novideo;
    public int replyTargetId;
    public boolean isFavorite;
    public int authorId;
    /**
     * Set at the start of init; onDestroy and reportContentDetail measure the time spent on the
     * page from it.
     */
    public long startTime;
    public String fromSource;
    /**
     * System web view's full-screen callback; non-null only while a system full-screen video is
     * shown, and FullVideoSizeEvent acts only while it is set.
     */
    public WebChromeClient.CustomViewCallback customViewCallback;
    public int likeCount;
    /**
     * X5 counterpart of customViewCallback, stored by the X5 onShowCustomView and cleared by the
     * X5 onHideCustomView.
     */
    public IX5WebChromeClient.CustomViewCallback customViewCallback2;
    @BindView(R.id.pai_image_share)
    ImageView pai_image_share;
    /**
     * Poster-loading overlay; the poster callback hides it on success and on failure.
     */
    @BindView(R.id.fl_poster_loading)
    RelativeLayout pbPoster;
    @BindView(R.id.post_bottom_redPacket)
    PostBottomRedPacket postBottomRedPacket;
    @BindView(R.id.post_comment)
    RelativeLayout post_comment;
    @BindView(R.id.post_share)
    RelativeLayout post_share;
    @BindView(R.id.post_share_num)
    TextView post_share_num;
    @BindView(R.id.post_zan_num)
    TextView post_zan_num;
    @BindView(R.id.praise_tip)
    PostAwardTip praise_tip;
    @BindView(R.id.progressbar)
    ProgressBar progressbar;
    public int shareCount;
    /**
     * 1 when the thread is collected, otherwise 0; set from the params' isfavor flag, flipped by a
     * successful toggleCollect and replaced by the share helper's onCollectStatusChanged.
     */
    public int collectState;
    /**
     * Reused for every reply dialog; openReplyDialog creates a new one only if this is null.
     */
    public JsReplyView jsReplyView = new JsReplyView(); // 帖子数据到达时就要设点赞状态
    @BindView(R.id.rel_root)
    LinearLayout rel_root;
    @BindView(R.id.rl_collect)
    RelativeLayout rlCollect;
    @BindView(R.id.rl_forum_detail_like)
    RelativeLayout rl_forum_detail_like;
    public String pageTitle;
    /**
     * Created on first use in openReplyDialog and reused afterwards; each call overwrites every
     * field it sets, so no option from an earlier dialog carries over except those this code
     * leaves untouched.
     */
    public ReplyConfig replyConfig;
    @BindView(R.id.share_tip)
    PostAwardTip share_tip;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;
    public String replyHint;
    public PosterHelper posterHelper;
    @BindView(R.id.tool_bar)
    Toolbar toolbar;
    @BindView(R.id.tv_page)
    TextView tvPage;
    @BindView(R.id.tv_say_post)
    TextView tvWriteComment;
    @BindView(R.id.tv_reply_num)
    TextView tv_reply_num;
    public String replyName;
    public String tagName;
    public ImageLoaderHolder imageLoaderHolder;
    /**
     * Total pages from the detail params; resetReplyState sets it to 1, a reply success recomputes
     * it with calcPageCount, and the page-jump dialog accepts only 1 to pageCount.
     */
    public int pageCount;
    public WxParams wxParams;
    public int postType;
    /**
     * Kept as a string; saveScrollPosition, getSavedScrollY, ReportEvent and the tracking call
     * parse it as an int.
     */
    public String postId; //帖子唯一id
    public String redirectUrl = null;
    public String status = "0";
    public int scrollPosition = 0;
    public int scrollOffset = 0;
    public boolean isLoadFinished = false;
    public boolean canRefresh = true;
    public String jsCallbackName = "";
    public String jsCallbackParam = "";
    /**
     * When true, back press leaves through finishAndGoToMain instead of finish; init sets it from
     * the launch context, and the scroll listener later sets it to true at the top of the page and
     * false elsewhere.
     */
    public boolean isFullScreen = false;
    /**
     * When set, the JS injection chain in injectJsBridge calls client_view_reply once after
     * QFH5ready and clears the flag.
     */
    public boolean isReplying = false;
    public boolean isLiked = false;
    public boolean showBottom = true;
    public boolean canShare = true;
    public boolean isCollected = false;
    public int pageSize = 2;
    public int replyPage = 0;
    public int pageIndex = 1;
    public int orderType = 1;
    public int retryCount = 0;
    public boolean hasLoaded = false;
    /**
     * Created on the UI thread with the activity, so posted runnables (the five-second tip hides)
     * run on the UI thread; onDestroy removes every pending one.
     */
    public Handler handler = new Handler();
    /**
     * Time of the second toolbar tap in the double-tap check; it is also passed into
     * LocalShareEntity by showShareDialog.
     */
    public long lastClickTime = 0L;
    public long loadStartTime = 0L;
    public int replyCount = 0;
    public boolean isPaused = false;
    public boolean isLoginChanged = false;
    public boolean hasReported = false;
    public boolean isDestroyed = false;
    public long lastRefreshTime = 0L;
    public boolean hasRedPacket = false;
    public boolean isVideoPost = false;
    /**
     * Lets onResume skip the reply-task refresh on the first resume, which follows init.
     */
    public boolean firstResume = true;
    public boolean isKeyboardShown = false;
    public boolean isWebViewCreated = false;
    public static final int DEFAULT_PAGE_STEP = 2;
    public String authorName;
    public String threadTitle;
    public CusShareHelper cusShareHelper;
    public ViewStub replyViewStub;
    /**
     * Page-jump dialog built in initView; hideKeyboard uses its edit text when no view has focus.
     */
    public PostDialog pageJumpDialog;
    public String replyNumText;
    public ImageView imgvHead;
    /**
     * Only read by initShareHelper, which shows the post option when it equals 0.
     */
    public int postStatus;
    public float rewardGold;
    /**
     * Holds the share description from QfH5_SetShareInfoEvent, and is passed in the fourth
     * ShareEntity and ShareUtil position.
     */
    public String replyId;
    /**
     * Last reply text from ForumReplySuccessEvent after emoticon codes are replaced with inline
     * images.
     */
    public String replyContent;
    /**
     * Set by PostSideEvent; besides the pai-failure callback it is passed to
     * optionsDialog.setPostInfo when an image is long-pressed.
     */
    public String contentHint; // 本地发布功能js回调方法名
    public String postTitle;
    /**
     * Set by QfH5_SetShareWordEvent and passed to ShareEntity and ShareUtil.
     */
    public String miniProgramPath; // 分享口令
    public String shareDescription;
    /**
     * Starts as totalReplies from the detail params and goes up by one on each
     * ForumReplySuccessEvent and CustomForumReplyEvent; tv_reply_num shows this value.
     */
    public int collectStatus; // 回复数
    /**
     * Reply id from the launch intent, sent with every detail request; empty or "0" means none,
     * and the comment button behaves differently when it holds another value.
     */
    public String defaultPageNumber = "0";
    public int commentCount = 0;
    /**
     * Also guards FollowUserEvent, so a like request and a follow request can never be in flight
     * together.
     */
    public boolean followInProgress = false; /*点赞请求是否进行中*/
    /**
     * Decides what ForumReplySuccessEvent sends to client_comment_user: replyPid when true, "0"
     * when false. ReplyEvent sets it true; replyToThread and LoginStateEvent set it false.
     */
    public boolean isReplyToPost = true;
    public boolean needRefresh = false;
    public boolean isPosting = false;
    /**
     * Only the first loadPostDetail call shows the full loading view; later reloads keep the
     * current page visible.
     */
    public boolean isFirstLoad = true;
    public boolean canReply = true;
    public boolean isDrafting = false;
    public int pendingReplyState = 0;
    /**
     * Set from params.package_open before initShareHelper runs, and is one of the conditions for
     * the share helper's comment option.
     */
    public boolean hasPackage = false;
    public boolean isLoaded = false;
    public boolean isRefreshing = false;
    /**
     * Set by PostThreadEvent; the upload success and failure events answer through it and do
     * nothing while it is empty.
     */
    public String callbackName; // 发布js回调方法名
    /**
     * Set by InspireVideoEvent and used by InspireVideoResultEvent to answer the page.
     */
    public String inspireCallbackName; // 广告的js回调
    /**
     * First filled from the params' allow_edit_url, then replaced by the share function name from
     * QfH5_SetShareInfoEvent; share success, failure and platform-error callbacks go to it.
     */
    public String editUrl;
    public PostDelegate postDelegate;
    public ImageView imageView;
    public String sharePosterUrl;
    public int hotPingsState;
    public int hidePosterState;
    public int fontSize;
    public boolean isHotPings;
    public String postUrl;
    public int colorForCSSCustom;
    /**
     * Poster capture holder, built once by sharePoster and reused by later calls.
     */
    public ImageLoaderHolder adapterHolder;
    public int totalReplies;
    public int replyMode;
    /**
     * Post id of the reply being answered, set by ReplyEvent after it opens the dialog.
     */
    public String replyPid = "";
    public boolean replyFlag = false;
    /**
     * Reply filter sent with each detail request; default 2, and resetReplyState and the
     * content-style switch to 1 put it back to 2.
     */
    public int anonymousMode = 2;
    public int contentStyle = 0;
    public int currentPage2 = 1;
    public boolean hasCollected = false;
    public int scrollToFloor = 0;
    public boolean isAnonymous = false;
    public boolean isFromNotice = false;
    public boolean fromNewJs = false;
    public boolean isUpdatePwd = false;

    public String contentStr;
    public String scheme;
    public String path;
    public String forType;
    public int targetId;
    public int currentLikeStatus;
    public int textType;
    public int sysPostType;
    public String pageNumber = "0";
    public boolean isEnabled = true;
    public int startPage = 1;
    public long lastClickTimeMillis = 0L;
    /**
     * Built lazily by getWebviewStrategy and rebuilt if its holder is gone.
     */
    public WebviewStrategy webviewStrategy;

    public ShareHelper shareHelper; //分享帮助类

    public PageSelectDialog moreDialog;
    public int position;
    /**
     * Built in init as the launch time in milliseconds followed by postId, e.g. a clock of 5000
     * and postId 42 give "500042"; it is also handed to wapAppInterface and the web view builder
     * so page-side events carry it.
     */
    public String cacheKey; // 标记本webview，接受广播加以判断

    public float ji_bi;
    public String content;
    /**
     * 0 until the web view's onPageFinished sets it to 1; reply, like and screenshot-share actions
     * refuse to run while it is 0.
     */
    public int loadState;
    public LikeClickHelper likeClickHelper;
    /**
     * 1 when the user has liked the thread, 0 otherwise; set from the params' isping flag and
     * flipped by a successful toggleLike.
     */
    public int likeState;
    public int totalPage;
    public String shareDesc = "";
    /**
     * Set by LoginSuccessEvent; the next onResume restores the video player and clears it.
     */
    public boolean needReloadAfterLogin = false;
    public boolean isToComment = false;
    public boolean canLoadMore = true;
    /**
     * Chooses how toggleLike reports to the page: true calls the named JS callback from
     * JsCallbackEvent, false calls client_ping_thread.
     */
    public boolean jsCallbackSet = false;
    /**
     * 1-based page sent with each detail request; set by the page picker, the jump dialog,
     * PageChangeEvent and the launch extra target_page.
     */
    public int currentPage = 1;
    public int points = 0;
    /**
     * First tap time for the toolbar double-tap; 0 means no pending first tap.
     */
    public long firstClickTime = 0L;
    /**
     * Debug toggle; when on, onShareWebLoad opens the poster with a fixed address instead of
     * shareUrl.
     */
    public boolean fixedAddress = false;
    public boolean isCollecting = false;
    /**
     * True while the screenshot listener is registered; initShareDialog sets it and
     * stopScreenShotListen clears it, so resume and pause pair up.
     */
    public boolean packageOpen = false;
    public static final int HANDLER_WHAT_REFRESH = 2;
    public static final int HANDLER_WHAT_LOAD_MORE = 3;
    public String webUrl;
    public PostPresenter postPresenter;
    public WebviewConfig webviewConfig;
    public int forumIdValue;
    public int scrollY;
    public boolean firstLoad = true;
    public String commentId = "";
    public boolean isLoading = false;
    public boolean isFontBarShown = false;
    public boolean isOwner = false;
    public boolean showShare = true;
    public boolean canComment = true;
    public int fontLevel = 2;
    public int sortType = 0;
    /**
     * Time of the last isFastDoubleClick call, updated on every call whether or not the click was
     * let through.
     */
    public long lastClickTime2 = 0L;
    public String shareImage2;
    public ShareHelper screenShotListener;
    public String extraText;
    /**
     * Order id stored from a reward result of type 3; PayResultEvent compares incoming order ids
     * against it.
     */
    public int currentPage3;
    public boolean hasPreload = false; // 激励视频是否预加载了
    public int canDelete, packageId, packageStatus, hidePosterContent; // 帖子数据：可删除、红包id、红包状态(0无 1有 2已领完)、海报隐藏内容
    public boolean toolbarLocked, doubleClicked; // 标题栏双击回顶
    /**
     * Toggled between 0 and 1 by the share helper's onShareTypeToggled before a reload.
     */
    public int shareType;
    public AnimatorSet likeAnimator;

    /**
     * Static accessors that take the activity as their first argument; each reads or writes one
     * field of that instance and nothing else.
     */
    public static void setDefaultPageNumber(SystemPostActivity parameter, String value) {
        parameter.defaultPageNumber = value;
    }

    public static Context getActivityContext(SystemPostActivity parameter) {
        return parameter.mContext;
    }

    public static JsReplyView getJsReplyView(SystemPostActivity parameter) {
        return parameter.jsReplyView;
    }

    public static void setFollowInProgress(SystemPostActivity parameter, boolean value) {
        parameter.followInProgress = value;
    }

    public static Context getPageContext(SystemPostActivity parameter) {
        return parameter.mContext;
    }

    public final void showSoftKeyboard() {
        // Toggles the soft keyboard, so calling it while the keyboard is shown hides it.
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
    }

    // Gives the comment, like and share buttons of the bottom bar the same width
    public final void adjustButtonWidths() {
        // Each of the three buttons gets a third of 0.41551247 of the screen width left after
        // 43dp. Example: 1080px wide at density 3 gives (1080 - 129) * 0.41551247 / 3 = 131.7,
        // cast to 131px.
        float sizeWidth = (DensityUtil.getScreenWidth(this) - DensityUtil.dp2px(mContext, 43.0f)) * 0.41551247f / 3;
        ViewGroup.LayoutParams layoutParams1 = post_comment.getLayoutParams();
        layoutParams1.width = (int) sizeWidth;
        post_comment.setLayoutParams(layoutParams1);

        ViewGroup.LayoutParams layoutParams2 = rl_forum_detail_like.getLayoutParams();
        layoutParams2.width = (int) sizeWidth;
        rl_forum_detail_like.setLayoutParams(layoutParams2);

        ViewGroup.LayoutParams layoutParams3 = post_share.getLayoutParams();
        layoutParams3.width = (int) sizeWidth;
        post_share.setLayoutParams(layoutParams3);
    }

    public final void ensureSettingsThenLoad() {
        // Base settings are fetched first when the API host, WAP host or allowed cookie domains
        // are still empty; otherwise the detail is loaded at once.
        if (TextUtils.isEmpty(AppConfig.getInstance().getApiHost()) || TextUtils.isEmpty(AppConfig.getInstance().getWapHost())
                || SystemCookieUtil.getAllowdomainsIsEmpty()) {
            AppConfig.getInstance().requestBaseSetting(new BaseSettingListener() {
                @Override
                public void onBaseSettingReceived(boolean success) {
                    if (success) {
                        // Exceptions from loadPostDetail are caught here so a failure inside the
                        // settings callback doesn't propagate into AppConfig.
                        try {
                            loadPostDetail();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else {
                        // On failure the loading view shows error code 9999, and a tap on it
                        // retries through loadPostDetail. Without a loading view the failure is
                        // silent.
                        if (mLoadingView != null) {
                            mLoadingView.showLoading();
                            mLoadingView.showFailed(9999);
                            mLoadingView.setOnFailedClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    loadPostDetail();
                                }
                            });
                        }
                    }
                }
            });
        } else {
            loadPostDetail();
        }
    }

    public final void showProgressDialog(String message) {
        // Both branches create the same system ProgressDialog; the dialog is stored so
        // toggleCollect and FollowUserEvent can dismiss it later.
        if (ProgressDialogFactory.isCustomStyle()) {
            progressDialog = ProgressDialog.show(mContext, null, message);
        } else {
            progressDialog = ProgressDialog.show(mContext, null, message);
        }
    }

    public final int getShareMode() {
        // Returns 2 when WebViewHelper reports no support and -1 otherwise.
        if (!WebViewHelper.instance.isSupported()) {
            return 2;
        } else {
            return -1;
        }
    }

    /**
     * Returns the host part of the URL, or an empty string when it can't be parsed; the exception
     * is only printed.
     */
    public final String getHostFromUrl(String url) {
        String host = "";
        try {
            URL urlObj = new URL(url);
            host = urlObj.getHost();
        } catch (MalformedURLException e) {
            e.printStackTrace();
        }
        return host;
    }

    public final int getSavedScrollY() {
        // Reads the saved scroll offset for this post, or 0 when no row exists; Integer.parseInt
        // throws if postId is not numeric, and this method does not catch it.
        ForumViewStateEntity entity = ViewStateDao.getViewState(Integer.parseInt(postId));
        return entity == null ? 0 : entity.getScrollY();
    }

    public final String getLandlordTitle() {
        String title;
        // Produces the thread-starter label with the author's name in parentheses when known, and
        // the bare label otherwise.
        if (!TextUtils.isEmpty(authorName)) {
            title = "楼主(" + authorName + ")";
        } else {
            title = "楼主";
        }
        return title;
    }

    public final void replyToThread() {
        // A second tap within a second of the previous call is dropped.
        if (isFastDoubleClick()) {
            return;
        }
        if (UserManager.getInstance().isLogin()) {
            // While loadState is 0 the reply box is not opened, and only a toast is shown.
            if (loadState == 0) {
                Toast.makeText(mContext, "加载中，请稍后操作...", Toast.LENGTH_SHORT).show();
                return;
            }
            // Replying to the thread itself, so ForumReplySuccessEvent will send "0" as the parent
            // post id.
            isReplyToPost = false;
            // LoginChecker and the face-auth limit can each stop the reply; both return quietly
            // here and leave any prompt to those helpers.
            if (!LoginChecker.check(mContext, 3)) {
                return;
            }
            if (FaceAuthLimitUtil.INSTANCE.isLimited(1)) {
                return;
            }
            // Title "0", the reply prefix, the thread-starter label, the author id as hint, no
            // msgtype (default emoji, @ and attach options), request code 1 and no extra map.
            openReplyDialog("0", "回复 ", getLandlordTitle(), "" + authorId, null, 1, null);
        } else {
            // Not logged in: the login screen opens instead of the reply box.
            startActivity(new Intent(this, LoginActivity.class));
        }
    }

    public final void bindClickListeners() {
        post_share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showShareDialog();
            }
        });

        post_comment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no reply anchor, the page scrolls itself to the replies through
                // client_view_reply. With an anchor, a new instance of this screen opens for the
                // same tid with toComment; its intent carries no reply_id, so the new instance
                // starts with defaultPageNumber "0".
                if (TextUtils.isEmpty(defaultPageNumber)
                        || defaultPageNumber.equals("0")) {
                    if (webContainer != null) {
                        replyFlag = true;
                        isToComment = true;
                        getIWebview().evaluateJs("javascript:client_view_reply();");
                    }
                } else {
                    if (webContainer != null) {
                        Intent intent = new Intent(SystemPostActivity.this, SystemPostActivity.class);
                        intent.putExtra("tid", postId + "");
                        intent.putExtra("toComment", true);
                        startActivity(intent);
                    }
                }
            }
        });
    }

    public final void initShareHelper() {
        // Rebuilt after every successful load so its flags match the latest params. Comment option
        // requires no comments, the viewer being the author, the reply flag being 1, an open
        // package and pageCount 0; the collect option needs replyCount 1 and the viewer being the
        // author.
        cusShareHelper = new CusShareHelper.Builder(mContext, 0)
                .setShowShareButton(AppConfig.getInstance().getShareFlag() == 0 ? false : true)
                .setShowCollect(replyCount == 1 && UserManager.getInstance().getUid() == authorId)
                .setShowImage(!TextUtils.isEmpty(shareImage))
                .setShowComment(commentCount <= 0 && UserManager.getInstance().getUid() == authorId && AppConfig.getInstance().getReplyFlag() == 1 && hasPackage && pageCount == 0)
                .setShowReplyCount(commentCount > 0)
                .setShowPost(postStatus == 0)
                .build();

        // Attaches the helper to the current web view holder so its actions act on this page.
        cusShareHelper.attachTo(getIWebview());

        cusShareHelper.setCallback(new ShareCallback() {
            @Override
            public void onCollectStatusChanged(int status) {
                super.onCollectStatusChanged(status);
                // Keeps collectState and the collect icon in step with changes made from the share
                // panel: tinted in the main color when 1, grey otherwise.
                collectState = status;
                if (collectState == 1) {
                    imvCollect.setImageDrawable(DrawableUtil.tintDrawable(ContextCompat.getDrawable(mContext,
                            R.mipmap.ic_forum_collection_selected), ConfigHelper.getColorMainInt(mContext)));
                } else {
                    imvCollect.setImageDrawable(DrawableUtil.tintDrawable(ContextCompat.getDrawable(mContext,
                            R.mipmap.ic_forum_collection_unselected), ContextCompat.getColor(mContext, R.color.color_666666)));
                }
            }

            @Override
            public void onClose() {
                super.onClose();
                finish();
            }

            @Override
            public void onPageJumpRequested() {
                super.onPageJumpRequested();
                // Clears the input and shows the current position, e.g. page 2 of 5 gives
                // "当前2/5页", then opens the dialog with the keyboard forced visible.
                pageJumpDialog.getInputView().setText(null);
                String message = "当前" + currentPage + "/" + pageCount + "页";
                pageJumpDialog.getHintView().setText(message);
                pageJumpDialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
                pageJumpDialog.show();
            }

            @Override
            public void onReplyTypeChanged(int type) {
                super.onReplyTypeChanged(type);
                contentStyle = type;
                // 只看带图（contentStyle 1）时排序回到默认 2，再从第 1 页刷新
                if (contentStyle == 1) {
                    anonymousMode = 2;
                }
                currentPage = 1;
                loadPostDetail();
            }

            @Override
            public void onRefresh() {
                super.onRefresh();
                // Saves the scroll position first, then resets paging and sorting and reloads from
                // page 1.
                saveScrollPosition();
                resetReplyState();
                loadPostDetail();
            }

            @Override
            public void onShareTypeToggled() {
                super.onShareTypeToggled();
                // Flips shareType between 0 and 1, then saves scroll, resets paging and reloads
                // like onRefresh.
                if (shareType == 0) {
                    shareType = 1;
                } else {
                    shareType = 0;
                }
                saveScrollPosition();
                resetReplyState();
                loadPostDetail();
            }

            @Override
            public void onShareWebLoad() {
                super.onShareWebLoad();
                LogUtil.e("cost_time_load", System.currentTimeMillis() + "");
                // fixedAddress is the debug toggle registered in initView; in normal use the
                // poster is built from shareUrl.
                if (!fixedAddress) {
                    loadShareWeb(shareUrl);
                } else {
                    loadShareWeb("https://share.example/wap/thread/view-thread/tid/211583/share_user_id/1730");
                }
            }

            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // The chosen dropdown position becomes sortType directly, so position 0 is the
                // default order that resetReplyState also uses.
                sortType = position;
                // 换排序后从第 1 页刷新
                currentPage = 1;
                loadPostDetail();
            }
        });
    }

    /**
     * 加载帖子详情
     */
    public final void loadPostDetail() {
        try {
            // isFirstLoad is cleared here, so only the first call shows the full-screen loading
            // view; later reloads leave the current content on screen.
            if (isFirstLoad) { // 第一次加载
                if (mLoadingView != null) {
                    mLoadingView.showLoading(true);
                }

                isFirstLoad = false;
            }
            // The login flag sent with the request is 1 whenever AppConfig's login status is
            // non-zero, otherwise 0.
            int isLogin = 0;
            if (AppConfig.getInstance().getLoginStatus() != 0) {
                isLogin = 1;
            }
            // The screen width goes in a request header so the server can render the HTML for this
            // width.
            Map<String, String> map = new HashMap<>();
            String screenWidth = "" + ScreenConfig.screenWidth;
            map.put("screen-width", screenWidth);
            // Argument order matters here: post id, currentPage, sortType, contentStyle,
            // anonymousMode, the 0/1 login flag, defaultPageNumber, points.
            ApiClient.getInstance().create(ForumApi.class).getPostDetail(map, postId, currentPage, sortType, contentStyle, anonymousMode, isLogin, defaultPageNumber, points).enqueue(new HttpCallback<BaseEntity<PostData>>() {
                @Override
                public void onSuc(BaseEntity<PostData> entity) {
                    // The loading view is dismissed on any success, even when the body turns out
                    // empty.
                    if (mLoadingView != null) {
                        mLoadingView.dismissLoadingView();
                    }
                    // An empty HTML body skips all view updates; only the log line and
                    // alignCounterViews run.
                    if (!TextUtils.isEmpty(entity.getData().getData())) {
                        if (webContainer == null) {
                            // A null webContainer means onDestroy has already run, so the response
                            // is dropped; this return also skips the log and alignment at the end
                            // of onSuc.
                            return;
                        }
                        // The HTML is loaded with the API's v5_0 base URL so relative links and
                        // assets in it resolve against the server.
                        getIWebview()
                                .loadDataWithBaseURL(UrlConfig.baseUrl + "v5_0/", "" + entity.getData().getData(), "text/html", "utf-8", null);
                        Params params = entity.getData().getParams();
                        // A deleted thread hides the share icon, collect button and whole bottom
                        // bar and keeps every stored field from the earlier load.
                        if (params.getIs_delete() == 1) {
                            icon_share.setVisibility(View.GONE);
                            rlCollect.setVisibility(View.GONE);
                            ll_bottom.setVisibility(View.GONE);
                        } else {
                            icon_share.setVisibility(View.VISIBLE);
                            rlCollect.setVisibility(View.VISIBLE);
                            ll_bottom.setVisibility(View.VISIBLE);
                            // postId is replaced by the tid from the response, so later requests
                            // use the server's id even when the activity was opened from a link.
                            postId = "" + params.getTid();
                            forumId = params.getFid(); // 板块ID
                            isAnonymous = params.getIs_anonymous() != 0;
                            wapAppInterface
                                    .setFid(forumId);
                            authorId = params.getTouid();
                            wapAppInterface
                                    .setAuthorId(authorId);
                            wapAppInterface
                                    .setAnonymous(isAnonymous ? 1 : 0);
                            wapAppInterface.setTid(params.getTid());
                            threadTitle = params.getThreadTitle();
                            // The like state is handed to the reply view as well, so the reply
                            // dialog shows the same praise state as the bottom bar.
                            likeState = params.getIsping();
                            SystemPostActivity.getJsReplyView(SystemPostActivity.this)
                                    .setPraiseState(likeState);
                            collectState = params.getIsfavor();
                            shareUrl = params.getSharelink();
                            shareImage = params.getShareimg();
                            shareContent = params.getSharecontent();
                            wxParams = params.getWxMiniProgram();
                            // replyNumText holds the replies count as text; ForumReplySuccessEvent
                            // parses it, adds one and recomputes pageCount from it.
                            replyNumText = "" + params.getReplies();
                            totalReplies = params.getTotalReplies();
                            // collectStatus starts from totalReplies here and then tracks replies
                            // posted from this page.
                            collectStatus = totalReplies;
                            pageCount = params.getTotalpages();
                            canDelete = params.getIs_can_del();

                            packageId = params.getPackage_id();
                            packageStatus = params.getPackage_status();

                            redirectUrl = params.getDirect();
                            editUrl = params.getAllow_edit_url();
                            authorName = params.getAuthor();
                            sharePosterUrl = params.getShare_poster_url();
                            hotPingsState = params.getIs_hot_pings();
                            hidePosterState = params.getIs_hide_poster();
                            hidePosterContent = params.getIs_hide_poster_content();
                            // Saved on every successful load, so each reload writes the history
                            // entry again unless the user turned history off.
                            saveReadHistory(params);
                            // With no replies the counter stays in the layout but is invisible;
                            // otherwise it shows the number and is realigned because its width
                            // changed.
                            if (totalReplies == 0) {
                                tv_reply_num.setVisibility(View.INVISIBLE);
                            } else {
                                tv_reply_num.setVisibility(View.VISIBLE);
                                tv_reply_num.setText(String.valueOf(totalReplies));
                                alignCounterViews();
                            }

                            // A like count of 0 removes the badge from the layout; any other count
                            // shows it and realigns it.
                            if (params.getPingnum() == 0) {
                                post_zan_num.setVisibility(View.GONE);
                            } else {
                                post_zan_num.setVisibility(View.VISIBLE);
                                post_zan_num.setText(params.getPingnum() + "");
                                alignCounterViews();
                            }

                            LogUtil.e("Client_get_paramsEvent", "totalPages==>" + pageCount);
                            // likeState 1 shows the tinted selected icon, 0 the plain unselected
                            // icon; other values leave the icon as it was.
                            if (likeState == 1) {
                                imageView.setImageDrawable(DrawableUtil.tintDrawable(ContextCompat.getDrawable(mContext,
                                        R.mipmap.ic_forum_like_selected),
                                        ConfigHelper.getColorMainInt(mContext)));
                            } else if (likeState == 0) {
                                imageView.setImageResource(R.mipmap.ic_forum_like_unselected);
                            }
                            setPageText(pageCount,
                                    currentPage);

                            if (collectState == 1) {
                                imvCollect.setImageDrawable(DrawableUtil.tintDrawable(ContextCompat.getDrawable(mContext,
                                        R.mipmap.ic_forum_collection_selected),
                                        ConfigHelper.getColorMainInt(mContext)));
                            } else {
                                imvCollect.setImageDrawable(DrawableUtil.tintDrawable(ContextCompat.getDrawable(mContext,
                                        R.mipmap.ic_forum_collection_unselected),
                                        ContextCompat.getColor(mContext,
                                        R.color.color_666666)));
                            }

                            // The author id is also stored in preferences so other screens can
                            // read it.
                            PreferenceStore.getInstance().putInt("author_id", authorId);// 帖子作者ID
                            // The new-share red dot appears only for the logged-in, non-anonymous
                            // author, when the feature flag is 1 and the dot has never been
                            // dismissed; the share icon click stores that dismissal.
                            if (UserManager.getInstance().isLogin() && authorId == UserManager.getInstance().getUid()
                                    && AppConfig.getInstance().getShareRedPointEnabled() == 1 && !PreferenceStore.getInstance().getBoolean("forum_has_show_share_red_point", false)
                                    && !isAnonymous) {
                                imvShareNew.setVisibility(View.VISIBLE);
                            } else {
                                imvShareNew.setVisibility(View.GONE);
                            }

                            // packageStatus follows the field note: 0 no packet, 1 packet
                            // available, 2 packet emptied; each branch decides between the
                            // share-help count and the packet icon.
                            if (packageStatus != 0) {
                                if (packageStatus == 2) {
                                    share_tip.setVisibility(View.GONE);
                                    // A non-empty, non-zero share_help_num wins over the icon.
                                    // Example: "3" shows the count 3 and hides the icon; "0" or
                                    // empty shows the emptied-packet icon.
                                    if (!StringUtil.isEmpty(params.getShare_help_num()) && Integer.valueOf(params.getShare_help_num()) != 0) {
                                        post_share_num.setVisibility(View.VISIBLE);
                                        imvRedPacket.setVisibility(View.GONE);
                                        post_share_num.setText(params.getShare_help_num());
                                    } else {
                                        imvRedPacket.setImageResource(R.mipmap.icon_pai_red_packet_empty);
                                        imvRedPacket.setVisibility(View.VISIBLE);
                                        post_share_num.setVisibility(View.GONE);
                                    }
                                } else if (packageStatus == 1) {
                                    // The "share for red packet" tip shows only once per process
                                    // and only in reward mode 0, and hides itself after five
                                    // seconds through handler.
                                    if (!hasShowShareIcon && AppConfig.getInstance().getRewardMode() == 0) {
                                        share_tip.setVisibility(View.VISIBLE);
                                        share_tip.setText("分享领红包");
                                        handler.postDelayed(new Runnable() {
                                            @Override
                                            public void run() {
                                                share_tip.setVisibility(View.GONE);
                                            }
                                        }, 5000L);
                                        hasShowShareIcon = true;
                                    } else {
                                        share_tip.setVisibility(View.GONE);
                                    }

                                    // Same count-or-icon rule as the emptied case, but the icon is
                                    // the full red packet.
                                    if (!StringUtil.isEmpty(params.getShare_help_num()) && Integer.valueOf(params.getShare_help_num()) != 0) {
                                        post_share_num.setVisibility(View.VISIBLE);
                                        imvRedPacket.setVisibility(View.GONE);
                                        post_share_num.setText(params.getShare_help_num());
                                    } else {
                                        imvRedPacket.setImageResource(R.mipmap.icon_pai_red_packet);
                                        imvRedPacket.setVisibility(View.VISIBLE);
                                        post_share_num.setVisibility(View.GONE);
                                    }
                                }
                            } else {
                                // Without a packet the icon is always hidden and only a non-zero
                                // share_help_num is shown.
                                imvRedPacket.setVisibility(View.GONE);
                                if (!StringUtil.isEmpty(params.getShare_help_num()) && Integer.valueOf(params.getShare_help_num()) != 0) {
                                    post_share_num.setVisibility(View.VISIBLE);
                                    post_share_num.setText(params.getShare_help_num());
                                } else {
                                    post_share_num.setVisibility(View.GONE);
                                }
                                share_tip.setVisibility(View.GONE);
                            }

                            // hasPackage must be set before initShareHelper on the next line,
                            // because the helper's comment option reads it.
                            if (params.package_open == 1) {
                                SystemPostActivity.this.hasPackage = true;
                            } else {
                                SystemPostActivity.this.hasPackage = false;
                            }

                            initShareHelper();
                            // The floating frame and reply-task widgets are driven only in reward
                            // mode 0.
                            if (AppConfig.getInstance().getRewardMode() == 0) {
                                postBottomRedPacket.showFloatFrame(params.getShow_float_frame(), params.getFloat_frame_icon(), params.getFloat_frame_direct());
                                if (params.getTask_reply_info() != null) {
                                    postBottomRedPacket.bindTaskReplyInfo(params.getTask_reply_info());
                                    postBottomRedPacket.updateTaskReplyState(params.getTask_reply_info());
                                    // The praise tip shows when the task has liking on, the share
                                    // tip isn't showing and the tip hasn't been shown in this
                                    // process; it also hides after five seconds.
                                    if ((params.getTask_reply_info().ping_open) == 1 && share_tip.getVisibility() != View.VISIBLE && !hasShowPraise) {
                                        praise_tip.setText("点赞有礼");
                                        praise_tip.setVisibility(View.VISIBLE);
                                        handler.postDelayed(new Runnable() {
                                            @Override
                                            public void run() {
                                                praise_tip.setVisibility(View.GONE);
                                            }
                                        }, 5000L);
                                        hasShowPraise = true;
                                    } else {
                                        praise_tip.setVisibility(View.GONE);
                                    }
                                }
                            }

                            // Tracking parses postId; a failure is caught so the visibility
                            // updates below still run.
                            try {
                                ActionTracker.getInstance().track(1, Integer.valueOf(postId),
                                        forumId);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            // The like button appears only when the params allow liking.
                            if (params.getAllow_like() == 1) {
                                rl_forum_detail_like.setVisibility(View.VISIBLE);
                            } else {
                                rl_forum_detail_like.setVisibility(View.GONE);
                            }
                            // With replies allowed the comment button shows and the write box uses
                            // the configured hint or a default; otherwise the button hides and the
                            // box is disabled with the reply-disabled hint.
                            if (params.getAllow_reply() == 1) {
                                post_comment.setVisibility(View.VISIBLE);
                                if (StringUtil.isEmpty(AppConfig.getInstance().getReplyHint())) {
                                    tvWriteComment.setText("说点什么吧...");
                                } else {
                                    tvWriteComment.setText(AppConfig.getInstance().getReplyHint());
                                }
                                llWriteComment.setEnabled(true);
                            } else {
                                post_comment.setVisibility(View.GONE);
                                tvWriteComment.setText(AppConfig.getInstance().getReplyDisabledHint());
                                llWriteComment.setEnabled(false);
                            }

                        }
                    }

                    LogUtil.e("onResponse", "" + entity.getData().getData());
                    // Runs after every success, including an empty body, so the count badges stay
                    // aligned.
                    alignCounterViews();
                }

                @Override
                public void onFail(Call<BaseEntity<PostData>> call, Throwable t, int code) {
                    // Network failure: the loading view shows the error code and a tap on it
                    // retries with the same paging state.
                    if (mLoadingView != null) {
                        mLoadingView.dismissLoadingView();

                        mLoadingView.showFailed(code);

                        mLoadingView
                                .setOnFailedClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                loadPostDetail();
                            }
                        });
                    }
                }

                @Override
                public void onOtherRet(BaseEntity<PostData> baseEntity, int code) {
                    // A server result other than success is handled the same way as a network
                    // failure.
                    if (mLoadingView != null) {
                        mLoadingView.dismissLoadingView();

                        mLoadingView.showFailed(code);

                        mLoadingView
                                .setOnFailedClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                loadPostDetail();
                            }
                        });
                    }
                }

                @Override
                public void onAfter() {

                }
            });

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * 保存帖子的滚动位置
     */
    public final void saveScrollPosition() {
        // Upserts the web view's current scroll offset for this post: inserts a new row with flag
        // 1 when none exists, otherwise updates the stored row; Integer.parseInt throws when
        // postId isn't numeric.
        ForumViewStateEntity forumViewStateEntity = ViewStateDao.getViewState(Integer.parseInt(postId));
        if (forumViewStateEntity == null) {
            ViewStateDao.insertViewState(Integer.parseInt(postId), getIWebview().getScrollY2(), 1);
        } else {
            forumViewStateEntity.setScrollY(getIWebview().getScrollY2());
            DbHelper.getInstance().update(forumViewStateEntity);
        }
    }


    /**
     * 评论回复
     *
     * @param title
     * @param before
     * @param after
     * @param hint
     * @param msgtype
     * @param requestCode
     * @param transportMap
     */
    public final void openReplyDialog(String title, String before, String after, String hint, String msgtype, int requestCode, Map<String, String> transportMap) {
        // Asks the server whether anonymous replies are allowed and opens the dialog only in
        // onAfter, so it opens after success, failure or another result alike. title goes to
        // showReplyDialog as its title argument, before and after make the dialog title, hint is
        // passed through, msgtype is an optional JSON of features.
        if (jsReplyView == null) {
            jsReplyView = new JsReplyView();
        }
        if (replyConfig == null) {
            replyConfig = new ReplyConfig();
        }
        ForumApi forumApi = ApiClient.getInstance().create(ForumApi.class);
        //anonymous=1 显示匿名按钮 select_anonymous_btn=1选中
        HashMap<String, Object> paramMap = new HashMap<>();
        paramMap.put("fid", forumId);
        paramMap.put("tid", postId);
        forumApi.checkAnonymous(paramMap).enqueue(
                new HttpCallback<BaseEntity<CheckAnonymous>>() {
                    @Override
                    public void onOtherRet(BaseEntity<CheckAnonymous> entity, int code) {
                        // Any non-success result turns the anonymous option off.
                        replyConfig.hideUser = 0;
                    }

                    @Override
                    public void onSuc(BaseEntity<CheckAnonymous> result) {
                        // hideUser 0 hides the anonymous option, 1 shows it unchecked, 2 shows it
                        // checked.
                        if (result.getData().anonymous == 1) {
                            if (result.getData().select_anonymous_btn == 1) {
                                replyConfig.hideUser = 2;
                            } else {
                                replyConfig.hideUser = 1;
                            }
                        } else {
                            replyConfig.hideUser = 0;
                        }
                        replyConfig.setCheckAnonymous(result.getData());
                    }

                    @Override
                    public void onFail(Call<BaseEntity<CheckAnonymous>> call, Throwable t, int code) {
                        replyConfig.hideUser = 0;
                    }

                    @Override
                    public void onAfter() {
                        // Runs after every outcome, so the dialog still opens when the anonymity
                        // check failed, just without the option.
                        replyConfig.page_title_pre = before;
                        replyConfig.page_title_after = after;
                        // Placeholder comes from AppConfig when set, else from the bundled
                        // video-comment hint string.
                        if (TextUtils.isEmpty(AppConfig.getInstance().getCommentPlaceholder())) {
                            replyConfig.contentPlaceholder = mContext.getResources().getString(R.string.video_comment_hint);
                        } else {
                            replyConfig.contentPlaceholder = AppConfig.getInstance().getCommentPlaceholder();
                        }
                        replyConfig.login = 0;
                        replyConfig.content = 1;
                        replyConfig.style = 0;
                        // msgtype, when given, is JSON with boolean keys emoji, at and section
                        // that switch emoticons, @-mentions and attachments on or off.
                        if (!TextUtils.isEmpty(msgtype)) {
                            JSONObject jsonObject = JSON.parseObject(msgtype);
                            if (jsonObject.getBoolean("emoji")) {
                                replyConfig.emoticon = 1;
                            } else {
                                replyConfig.emoticon = 0;
                            }
                            if (jsonObject.getBoolean("at")) {
                                replyConfig.at = 1;
                            } else {
                                replyConfig.at = 0;
                            }
                            if (jsonObject.getBoolean("section")) {
                                replyConfig.attach = 1;
                            } else {
                                replyConfig.attach = 0;
                            }
                            // A textPlaceholder replaces the title: the fixed "回复给" prefix plus
                            // the placeholder with every "回复" removed.
                            String textPlaceholder = jsonObject.getString("textPlaceholder");
                            if (!TextUtils.isEmpty(textPlaceholder)) {
                                replyConfig.page_title_pre = "回复给";
                                replyConfig.page_title_after = textPlaceholder.replace("回复", "");
                            }
                        } else {
                            // Without msgtype emoticons and @ are on and attach is set to 3.
                            replyConfig.emoticon = 1;
                            replyConfig.at = 1;
                            replyConfig.attach = 3;
                        }
                        replyConfig.filter_type = 0;
                        replyConfig.callBackName = "";
                        // Upload options as JSON: picture format, max size 1280, compress 80, up
                        // to nine images, camera shown.
                        replyConfig.attach_options = "{\"picFormat\":0,\"picMaxSize\":1280,\"compressOption\":80,\"uploadNum\":9,\"uploadType\":0,\"showCamera\":true}";//上传配置
                        replyConfig.position = 1;
                        // forumId goes through String.valueOf and parseInt, which gives back the
                        // same int; currentPage is passed as text so the dialog knows which page
                        // the reply belongs to.
                        getJsReplyView(SystemPostActivity.this).showReplyDialog(getSupportFragmentManager(), replyConfig, getIWebview(), true,
                                requestCode, replyMode, Integer.parseInt(String.valueOf(forumId)), title, currentPage + "", hint, postId, transportMap);
                    }
                }
        );
    }


    /**
     * Sends the collect request, then flips collectState from its local value on success rather
     * than from the response: 0 becomes 1 with a success toast and a collect report, anything else
     * becomes 0 with an undo toast.
     */
    public final void toggleCollect(int fid, int tid) {
        ApiClient.getInstance().create(ForumApi.class).collect(fid, tid).
                enqueue(new HttpCallback<BaseEntity<Void>>() {

                    @Override
                    public void onFail(Call<BaseEntity<Void>> call, Throwable t, int code) {

                    }

                    @Override
                    public void onSuc(BaseEntity<Void> result) {
                        if (collectState == 0) {
                            collectState = 1;
                            imvCollect.setImageDrawable(DrawableUtil.tintDrawable(ContextCompat.getDrawable(mContext, R.mipmap.ic_forum_collection_selected),
                                    ConfigHelper.getColorMainInt(mContext)));
                            Toast.makeText(SystemPostActivity.this, "收藏成功", Toast.LENGTH_SHORT).show();
                            // The collect is also reported to ImClient with the user id, fid,
                            // postId, type "4" and true for add, false for remove.
                            ImClient.getInstance().reportCollect(
                                    "" + UserManager.getInstance().getUid()
                                    , "" + fid, postId, "4", true);
                        } else {
                            collectState = 0;
                            imvCollect.setImageDrawable(DrawableUtil.tintDrawable(ContextCompat.getDrawable(mContext, R.mipmap.ic_forum_collection_unselected),
                                    ContextCompat.getColor(mContext, R.color.color_666666)));
                            Toast.makeText(SystemPostActivity.this, "取消收藏成功", Toast.LENGTH_SHORT).show();
                            ImClient.getInstance().reportCollect(
                                    "" + UserManager.getInstance().getUid()
                                    , "" + fid, postId, "4", false);
                        }
                    }

                    @Override
                    public void onOtherRet(BaseEntity<Void> entity, int code) {

                    }

                    @Override
                    public void onAfter() {
                        // The progress dialog shown by the caller is dismissed after any outcome
                        // unless the activity is finishing.
                        if (isFinishing()) {
                            return;
                        }
                        if (progressDialog != null) {
                            progressDialog.dismiss();
                        }
                    }
                });
    }

    /**
     * Sends the opposite of likeState, updates the badge and icon, tells the page, then flips
     * likeState. from is the JS function name used when jsCallbackSet is true. A second call while
     * one is pending returns at once.
     */
    public final void toggleLike(String from) {
        if (followInProgress) {
            return;
        }
        int likeStatus;
        if (likeState == 1) {
            likeStatus = 0;
        } else {
            likeStatus = 1;
        }
        followInProgress = true;
        final int finalLikeStatus = likeStatus;
        ApiClient.getInstance().create(ForumApi.class).likeThread(likeStatus, "" + targetId, "" + postId, threadTitle, 3).
                enqueue(new HttpCallback<BaseEntity<ThumbsUpEntity>>() {
                    @Override
                    public void onFail(Call<BaseEntity<ThumbsUpEntity>> call, Throwable t, int code) {
                        // On network failure the helper is reset to the unchanged likeState so the
                        // button leaves its pending look.
                        likeClickHelper.setLikeState(likeState);
                        setFollowInProgress(SystemPostActivity.this, false);
                    }

                    @Override
                    public void onSuc(BaseEntity<ThumbsUpEntity> result) {
                        int zan_post = 0;
                        String mid = UserManager.getInstance().getUid() + "";
                        String mtoken = UserManager.getInstance().getToken() + "";
                        String udid = UserManager.getInstance().getUdid() + "";
                        // likeState hasn't been flipped yet, so likeState == 0 here means the user
                        // just liked; the bus event carries that new state.
                        PaiPostLikeEvent likeEvent= new PaiPostLikeEvent();
                        likeEvent.setFid(Integer.valueOf(String.valueOf(forumId)));
                        likeEvent.setLike(likeState==0);
                        //更新点赞数
                       MyApplication.getBus().post(likeEvent);

                       // Liking adds one to the badge, treating empty text as 0, e.g. "5" becomes
                       // "6". Unliking subtracts one and hides the badge at 0 or below, e.g. "1"
                       // becomes hidden and empty.
                       if (likeState == 0) {
                           if (!StringUtil.isEmpty(post_zan_num.getText().toString())) {
                               zan_post = Integer.parseInt(post_zan_num.getText().toString());
                           }
                           zan_post++;
                           post_zan_num.setVisibility(View.VISIBLE);
                           post_zan_num.setText(String.valueOf(zan_post));
                       } else {
                           zan_post = Integer.parseInt(post_zan_num.getText().toString());
                           zan_post--;
                           if (zan_post <= 0) {
                               post_zan_num.setVisibility(View.GONE);
                               post_zan_num.setText("");
                           } else {
                               post_zan_num.setVisibility(View.VISIBLE);
                               post_zan_num.setText(String.valueOf(zan_post));
                           }
                       }

                       alignCounterViews();

                        // When the page asked through JsCallbackEvent, the named function is
                        // called with uid, token and udid, each quoted by jsString; otherwise
                        // client_ping_thread is loaded.
                        if (jsCallbackSet) {
                            imageView.setImageDrawable(DrawableUtil.tintDrawable(ContextCompat.getDrawable(mContext, R.mipmap.ic_forum_like_selected),
                                    ConfigHelper.getColorMainInt(mContext)));
                            String jsMethod = from + "(" + mid + "," + jsString(mtoken) + "," + jsString(udid) + ");";
                            JsBridge.evaluate(getIWebview(), jsMethod);
                        } else {
                            getIWebview().loadUrl("javascript:client_ping_thread(" + mid + ",\"" + mtoken + "\",\"" + udid + "\")");
                        }
                        // likeState is flipped only after the page has been told, so the code
                        // above sees the state from before the click.
                        if (likeState == 0) {
                            likeState = 1;
                        } else {
                            likeState = 0;
                        }
                        likeClickHelper.setLikeState(likeState);
                        // finalLikeStatus is what was sent to the server: 1 reports a like to
                        // ImClient, 0 reports an unlike (sent as 2).
                        if (finalLikeStatus == 1) {
                            ImClient.getInstance().reportLike(String.valueOf(UserManager.getInstance().getUid()), String.valueOf(forumId), postId, 1, "4");
                        } else {
                            ImClient.getInstance().reportLike(String.valueOf(UserManager.getInstance().getUid()), String.valueOf(forumId), postId, 2, "4");
                        }
                        // Only a new like can carry task info; when it does, the bottom red-packet
                        // widget is updated and shows it.
                        if (finalLikeStatus == 1) {
                            if (result.getData() != null) {
                                if (result.getData().task_info != null) {
                                    postBottomRedPacket.setTaskInfo(result.getData().task_info);
                                    postBottomRedPacket.showTaskInfo(result.getData().task_info);
                                }
                            }
                        }
                    }

                    @Override
                    public void onOtherRet(BaseEntity<ThumbsUpEntity> entity, int code) {
                        // A non-success result resets the helper and redraws the icon from the
                        // unchanged likeState.
                        likeClickHelper.setLikeState(likeState);
                        if (likeState == 0) {
                            imageView.setImageResource(R.mipmap.ic_forum_like_unselected);
                        } else {
                            imageView.setImageDrawable(DrawableUtil.tintDrawable(ContextCompat.getDrawable(mContext, R.mipmap.ic_forum_like_selected),
                                    ConfigHelper.getColorMainInt(mContext)));
                        }
                    }

                    @Override
                    public void onAfter() {
                        // Clears the in-flight flag after every outcome so the next like or follow
                        // can proceed.
                        setFollowInProgress(SystemPostActivity.this, false);
                    }
                });
    }


    /**
     * Puts sorting and filters back to their defaults and paging to page 1 of 1; callers call it
     * before loadPostDetail so the reload starts from the first page in default order.
     */
    public final void resetReplyState() {
        sortType = 0;
        anonymousMode = 2;
        contentStyle = 0;
        currentPage = 1;
        pageCount = 1;
    }

    /**
     * 保存查看的浏览记录历史
     *
     * @param dataBean
     */
    public final void saveReadHistory(Params dataBean) {
        // The MMKV flag not_save_read_history turns history off; when it is true nothing is
        // written.
        boolean isNotSaveRead = MMKV.defaultMMKV().getBoolean("not_save_read_history", false);
        if (isNotSaveRead) {
            return;
        }
        ViewHistoryItemEntity bean = new ViewHistoryItemEntity();
        bean.setUid(UserManager.getInstance().getUid());
        // Stored as type 1 with the tid, title and reply count; the like count is written as -1.
        bean.setType(1);
        bean.setSide_id(dataBean.getTid());
        bean.setContent(dataBean.getThreadTitle());
        bean.setNum_replay(dataBean.getReplies());
        bean.setNum_like(-1);
        DbHelper.getInstance().saveViewHistory(bean);
    }

    /**
     * 对齐评论／点赞／分享右上角控件
     */
    public final void alignCounterViews() {
        // Each listener removes itself on the first layout pass, so one call positions each badge
        // once after its text or visibility changed. Example: icon right edge 200px and badge
        // width 44px give x = 200 - 20 = 180, and a 40px-high badge moves up 10px.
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
                post_zan_num.setTranslationY(-post_zan_num.getHeight() / 4);
            }
        });

        post_share_num.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                post_share_num.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                post_share_num.setX(pai_image_share.getRight() - post_share_num.getWidth() / 2.2f);
                post_share_num.setTranslationY(-post_share_num.getHeight() / 4);
            }
        });
    }

    public final void setPageText(int totalPage, int currentPage) {
        // Shows the pager as "current/total", e.g. page 2 of 5 reads "2/5".
        tvPage.setVisibility(View.VISIBLE);
        tvPage.setText(currentPage + "/" + totalPage);
        tvPage.setVisibility(View.VISIBLE);
    }

    public final void setRefreshEnable(boolean isEnable) {
        // Null-checked because it can be called before the views are bound.
        if (swipeRefreshLayout != null) {
            swipeRefreshLayout.setEnabled(isEnable);
        }
    }

    public final void handlePosterBitmap(Bitmap bitmap) {
    }

    public final void sharePoster(WebView webView) {
        // Built only once, so the callback keeps the web view passed on the first call; each call
        // restarts the capture, which auto-scrolls every 10 ms.
        if (adapterHolder == null) {
            adapterHolder = new ImageLoaderHolder.Builder(SystemPostActivity.this)
                    .setWebView(webView)
                    .setAutoScroll(true)
                    .setScrollInterval(10)
                    .setCallback(new PosterCallback() {
                        @Override
                        public void onStart() {

                        }

                        @Override
                        public void onSuccess(Bitmap b, boolean hasHeader) {
                            // The poster bitmap goes to handlePosterBitmap and the web view
                            // scrolls back to the top because the capture scrolled it.
                            pbPoster.setVisibility(View.GONE);
                            handlePosterBitmap(b);
                            LogUtil.d("cost_time_pic_merg", System.currentTimeMillis() + "");
                            webView.scrollTo(0, 0);
                        }

                        @Override
                        public void onFail(int failId, String failDes) {
                            pbPoster.setVisibility(View.GONE);
                            new StringBuilder().append("onFail = ").append(failDes);
                        }
                    })
                    .build();

        }
        adapterHolder.start();
    }

    /**
     * 初始话分享的dialog
     */
    public final void initShareDialog() {
        // Registers the screenshot listener only when packageOpen is false, so repeated resumes
        // don't stack listeners; onPause clears it through stopScreenShotListen.
        shareHelper = ShareHelper.getInstance(mContext); // 分享的实例
        if (!packageOpen) {
            if (shareHelper != null) {
                shareHelper.addScreenShotListener(new ShareHelper.ScreenShotListener() {
                    @Override
                    public void onScreenShot(String path) {
                        // A screenshot taken before the page finished loading only shows a toast.
                        if (loadState == 0) {
                            Toast.makeText(mContext,
                                    "请稍后操作，请稍后操作...", Toast.LENGTH_SHORT).show();
                            return;
                        }
                        ShareEntity shareEntity = new ShareEntity("" + postId,
                                "" + shareTitle,
                                "" + shareImage,
                                "" + shareUrl,
                                "" + shareDesc, 0,
                                likeCount,
                                shareCount,
                                commentCount,
                                "" + threadTitle,
                                UrlConfig.getBaseUrl(UrlConfig.ENV) + postId,
                                replyPid,
                                contentStyle);
                        // The crop dialog is shown on whatever activity is in front, with a
                        // ShareEntity built from the current share fields and the thread URL.
                        new CropScreenShareDialog().showShare((BaseActivity) AppContextHolder.getCurrentActivity(), path, shareEntity);
                    }
                });
                shareHelper.startListening();
                packageOpen = true;
            }
        }
    }

    public final void reportContentDetail() {
        // Builds an analytics record for this thread: content id, user id and level when logged
        // in, type, forum id, and time on page.
        UmengContentDetailEntity umengContentDetailEntity = new UmengContentDetailEntity();
        umengContentDetailEntity.setUM_Key_Content_id(postId);
        UserManager userManager = UserManager.getInstance();
        if (userManager.isLogin()) {
            umengContentDetailEntity.setUM_Key_User_ID(userManager.getUid());
            umengContentDetailEntity.setUM_Key_User_Level("0");
        }
        umengContentDetailEntity.setUM_Key_Content_Type("帖子");
        umengContentDetailEntity.setUM_Key_Content_forum(String.valueOf(forumId));
        // The same elapsed time is reported in milliseconds and in whole seconds, e.g. 95,400 ms
        // gives 95 s.
        umengContentDetailEntity.setUM_Key_Content_Video_Watch_Length(System.currentTimeMillis() -
                startTime);
        umengContentDetailEntity.setUM_Key_Hold_Duration((System.currentTimeMillis() -
                startTime) / 1000);
        UserCacheUtil.reportUmengContent(mContext, umengContentDetailEntity);
    }

    /**
     * Override url loading.
     * @param request the request
     * @return the boolean
     */
    public final boolean afterShouldOverrideUrlLoading(WebResourceRequest request) {
        // Checks in order: tel: opens the dialer, the app's own scheme opens an in-app link, other
        // non-http schemes open an external app if one resolves, and http(s) reloads the detail
        // below API 26. The return is true for the handled cases and otherwise true only below API
        // 26.
        LogUtil.e("aaaa" , request.getUrl().toString() + "");
        String url = request.getUrl().toString() + "";
        if (url.startsWith("tel:")) {
            Uri phoneURI = Uri.parse(url);
            startActivity(new Intent(Intent.ACTION_DIAL, phoneURI));
            return true;
        }

        if (url.startsWith(getString(R.string.app_name_pinyin))) {
            DirectLinkOpener.open(mContext, url, false);
            return true;
        }

        if (!url.startsWith("http") &&
                !url.startsWith("https")) {
            try {
                if (!TextUtils.isEmpty(url)) {
                    Uri otherUri = Uri.parse(url);
                    Intent intent = new Intent(Intent.ACTION_VIEW, otherUri);
                    if (intent.resolveActivity(getPackageManager()) != null) {
                        startActivity(intent);
                        return true;
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
         } else {
            if (Build.VERSION.SDK_INT < 26) { // 在小于8.0的机型上去做该操作. ，
                loadPostDetail();
            }
         }
        return Build.VERSION.SDK_INT < 26;
    }

    public final IWebviewHolder getIWebview() {
        return getWebviewStrategy().getHolder();
    }

    public final WebviewStrategy getWebviewStrategy() {
        // Picks X5 or the system web view from AppConfig the first time and whenever the holder is
        // gone; every getIWebview call comes through here, so the first call decides the type.
        if (webviewStrategy == null || webviewStrategy.getHolder() == null) {
            IWebviewHolder iWebviewHolder = null;
            if (AppConfig.getInstance().isX5Enabled()) {
                iWebviewHolder = new CustomWebviewX5(SystemPostActivity.this);
            } else {
                iWebviewHolder = new CustomWebview(SystemPostActivity.this);
            }
            webviewStrategy = new WebviewStrategy(iWebviewHolder);
        }
        return webviewStrategy;
    }

    public final void hideKeyboard() {
        // Hides the keyboard from the focused view when there is one; with no focus it uses the
        // page-jump dialog's edit text instead.
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm.isActive()) {
            if (SystemPostActivity.this.getCurrentFocus() != null) {
                if (SystemPostActivity.this.getCurrentFocus().getWindowToken() != null) {
                    imm.hideSoftInputFromWindow(SystemPostActivity.this.getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                }
            } else {
                imm.hideSoftInputFromWindow(pageJumpDialog.getEditText().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }
    }

    @Override
    public void init(Bundle savedInstanceState) {
        startTime = System.currentTimeMillis();
        setContentView(R.layout.activity_systempost);
        ButterKnife.bind(this);
        setSlideBack();
        optionsDialog = new OptionsDialog(mContext);
        // A VIEW intent reads tid and replyid from the link's query; isFullScreen becomes true
        // when this is the task root or the app is in the foreground, so back then leads to the
        // main screen.
        if ("android.intent.action.VIEW".equals(getIntent().getAction())) {
            Uri data = getIntent().getData();
            if (data != null) {
                try {
                    if (isTaskRoot()) {
                        isFullScreen = true;
                    } else {
                        if (AppContextHolder.isAppForeground()) {
                            isFullScreen = true;
                        } else {
                            isFullScreen = false;
                        }
                    }
                    postId = data.getQueryParameter("tid") + "";
                    defaultPageNumber = data.getQueryParameter("replyid") + "";
                } catch (Exception e) {
                    e.printStackTrace();
                    // Any failure reading the link leaves postId empty, which skips view setup and
                    // loading below.
                    postId = "";
                }

            }
        } else {
            // A normal launch reads tid, reply_id (default "0"), target_page (default 1), point,
            // toComment and isGoToMain from the extras.
            try {
                postId = getIntent().getExtras().getString("tid", "") + "";
                defaultPageNumber = getIntent().getExtras().getString("reply_id", "0") + "";
                currentPage = getIntent().getExtras().getInt("target_page", 1);
                points = getIntent().getExtras().getInt("point", 0);
                isToComment = getIntent().getExtras().getBoolean("toComment", false);
                LogUtil.e("reply_id",defaultPageNumber+"");
                LogUtil.e("reply_id", "reply_id==>" + defaultPageNumber);

                isFullScreen = getIntent().getBooleanExtra("isGoToMain", false);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Found even when postId is empty, so later null checks on webContainer mean destroyed
        // rather than never created.
        webContainer = (FrameLayout) findViewById(R.id.web_layout);

        // 加载Loading 界面
        if (!StringUtil.isEmpty(postId)) {
            // cacheKey is set before initView registers on the bus, so tag checks with
            // cacheKey.equals never see null.
            cacheKey = System.currentTimeMillis() + postId;
            // 初始化view
            initView();
            if (mLoadingView != null) {
                mLoadingView.showLoading(true);
            }
            // The first detail request is made from this listener rather than directly;
            // ensureSettingsThenLoad then loads, fetching base settings first when hosts or cookie
            // domains are still empty.
            AppConfig.getInstance().addBaseSettingListener(new BaseSettingListener() {
                @Override
                public void onBaseSettingReceived(boolean success) {
                    ensureSettingsThenLoad();
                }
            });
        }

        // The task progress view is bound and shown even when postId is empty.
        TaskManager.getInstance().setTid(postId);
        TaskManager.getInstance().bindProgressView(circle_task_progress);
        TaskManager.getInstance().setVisible(true);
    }

    public final void initFileChooseDialog() {
        photoDialog = new PhotoDialog(mContext);
    }

    public final void initListener() {
        llWriteComment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The write box goes through replyToThread, so it gets the same double-click,
                // login and loading checks as other reply entry points.
                replyToThread();
            }
        });
        likeClickHelper = new LikeClickHelper();
        likeClickHelper.bindView(rl_forum_detail_like, new LikeClickHelper.OnLikeClickListener() {
            @Override
            public void onClick() {
                isLiked = false;
                if (UserManager.getInstance().isLogin()) {
                    if (loadState == 0) {
                        Toast.makeText(mContext,
                                "加载中，请稍后操作...", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    if (likeState == 0) {
                        // The helper gets pending state 2 when the thread is currently unliked and
                        // 3 when it is liked, before the request is sent.
                        likeClickHelper.changeLikeState(2);
                    } else {
                        likeClickHelper.changeLikeState(3);
                    }
                    // The button's like result goes to the page through client_ping_thread.
                    jsCallbackSet = false;
                    toggleLike("");
                    // The click animation runs on the like icon; at its end the icon is redrawn
                    // from likeState as it stands then.
                    AnimatorSet animatorSet = (AnimatorSet) AnimatorInflater.loadAnimator(
                            mContext,
                            R.animator.btn_like_click);
                    animatorSet.setTarget(SystemPostActivity.this.imageView);
                    animatorSet.start();
                    animatorSet.addListener(new AnimatorListenerAdapter() {
                        @Override
                        public void onAnimationEnd(Animator animation) {
                            super.onAnimationEnd(animation);
                            try {
                                if (likeState == 0) {
                                    SystemPostActivity.this.imageView.setImageDrawable(DrawableUtil.tintDrawable(
                                            ContextCompat.getDrawable(mContext,
                                                    R.mipmap.ic_forum_like_selected),
                                            ConfigHelper.getColorMainInt(mContext)));
                                } else {
                                    SystemPostActivity.this.imvLike.setImageResource(R.mipmap.ic_forum_like_unselected);
                                }
                                likeAnimator = null;
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void onAnimationStart(Animator animation) {
                            super.onAnimationStart(animation);
                        }
                    });
                } else {
                    if (SystemPostActivity.this.isFastDoubleClick()) {
                        return;
                    }
                    Intent intent = new Intent(mContext, LoginActivity.class);
                    SystemPostActivity.this.startActivity(intent);
                }
            }
        });
        // Empty input shows a prompt; text that isn't a number counts as page 0; only 1 to
        // pageCount is accepted. Example with pageCount 5: "3" loads page 3, while "7" or "abc"
        // shows the wrong-page toast and keeps the dialog open.
        pageJumpDialog.getConfirmButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String pageText = pageJumpDialog.getEditText().getText().toString();
                if (StringUtil.isEmpty(pageText.trim())) {
                    Toast.makeText(SystemPostActivity.this, "请输入需要跳转的页数", Toast.LENGTH_SHORT).show();
                    return;
                }
                int page;
                try {
                    page = Integer.valueOf(pageText);
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                    page = 0;
                }
                if (page >= 1 && page <= pageCount) {
                    currentPage = page;
                    hideKeyboard();
                    pageJumpDialog.dismiss();
                    loadPostDetail();
                    return;
                }
                Toast.makeText(SystemPostActivity.this, "请输入正确的页数", Toast.LENGTH_SHORT).show();
            }
        });
        pageJumpDialog.getCancelButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                hideKeyboard();
                pageJumpDialog.dismiss();
            }
        });
    }

    public final void initView() {
        setSupportActionBar(toolbar);
        rel_root.setFitsSystemWindows(true);
        toolbar.setContentInsetsAbsolute(0, 0);
        // The like icon is looked up again into imageView, which like toggling and loading update.
        imageView = (ImageView) findViewById(R.id.imv_like);
        moreDialog = new PageSelectDialog(mContext);
        pageJumpDialog = new PostDialog(mContext);
        // In dark mode the comment icon is tinted with -1, the ARGB int for white.
        if (ThemeUtils.isDarkMode()) {
            imvComment.setImageTintList(ColorStateList.valueOf(-1));
        }
        StoreHouseHeader header = new StoreHouseHeader(this);
        header.setPadding(0, DensityUtil.dp2px(this, 20.0F), 0, DensityUtil.dp2px(this, 20.0F));
        header.initWithString(ResourceUtils.getString(R.string.post_string));
        swipeRefreshLayout.setColorSchemeResources(android.R.color.holo_blue_bright, android.R.color.holo_green_light,
                android.R.color.holo_orange_light, android.R.color.holo_red_light);
        // Pull-to-refresh shows the bottom bar, resets to page 1 in default order, saves the
        // scroll position and reloads.
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                SystemPostActivity.this.ll_bottom.setVisibility(View.VISIBLE);
                resetReplyState();
                saveScrollPosition();
                loadPostDetail();
            }
        });
        tvPage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The dropdown lists pageCount pages with currentPage marked and hangs from the
                // toolbar.
                moreDialog
                        .showDropDown(pageCount,
                                currentPage,
                                SystemPostActivity.this.toolbar);
            }
        });
        moreDialog.setOnPageSelectListener(new PageSelectDialog.OnPageSelectListener() {
            @Override
            public void onShow() {
                // While the dropdown is open the cover fades in and the pager arrow points up;
                // onDismiss reverses both.
                SystemPostActivity.this.cover.setVisibility(View.VISIBLE);
                SystemPostActivity.this.cover.startAnimation(moreDialog
                        .getShowAnimation(mContext));
                Drawable drawable = ContextCompat.getDrawable(mContext,
                        R.mipmap.ic_forum_drop_up);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                SystemPostActivity.this.tvPage.setCompoundDrawables(null, null, drawable, null);
            }

            @Override
            public void onDismiss() {
                SystemPostActivity.this.cover.startAnimation(moreDialog
                        .getHideAnimation(mContext));
                SystemPostActivity.this.cover.setVisibility(View.GONE);
                Drawable drawable = ContextCompat.getDrawable(mContext,
                        R.mipmap.ic_forum_drop_down);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                SystemPostActivity.this.tvPage.setCompoundDrawables(null, null, drawable, null);
            }

            @Override
            public void onPageSelected(int page) {
                // Choosing a page also sets defaultPageNumber to "0", so the reload no longer
                // carries the reply id from the launch.
                currentPage = page;
                defaultPageNumber = "0";
                loadPostDetail();
            }
        });
        rlCollect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A progress dialog is shown before the request; toggleCollect dismisses it in its
                // onAfter.
                if (collectState == 1) {
                    showProgressDialog("正在取消收藏...");
                    toggleCollect(Integer.parseInt(postId), 0);
                } else {
                    showProgressDialog("正在收藏...");
                    toggleCollect(Integer.parseInt(postId), 1);
                }
            }
        });
        // Registered after cacheKey exists and before the web view is built; onDestroy
        // unregisters.
        MyApplication.getBus().register(this);
        icon_share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SystemPostActivity.this.showShareDialog();
                // Tapping share hides the red dot and stores that it was seen, so loadPostDetail
                // won't show it again.
                SystemPostActivity.this.imvShareNew.setVisibility(View.GONE);
                PreferenceStore.getInstance().putBoolean("forum_has_show_share_red_point", true);
            }
        });
        // initListener must run after pageJumpDialog is created above, because it sets that
        // dialog's button listeners.
        initExtraViews();
        initListener();
        // 双击标题栏回到顶部
        toolbar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!toolbarLocked) {
                    if (firstClickTime > 0L) {
                        lastClickTime = System.currentTimeMillis();
                        if (lastClickTime
                                - firstClickTime < 200L) {
                            getIWebview().getIView().scrollTo(0, 0);
                            firstClickTime = 0L;
                            doubleClicked = true;
                            return;
                        }
                    }
                    firstClickTime = System.currentTimeMillis();
                    doubleClicked = false;
                }
            }
        });
        // Debug entry that flips fixedAddress and returns the label of the new mode.
        addDebugFunction(new DebugFunction("海报固定地址") {
            @Override
            public String call() throws Exception {
                fixedAddress = !fixedAddress;
                return fixedAddress ? "固定地址" : "正常地址";
            }
        });
        // The web view is built last, after cacheKey, the views and the listeners exist.
        initWebview();
    }

    public final void initWebview() {
        /**
         * 此处为创建新webView，所以将创建的webview容器传入，即FrameLayout控件。
         */
        webContainer.addView(getIWebview().getIView(), new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        // The web view was added to the container just above, filling it; the container is then
        // made visible.
        webContainer.setVisibility(View.VISIBLE);
        /**
         * 关于WebView的各种init，参考{@see WebviewBuilder}
         */

        /**
         * 让WebView支持第三方Cookie
         * 如果需要让WebView支持使用第三方 Cookie 的功能，必须通过
         * {@link android.webkit.CookieManager}的 setAcceptThirdPartyCookies() 方法使其使用。
         */
        getIWebview().setAcceptThirdPartyCookies(true);

        // Syncs the forum cookies for the site domain with a leading dot so they also apply to its
        // subdomains.
        SystemCookieUtil.syncBBSCookie(this, "." + ResourceUtils.getString(R.string.site_domain));
        // The app's own marker is appended to the web view's default user agent so the server can
        // recognise in-app requests.
        String ua = getIWebview().getUserAgentString() + "; " + com.pelmevex.app153369.common.Constants.USER_AGENT;


        // Given cacheKey so events raised from QFNewPost calls carry this page's tag.
        wapAppInterface = new WapAppInterface(SystemPostActivity.this, getIWebview(), cacheKey);
        // The X5 and system branches configure the same builder options; they differ in callback
        // types, how request-based URL overrides are routed and how full-screen video ends.
        if (WebViewTypeUtil.isX5(getIWebview())) {
            WebSettingsUtil.initX5WebSettings(getIWebview().getX5WebView());


            if (getIWebview().getX5WebView().getX5WebViewExtension() != null) {
                Bundle data = new Bundle();
                data.putBoolean("standardFullScreen", false);// true表示标准全屏，false表示X5全屏
                data.putBoolean("supportLiteWnd", false);// false：关闭小窗；true：开启小窗
                data.putInt("DefaultVideoScreen", 2);
                // 1：以页面内开始，2：以全屏开始
                getIWebview().getX5WebView().getX5WebViewExtension().invokeMiscMethod("setVideoParams", data);
            }

            // QFNew and QFH5 get two separate WebAppInterface instances built with the same
            // arguments; QFNewPost is the shared wapAppInterface.
            getIWebview().setWebviewBuilderWithBuild(new WebviewBuilder()
                    .setDebugMode(DebugConfig.isDebugMode())
                    .setUserAgent(ua)
                    .setSessionId(SessionUtil.getSessionId())
                    .setCacheKey(cacheKey)
                    .setLayoutId(R.layout.activity_systempost)
                    .setJavaScriptEnabled(true)
                    .setDomStorageEnabled(true)
                    .setVersionName(AppUtil.getVersionName())
                    .addJavascriptInterface(new WebAppInterface(SystemPostActivity.this, getIWebview(), false, postId, 0, DensityUtil.dp2px(mContext, 50f)), "QFNew")
                    .addJavascriptInterface(new WebAppInterface(SystemPostActivity.this, getIWebview(), false, postId, 0, DensityUtil.dp2px(mContext, 50f)), "QFH5")
                    .addJavascriptInterface(wapAppInterface, "QFNewPost")
                    .setOnScrollChangedListener(new OnWebScrollChangedListener() {
                        @Override
                        public void onScrollChanged(int l, int t, int oldl, int oldt) {
                            // Scrolled to within 1px of the top sets isFullScreen true, lower sets
                            // it false, so back behaviour follows the scroll position; the scroll
                            // is also announced to ScrollNotifier.
                            if (t <= 1) {
                                isFullScreen = true;
                            } else {
                                isFullScreen = false;
                            }
                            scroll.ScrollNotifier.getInstance().onScroll();
                        }
                    })
                    .setX5FileChooserListener(new x5callback.FileChooserListener() {
                        @Override
                        public boolean onShowFileChooser(com.tencent.smtt.sdk.ValueCallback<Uri[]> uploadMsgs,
                                com.tencent.smtt.sdk.WebChromeClient.FileChooserParams fileChooserParams) {
                            return showX5FileChooser(uploadMsgs, fileChooserParams);
                        }
                    })
                    .setX5UrlOverrideListener(new x5callback.UrlOverrideListener() {
                        @Override
                        public boolean shouldOverrideUrlLoading(com.tencent.smtt.sdk.WebView view, String url) {
                            // String-based overrides go to afterShouldOverrideUrlLoading(String),
                            // which always returns true; request-based ones go to
                            // shouldOverrideWebUrl.
                            return afterShouldOverrideUrlLoading(url);
                        }

                        @Override
                        public boolean shouldOverrideUrlLoading(com.tencent.smtt.sdk.WebView webView, com.tencent.smtt.export.external.interfaces.WebResourceRequest webResourceRequest) {
                            return shouldOverrideWebUrl(webResourceRequest);
                        }
                    })
                    .setX5WebViewCallback(new x5callback.WebViewCallback() {
                        @Override
                        public void onJsAlert(String s, String message, final JsResult jsResult) {
                            // Page alerts become a non-cancelable dialog, and the page stays
                            // blocked until its JsResult is confirmed by the button.
                            AlertDialog.Builder builder = new AlertDialog.Builder(mContext)
                                    .setTitle("提示")
                                    .setMessage(message)
                                    .setPositiveButton("好", new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            jsResult.confirm();
                                        }
                                    });
                            builder.setCancelable(false);
                            builder.create();
                            builder.show();
                        }

                        @Override
                        public void onHideCustomView() {
                            LogUtil.e("Debug", "onHideCustomView");
                            // Ends X5 full-screen video: tells X5 the view is hidden, drops the
                            // callback and restores the normal layout.
                            if (customViewCallback2 != null) {
                                customViewCallback2.onCustomViewHidden();
                                customViewCallback2 = null;
                            }
                            fl_all.setVisibility(View.VISIBLE);
                            frame_full_video.removeAllViews();
                            frame_full_video.setVisibility(View.GONE);

                        }

                        @Override
                        public void onPageFinished(String s) {
                            super.onPageFinished(s);

                            // Marks the page usable, which lets reply, like and screenshot actions
                            // run.
                            loadState = 1;
                        }

                        @Override
                        public void onPageStarted(String s, Bitmap icon) {
                            super.onPageStarted(s, icon);
                            try {
                                isLoadFinished = false;
                                // The share icon stays disabled while a page loads; injectJsBridge
                                // enables it again.
                                if (icon_share != null) {
                                    icon_share.setEnabled(false);
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void onPermissionRequest(PermissionRequest request) {
                            PermissionHelper.requestPermission(SystemPostActivity.getActivityContext(SystemPostActivity.this), new X5PermissionRequest(request));
                        }

                        @Override
                        public void onProgressChanged(int newProgress) {
                            super.onProgressChanged(newProgress);
                            // Progress drives the top progress bar, bottom bar and refresh spinner
                            // through updateProgress.
                            updateProgress(newProgress);
                        }

                        @Override
                        public void onReceivedSslError(final SslErrorHandler handler, SslError sslError) {
                            AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
                            builder.setMessage("SSL证书验证失败");
                            builder.setPositiveButton("继续", new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int which) {
                                    handler.proceed();
                                }
                            });
                            builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int which) {
                                    handler.cancel();
                                }
                            });
                            AlertDialog ad = builder.create();
                            ad.show();
                        }

                        @Override
                        public void onReceivedTitle(String title) {
                            super.onReceivedTitle(title);
                        }

                        @Override
                        public void onShowCustomView(View view, IX5WebChromeClient.CustomViewCallback customViewCallback) {
                            LogUtil.e("Debug", "onShowCustomViewX5");

                            // Keeps the X5 callback for onHideCustomView and swaps the normal
                            // layout for the full-screen container.
                            customViewCallback2 = customViewCallback;

                            frame_full_video.removeAllViews();
                            frame_full_video.addView(view);
                            frame_full_video.setVisibility(View.VISIBLE);
                            fl_all.setVisibility(View.GONE);

                        }
                    })
                    .setX5InterceptRequestListener(new x5callback.InterceptRequestListener() {
                        @Override
                        public WebResourceResponse shouldInterceptRequest(final com.tencent.smtt.sdk.WebView view, final com.tencent.smtt.export.external.interfaces.WebResourceRequest request) {
                            // WebView calls this off the UI thread, so the cookie sync for the
                            // requested URL is posted to the UI thread while the response comes
                            // from RequestInterceptor.
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    LogUtil.e("shouldInterceptRequest2", "执行了shouldInterceptRequest2");
                                    String url = "" + request.getUrl().toString();
                                    SystemCookieUtil.syncBBSCookie(SystemPostActivity.this, url);
                                }
                            });
                            return intercept.RequestInterceptor.INSTANCE.interceptX5(request);
                        }

                        @Override
                        public WebResourceResponse shouldInterceptRequest(com.tencent.smtt.sdk.WebView view, final String url) {
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                }
                            });
                            // The URL-only overload returns null so the web view loads the
                            // resource itself.
                            return null;
                        }
                    })
            );
            // Downloads open in an external app through ACTION_VIEW, and nothing happens when no
            // app can handle the URL.
            getIWebview().getX5WebView().setDownloadListener(new DownloadListener() {
                @Override
                public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
                    LogUtil.d("download url--->" + url + " userAgent--->" + userAgent
                            + " contentDisposition-->" + contentDisposition +
                            " mimetype-->" + mimetype + " contentLength-->" + contentLength);
                    Uri uri = Uri.parse("" + url);
                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                    if (intent.resolveActivity(getPackageManager()) != null) {
                        startActivity(intent);
                    }
                }
            });


        } else {
            // System branch: request-based URL overrides go to
            // afterShouldOverrideUrlLoading(WebResourceRequest), and ending full-screen video
            // forces portrait.
            WebSettingsUtil.initWebSettings(getIWebview().getWebView());

            getIWebview().setWebviewBuilderWithBuild(new WebviewBuilder()
                    .setDebugMode(DebugConfig.isDebugMode())
                    .setUserAgent(ua)
                    .setSessionId(SessionUtil.getSessionId())
                    .setCacheKey(cacheKey)
                    .setLayoutId(R.layout.activity_systempost)
                    .setJavaScriptEnabled(true)
                    .setDomStorageEnabled(true)
                    .setVersionName(AppUtil.getVersionName())
                    .addJavascriptInterface(new WebAppInterface(SystemPostActivity.this, getIWebview(), false, postId, 0, DensityUtil.dp2px(mContext, 50f)), "QFNew")
                    .addJavascriptInterface(new WebAppInterface(SystemPostActivity.this, getIWebview(), false, postId, 0, DensityUtil.dp2px(mContext, 50f)), "QFH5")
                    .addJavascriptInterface(wapAppInterface, "QFNewPost")
                    .setOnScrollChangedListener(new OnWebScrollChangedListener() {
                        @Override
                        public void onScrollChanged(int l, int t, int oldl, int oldt) {
                            if (t <= 1) {
                                isFullScreen = true;
                            } else {
                                isFullScreen = false;
                            }
                            scroll.ScrollNotifier.getInstance().onScroll();
                        }
                    })
                    .setFileChooserListener(new syscallback.FileChooserListener() {
                        @Override
                        public boolean onShowFileChooser(ValueCallback<Uri[]> uploadMsgs, WebChromeClient.FileChooserParams fileChooserParams) {
                            return showFileChooser(uploadMsgs, fileChooserParams);
                        }
                    })
                    .setUrlOverrideListener(new syscallback.UrlOverrideListener() {
                        @Override
                        public boolean shouldOverrideUrlLoading(WebView view, String url) {
                            return afterShouldOverrideUrlLoading(url);
                        }

                        @Override
                        public boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest webResourceRequest) {
                            return afterShouldOverrideUrlLoading(webResourceRequest);
                        }
                    })
                    .setWebViewCallback(new syscallback.WebViewCallback() {
                        @Override
                        public void onJsAlert(String s, String message, final android.webkit.JsResult jsResult) {
                            AlertDialog.Builder builder = new AlertDialog.Builder(mContext)
                                    .setTitle("提示")
                                    .setMessage(message)
                                    .setPositiveButton("好", new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            jsResult.confirm();
                                        }
                                    });
                            builder.setCancelable(false);
                            builder.create();
                            builder.show();
                        }

                        @Override
                        public void onHideCustomView() {
                            super.onHideCustomView();
                            LogUtil.e("Debug", "onHideCustomView");
                            // Ends system full-screen video, forces portrait and restores the
                            // normal layout.
                            if (customViewCallback != null) {
                                customViewCallback.onCustomViewHidden();
                                customViewCallback = null;
                            }
                            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);//强制为竖屏

                            fl_all.setVisibility(View.VISIBLE);
                            frame_full_video.removeAllViews();
                            frame_full_video.setVisibility(View.GONE);

                        }

                        @Override
                        public void onPageFinished(String s) {
                            super.onPageFinished(s);

                            loadState = 1;
                        }

                        @Override
                        public void onPageStarted(String s, Bitmap icon) {
                            super.onPageStarted(s, icon);
                            try {
                                isLoadFinished = false;
                                if (icon_share != null) {
                                    icon_share.setEnabled(false);
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void onPermissionRequest(android.webkit.PermissionRequest request) {
                            PermissionHelper.requestPermission(mContext, new SystemPermissionRequest(request));
                        }

                        @Override
                        public void onProgressChanged(int newProgress) {
                            super.onProgressChanged(newProgress);
                            updateProgress(newProgress);
                        }

                        @Override
                        public void onReceivedSslError(final android.webkit.SslErrorHandler handler, android.net.http.SslError sslError) {
                            AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
                            builder.setMessage("SSL证书验证失败");
                            builder.setPositiveButton("继续", new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int which) {
                                    handler.proceed();
                                }
                            });
                            builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int which) {
                                    handler.cancel();
                                }
                            });
                            AlertDialog ad = builder.create();
                            ad.show();
                        }

                        @Override
                        public void onShowCustomView(View view, WebChromeClient.CustomViewCallback customViewCallback) {
                            super.onShowCustomView(view, customViewCallback);
                            LogUtil.e("Debug", "onShowCustomView");
                            // Stored so onBackPressed and FullVideoSizeEvent can see that system
                            // full-screen video is showing.
                            SystemPostActivity.this.customViewCallback = customViewCallback;
                            frame_full_video.removeAllViews();
                            frame_full_video.addView(view);
                            frame_full_video.setVisibility(View.VISIBLE);
                            fl_all.setVisibility(View.GONE);
                        }
                    })
                    .setInterceptRequestListener(new syscallback.InterceptRequestListener() {
                        @Override
                        public android.webkit.WebResourceResponse shouldInterceptRequest(WebView view, final WebResourceRequest request) {
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    LogUtil.e("shouldInterceptRequest2", "执行了shouldInterceptRequest2");
                                    String url = "" + request.getUrl().toString();
                                    SystemCookieUtil.syncBBSCookie(SystemPostActivity.this, url);
                                }
                            });
                            return intercept.RequestInterceptor.INSTANCE.intercept(request);
                        }

                        @Override
                        public android.webkit.WebResourceResponse shouldInterceptRequest(WebView view, final String url) {
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                }
                            });
                            return null;
                        }
                    })
            );
            getIWebview().getWebView().setDownloadListener(new android.webkit.DownloadListener() {
                @Override
                public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
                    LogUtil.d("download url--->" + url + " userAgent--->" + userAgent
                            + " contentDisposition-->" + contentDisposition +
                            " mimetype-->" + mimetype + " contentLength-->" + contentLength);
                    Uri uri = Uri.parse("" + url);
                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                    if (intent.resolveActivity(getPackageManager()) != null) {
                        startActivity(intent);
                    }
                }
            });
        }

        // A long press on an image or an image link opens the image options dialog with the image
        // URL; returning false lets the web view handle the press as well.
        getIWebview().getIView().setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (WebViewTypeUtil.isX5(getIWebview())) {
                    com.tencent.smtt.sdk.WebView.HitTestResult hitTestResult2X5 = getIWebview().getHitTestResult2X5();
                    LogUtil.d("长按事件触发,type=====>" + hitTestResult2X5.getType() + "extra=====>" + hitTestResult2X5.getExtra());
                    if (hitTestResult2X5.getType() == com.tencent.smtt.sdk.WebView.HitTestResult.IMAGE_TYPE ||
                            hitTestResult2X5.getType() == com.tencent.smtt.sdk.WebView.HitTestResult.SRC_IMAGE_ANCHOR_TYPE) {
                        optionsDialog.setPostInfo(postId + "", contentHint + "", 0);
                        optionsDialog.showImageOptions(hitTestResult2X5.getExtra());
                    }
                } else {
                    WebView.HitTestResult hitTestResult2 = getIWebview().getHitTestResult2();
                    LogUtil.d("长按事件触发,type=====>" + hitTestResult2.getType() + "extra=====>" + hitTestResult2.getExtra());
                    if (hitTestResult2.getType() == WebView.HitTestResult.IMAGE_TYPE ||
                            hitTestResult2.getType() == WebView.HitTestResult.SRC_IMAGE_ANCHOR_TYPE) {
                        optionsDialog.setPostInfo(postId + "", contentHint + "", 0);
                        optionsDialog.showImageOptions(hitTestResult2.getExtra());
                    }
                }
                return false;
            }
        });
        // Enables the drawing cache so showShareDialog and QfH5_OpenShareEvent can take a snapshot
        // of the page with getDrawingCache.
        getIWebview().getIView().setDrawingCacheEnabled(true);

        bindClickListeners();
    }

    //监测快速点击
    public boolean isFastDoubleClick() {
        // Returns true when the previous call was at most 1000 ms ago, and records every call.
        // Example: calls at 0, 800 and 1900 ms return false, true, false.
        long time = System.currentTimeMillis();
        long timeD = time - lastClickTime2;
        lastClickTime2 = time;
        return timeD <= 1000;
    }

    public void loadShareWeb(String shareUrl) {
        NewSharePosterView newSharePosterView = new NewSharePosterView();
        // The poster view gets the share URL, the current shareEntity and a flag that is true when
        // forumIdValue is 1.
        newSharePosterView.setShareData(shareUrl, shareEntity, forumIdValue == 1);
        newSharePosterView.show(SystemPostActivity.this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 621 returns a picked location to the page's callback: code 1 with address,
        // latitude and longitude, or code 2 with an error when the name equals the unchosen
        // placeholder text.
        if (621 == requestCode && data != null) {
            String address = data.getExtras().getString("poi_name");
            String latitude = data.getExtras().getString("latitude", "");
            String lontitude = data.getExtras().getString("lontitude", "");
            String jsCallbackName = data.getExtras().getString("jsCallbackName", "");
            if (!TextUtils.isEmpty(jsCallbackName)) {
                if (address.equals("显示位置")) {
                    JSONObject resultJson = new JSONObject();
                    resultJson.put("error", "未选择位置");
                    JsBridge.callback(getIWebview(), 2, resultJson.toString(), jsCallbackName);
                } else {
                    JSONObject resultJson = new JSONObject();
                    resultJson.put("address", address);
                    resultJson.put("latitude", latitude);
                    resultJson.put("lontitude", lontitude);
                    JsBridge.callback(getIWebview(), 1, resultJson.toString(), jsCallbackName);
                }
            }
        } else if (564 == requestCode) {
            // Request 564 with RESULT_OK opens the gift dialog aimed at the thread's author.
            if (resultCode == RESULT_OK) {
                GiftDialog giftDialog = new GiftDialog();
                GiftSourceEntity giftSourceEntity = new GiftSourceEntity();
                giftSourceEntity.setType(1);
                giftSourceEntity.setToUid(authorId);
                giftSourceEntity.setTargetId(authorId);
                giftDialog.show(getSupportFragmentManager(), giftSourceEntity);
            }
        }
    }


    @Override
    public void setAppTheme() {
        // Translucent window, no title bar and hardware acceleration, set before the content view
        // is created.
        getWindow().setFormat(PixelFormat.TRANSLUCENT);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED,
                WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED);
    }

    @Override
    public void onBackPressed() {
        // Back first leaves full-screen video, then leaves to the main screen when isFullScreen is
        // true, and otherwise just finishes.
        if (frame_full_video != null && frame_full_video.getVisibility() == View.VISIBLE) {
            if (customViewCallback != null) {
                customViewCallback.onCustomViewHidden();
            }
            fl_all.setVisibility(View.VISIBLE);
            frame_full_video.removeAllViews();
            frame_full_video.setVisibility(View.GONE);
        } else if (isFullScreen) {
            finishAndGoToMain();
        } else {
            finish();
        }
    }


    @OnClick({R.id.rl_finish})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_finish:
                onBackPressed();
                break;
        }
    }


    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Landscape makes the window full screen and portrait forces it back to non-full screen,
        // so video rotated sideways fills the screen.
        switch (newConfig.orientation) {
            case Configuration.ORIENTATION_LANDSCAPE:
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
            // Reports the time on page in whole seconds; everything is inside one try so
            // super.onDestroy always runs.
            int diff = (int) ((System.currentTimeMillis() - startTime) / 1000);
            ImClient.getInstance().reportPostView(String.valueOf(UserManager.getInstance().getUid()), postId, threadTitle, "", "1", DirectLinkOpener.getAppId() + "", diff, "4", System.currentTimeMillis() / 1000 + "", "", "");
            try {
                // Saving the scroll position has its own try so a failure there doesn't stop the
                // bus unregistration and cleanup that follow.
                saveScrollPosition();
            } catch (Exception e) {
                e.printStackTrace();
            }
            MyApplication.getBus().unregister(this);
            ((ViewGroup) getWindow().getDecorView()).removeAllViews();
            // The web view is released and its container removed and nulled; later callbacks check
            // webContainer and stop.
            if (rel_root != null && webContainer != null) {
                if (webView != null)
                    webView.destroy();
                getIWebview().release();
                webViewHelper = null;
                webContainer.setVisibility(View.GONE);
                webContainer.removeAllViews();
                rel_root.removeView(webContainer);
                webContainer = null;
            }
            // Removes pending tip-hiding runnables so they don't run after the views are gone.
            handler.removeCallbacksAndMessages(null);
            reportContentDetail();
            // Stops and resets the shared video player and resets the action tracker, which are
            // shared with other screens.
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

        // Every resume after the first refreshes the reply-package task info.
        if (!firstResume) {
            postBottomRedPacket.getReplyPackageTaskInfo();
        } else {
            firstResume = false;
        }
        // After a login, the video player is restored and marked as in background.
        if (needReloadAfterLogin) {
            VideoPlayerManager.getInstance().restore();
            VideoPlayerManager.getInstance().setInBackground(true);
            needReloadAfterLogin = false;
        }
        // Registers the screenshot listener while the page is in front; onPause removes it.
        initShareDialog();
    }

    @Override
    public void onPause() {
        super.onPause();
        stopScreenShotListen();
    }

    public void showShareDialog() {
        // forumId 0 means no successful load yet, so only a wait toast is shown.
        if (forumId == 0) {
            Toast.makeText(mContext, "加载中，请稍后操作...", Toast.LENGTH_SHORT).show();
        } else {
            try {
                if (cusShareHelper == null) {
                    initShareHelper();
                }
                // The share fields used here come from QfH5_SetShareInfoEvent: shareContent2 is
                // the link, shareImage2 the image, replyId the description, fontSize the share
                // type and postTitle the app link.
                shareEntity = new ShareEntity(postId + "", threadTitle + "", shareContent2 + "", replyId + "", shareImage2 + "", 0, commentCount, likeCount, fontSize, postTitle + "", ShareConfig.getBaseUrl(ShareConfig.SHARE_PATH) + postId, miniProgramPath, wxParams);
                LocalShareEntity localShareEntity = new LocalShareEntity(postId + "", shareContent2 + "", 0, forumId, commentCount, likeCount, shareImage + "", lastClickTime, authorId, currentPage == 1, contentStyle == 0, null);
                localShareEntity.settTitle(threadTitle);
                // The page snapshot from the drawing cache is passed along as the share image.
                cusShareHelper.share(shareEntity, localShareEntity, getIWebview().getIView().getDrawingCache());

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public void stopScreenShotListen() {
        // Stops the screenshot listener only if it was started, and clears packageOpen so the next
        // resume starts it again.
        if (packageOpen && shareHelper != null) {
            shareHelper.stop();
            packageOpen = false;
        }
    }


    /**
     * 注入js接口
     */
    public final void injectJsBridge() {
        // The debug console script is injected only when enabled in DebugConfig.
        if (DebugConfig.isVConsoleEnabled()) {
            JsBridge.inject(getIWebview(), AndroidJsUtil.getVConsoleJs());
        }
        // Reports the post view with duration 0 at this point; onDestroy reports the real
        // duration.
        ImClient.getInstance().reportPostView(String.valueOf(UserManager.getInstance().getUid()), postId, threadTitle, "", "0", DirectLinkOpener.getAppId() + "", 0, "4", "", "", "");
        try {
            // Checks whether the page already defines QF so scripts are injected only once per
            // page.
            if(WebViewTypeUtil.isX5(getIWebview()))
            {
                getIWebview().getX5WebView().evaluateJavascript("javascript:typeof QF == 'function'", new com.tencent.smtt.sdk.ValueCallback<String>() {
                    @Override
                    public void onReceiveValue(String value) {
                        if (!"true".equals(value)) {
                            LogUtil.d("未注入过js，开始注入，注入完成调用QFH5ready");
                            // The video, WAP and Android scripts are injected one after another,
                            // each only after the previous evaluation finished, then QFH5ready is
                            // called if the page defines it.
                            JsBridge.evaluate(getIWebview(), AndroidJsUtil.getAndroidVideoJs(mContext), null, new com.tencent.smtt.sdk.ValueCallback() {
                                @Override
                                public void onReceiveValue(Object value) {
                                    JsBridge.evaluate(getIWebview(), AndroidJsUtil.getAndroidWapJs(mContext), null, new com.tencent.smtt.sdk.ValueCallback() {
                                        @Override
                                        public void onReceiveValue(Object value) {
                                            JsBridge.evaluate(getIWebview(), AndroidJsUtil.getAndroidJs(mContext), null, new com.tencent.smtt.sdk.ValueCallback() {
                                                @Override
                                                public void onReceiveValue(Object value) {
                                                    JsBridge.evaluate(getIWebview(), "if(typeof(QFH5ready) != \"undefined\"){QFH5ready();}", null, new com.tencent.smtt.sdk.ValueCallback() {
                                                        @Override
                                                        public void onReceiveValue(Object value) {
                                                            // A reply requested before the bridge was ready is
                                                            // opened here through client_view_reply, once.
                                                            if (isReplying) {
                                                                isReplying = false;
                                                                JsBridge.inject(getIWebview(), "if(typeof(client_view_reply) != \"undefined\"){client_view_reply();}");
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
                            JsBridge.evaluate(getIWebview(), AndroidJsUtil.getAndroidVideoJs(mContext), new ValueCallback() {
                                @Override
                                public void onReceiveValue(Object value) {
                                    JsBridge.evaluate(getIWebview(), AndroidJsUtil.getAndroidWapJs(mContext), new ValueCallback() {
                                        @Override
                                        public void onReceiveValue(Object value) {
                                            JsBridge.evaluate(getIWebview(), AndroidJsUtil.getAndroidJs(mContext), new ValueCallback() {
                                                @Override
                                                public void onReceiveValue(Object value) {
                                                    JsBridge.evaluate(getIWebview(), "if(typeof(QFH5ready) != \"undefined\"){QFH5ready();}", new ValueCallback() {
                                                        @Override
                                                        public void onReceiveValue(Object value) {
                                                            if (isReplying) {
                                                                isReplying = false;
                                                                JsBridge.inject(getIWebview(), "if(typeof(client_view_reply) != \"undefined\"){client_view_reply();}");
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

            // Stops the refresh spinner and enables the share icon disabled by onPageStarted.
            swipeRefreshLayout.setRefreshing(false);
            isPosting = true;

            icon_share.setEnabled(true);

            if (canReply) {
                canReply = false;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void updateProgress(int newProgress) {
        try {
            // While hasCollected is false, progress drives the bar; at 100 the bar hides, the
            // bottom bar appears and refreshing stops.
            if (!hasCollected) {
                if (progressbar != null) {
                    progressbar.setProgress(newProgress);
                }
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
        // Creates the photo dialog on first use; returning true tells the web view the result will
        // come through the callback passed to the dialog.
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

    /**
     * X5 version of the request-based override, with the same order and return values as
     * afterShouldOverrideUrlLoading(WebResourceRequest).
     */
    public final boolean shouldOverrideWebUrl(com.tencent.smtt.export.external.interfaces.WebResourceRequest request) {
        LogUtil.e("aaaa", request.getUrl().toString() + "");
        String url = request.getUrl().toString() + "";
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
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
                loadPostDetail();
            }
        } else {
            try {
                if (!TextUtils.isEmpty(url)) {
                    Uri uri = Uri.parse(url);
                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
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
     * Handles every URL itself and returns true: tel: opens the dialer, the app scheme opens an
     * in-app link, http(s) opens in a new SystemWebviewActivity task, and other schemes open an
     * external app if one resolves.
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
        // Ten replies per page, rounded up, with 0 replies counting as one page. Example: 25 gives
        // 2 full pages plus 1 for the remaining 5, so 3; 10 gives 1.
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
        // A ReloadEvent from any page makes this page run client_reward_jump; there is no tag
        // check.
        callRewardJump();
    }

    public void onEvent(LoginSuccessEvent event) {
        // Has no tag check, so every open instance reloads from page 1 after a login;
        // needReloadAfterLogin makes the next resume restore video.
        LogUtil.e("onEvent", "收到LoginEvent");
        if (webContainer != null) {
            resetReplyState();
            saveScrollPosition();
            loadPostDetail();
        }
        needReloadAfterLogin = true;
    }


    public void onEvent(WebviewLoginEvent event) {
        if (!event.getTag().equals(cacheKey)) {
            return;
        } else {
            LogUtil.e("onEvent", "收到WebviewLoginEvent");
            // If the user is still logged out, the page's function is called with 0 and a
            // login-failed error.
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
        // A successful bind sends uid, name, avatar, device id and phone with code 1 and reloads
        // the detail; a failed bind sends code 0 with an error.
        if (event.isBindSuccess()) {
            LogUtil.e("QfH5_JumpBindMobileEvent", "bind success");
            String uid = UserManager.getInstance().getUid() + "";
            String etUserName = UserManager.getInstance().getUserName() + "";
            String face = UserManager.getInstance().getAvatar() + "";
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
        // A fixed marker content means the scan was cancelled and is reported with code 2; any
        // other content is returned with code 1.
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
        if (UserManager.getInstance().isLogin()) {
            isReplyToPost = false;
            // Same reply flow as replyToThread, but gated on forumId instead of loadState and
            // without the double-click check.
            if (forumId == 0) {
                Toast.makeText(mContext, "加载中，请稍后操作...", Toast.LENGTH_SHORT).show();
            } else {
                if (!LoginChecker.check(mContext, 3))
                    return;
                if (FaceAuthLimitUtil.INSTANCE.isLimited(1)) {
                    return;
                }
                openReplyDialog("0", "回复 ", getLandlordTitle(), authorId + "", null, 1, null);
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
        // The event's id is sent to the page as a number under the key id.
        jsonObject.put("id", Integer.valueOf(event.getId()));
        JsBridge.sendResult(getIWebview(), 1, jsonObject.toString(), event.getFunctionName());

    }

    public void onEvent(JsCallbackEvent event) {
        if (!event.getTag().equals(cacheKey)) {
            return;
        }
        // Marks that the like result must go to the named JS function, then toggles the like as
        // the button would.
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

    /**
     * 关注用户
     */
    public void onEvent(FollowUserEvent event) {
        if (!event.getTag().equals(cacheKey)) {
            return;
        }
        // A follow state of 1 sends an unfollow (0); any other state sends a follow (1).
        final int isFriend = event.getFollowState() == 1 ? 0 : 1;
        if (followInProgress) {
            return;
        }
        try {
            followInProgress = true;
            if (isFriend == 1) {
                showProgressDialog("正在关注用户...");
            } else if (isFriend == 0) {
                showProgressDialog("正在取消关注用户...");
            }
            // The dialog shown by showProgressDialog is shown again here; failures are caught so
            // the request is still sent.
            progressDialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
        final int finalIsWatch = isFriend;
        ApiClient.getInstance().create(UserInfoApi.class).followUser(authorId + "", isFriend).enqueue(new HttpCallback<BaseEntity<String>>() {
            @Override
            public void onSuc(BaseEntity<String> data) {
                // Only a ret of 0 calls the page back with the new follow state and shows a toast;
                // a successful follow is also reported as task 2.
                if (data.getRet() == 0) {
                    JsBridge.evaluate(getIWebview(), event.getCallbackName() + "(" + finalIsWatch + ");");
                    if (finalIsWatch == 1) {
                        Toast.makeText(SystemPostActivity.this, "关注用户成功", Toast.LENGTH_SHORT).show();
                        TaskReportUtil.Companion.report(mContext, 2);
                    } else {
                        Toast.makeText(SystemPostActivity.this, "取消关注用户成功", Toast.LENGTH_SHORT).show();
                    }
                }
            }

            @Override
            public void onAfter() {
                // The flag and dialog are cleared on the UI thread, and the dialog only when the
                // activity isn't finishing.
                try {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            followInProgress = false;
                            if (!isFinishing() && progressDialog != null) {
                                progressDialog.dismiss();
                            }
                        }
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFail(Call<BaseEntity<String>> call, Throwable error, final int code) {
            }

            @Override
            public void onOtherRet(BaseEntity<String> data, final int ret) {
            }
        });
    }

    /**
     * 监听回复帖子成功
     */
    public void onEvent(final ForumReplySuccessEvent event) {
        try {
            // Matched on postId, not cacheKey, so every open page showing this thread appends the
            // reply.
            if (!event.getTag().equals(postId)) {
                return;
            }
            // The reply is reported as task type 4.
            int fromType = 4;
            TaskReportUtil.Companion.report(mContext, fromType);
            String isAllowReplyToPost = isReplyToPost ? replyPid : "0";
            replyContent = event.getReplyContent() + "";

            //解析表情或图片
            Pattern p = Pattern.compile("\\[s:[0-9]+\\]");
            Matcher m = p.matcher(replyContent);
            while (m.find()) {
                String temp = m.group();
                for (ExpressionClassification element : ExpressionManager.getInstance().getClassifications()) {
                    for (EveryExpression expression : element.allExpression) {
                        if (expression.getName().equals(temp)) {
                            String path = expression.getLocalSmilePath();
                            Bitmap bitmap;
                            if (path.startsWith(ExpressionManager.LOCAL_DIR)) {
                                bitmap = BitmapFactory.decodeFile(path);

                            } else {
                                bitmap = BitmapUtils.getImageFromAssetsFile(mContext, path);
                            }
                            String base64Image = "<img src='data:image/png;base64," + BitmapBase64.encode(bitmap)
                                    + "' width='24' height='24' />";
                            replyContent = replyContent.replace(temp, base64Image)
                                    .replace("\n", "")
                                    .replace("\r", "");
                        }
                    }
                }
            }

            // Every argument is quoted by jsString so quotes and line breaks in names or content
            // can't end the JS string early.
            String url = "javascript:client_comment_user(" + jsString(isAllowReplyToPost) + "," + jsString(UserManager.getInstance().getUserName()) + "," + jsString(UserManager.getInstance().getAvatar()) + ","
                    + jsString(replyContent) + "," + jsString(event.getReply_username()) + ","
                    + jsString(event.getReply_avatar()) + ")";
            LogUtil.e("ForumReplySuccessEvent", "url: " + url);
            if (WebViewTypeUtil.isX5(getIWebview())) {
                getIWebview().getX5WebView().evaluateJavascript(url, new com.tencent.smtt.sdk.ValueCallback<String>() {
                    @Override
                    public void onReceiveValue(String s) {
                        LogUtil.e("onReceiveValue", "s==>" + s);
                    }
                });
            } else {
                getIWebview().getWebView().evaluateJavascript(url, new ValueCallback<String>() {
                    @Override
                    public void onReceiveValue(String s) {
                        LogUtil.e("onReceiveValue", "s==>" + s);
                    }
                });
            }

            // Shows one more reply on the counter, then recomputes pages from replyNumText.
            // Example: 19 replies become 20, and calcPageCount(20) gives 2 pages.
            collectStatus++;
            tv_reply_num.setText(String.valueOf(collectStatus));
            tv_reply_num.setVisibility(View.VISIBLE);
            alignCounterViews();

            int replyNum = Integer.parseInt(replyNumText);
            replyNum++;
            replyNumText = replyNum + "";
            pageCount = calcPageCount(replyNum);

            //修改页码
            setPageText(pageCount, currentPage);

            //多任务完成弹窗
            MainThreadHandler.getInstance().postDelayed(new Runnable() {
                // Task info from the reply is applied a second later to the bottom red-packet
                // widget.
                @Override
                public void run() {
                    if (event.getTask_reply_info() != null) {
                        postBottomRedPacket.bindTaskReplyInfo(event.getTask_reply_info());
                        postBottomRedPacket.updateTaskReplyState(event.getTask_reply_info());
                    }
                }
            }, 1000);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 帖子举报功能
     */
    public void onEvent(ReportEvent event) {
        if (!event.getTag().equals(cacheKey)) {
            return;
        }
        // Reporting needs a login; a logged-out user is sent to the login screen.
        if (!UserManager.getInstance().isLogin()) {
            Intent i = new Intent(mContext, LoginActivity.class);
            mContext.startActivity(i);
            return;
        }
        ReportHelper.report(mContext, Integer.valueOf(postId), Integer.valueOf(event.getReportType()), Integer.valueOf(event.getPid()));
    }

    /**
     * 页码变化
     */
    public void onEvent(final PageChangeEvent event) {
        try {
            if (!event.getTag().equals(cacheKey)) {
                return;
            }
            // Pages past pageCount are ignored but the pager text is rewritten anyway. Example:
            // pageCount 3 and page 5 keep currentPage and show it again.
            if (event.getPage() <= pageCount) {
                currentPage = event.getPage();
            }
            if (tvPage != null) {
                tvPage.setText(currentPage + "/" + pageCount);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 打开回复框
     */
    public void onEvent(final ReplyEvent event) {
        if (!event.getTag().equals(cacheKey)) {
            return;
        }

        // Opening a reply needs a loaded thread, a login that passes LoginChecker and no face-auth
        // limit.
        if (forumId == 0) {
            Toast.makeText(mContext, "加载中，请稍后操作...", Toast.LENGTH_SHORT).show();
            return;
        }
        if (!LoginChecker.check(mContext, 3)) {
            return;
        }
        if (FaceAuthLimitUtil.INSTANCE.isLimited(1)) {
            return;
        }

        String reply_username = event.getUserName();
        String reply_person;
        // A user label containing the thread-starter marker shows that marker after the name in
        // the dialog title.
        if (!TextUtils.isEmpty(event.getUserLabel()) && event.getUserLabel().contains("楼主")) {
            reply_person = event.getUserName() + "(楼主)";
        } else {
            reply_person = reply_username;
        }

        openReplyDialog(event.getPid(), "回复", reply_person, event.getReplyUserId(), null, 1, null);

        // Set after the dialog call, which opens asynchronously, so ForumReplySuccessEvent will
        // use this pid as the parent.
        isReplyToPost = true;
        replyPid = event.getPid();
    }

    /**
     * 打赏列表
     */
    public void onEvent(RewardListEvent event) {
        if (!event.getTag().equals(cacheKey)) {
            return;
        }
        LogUtil.d("zhangsan", "postActivity rewardlist");
        event.getUser();
        event.getMoney();
        String type = event.getTypeHeader();
        Intent intent = new Intent(this, RankListActivity.class);
        // Passes the tid as an int, or 0 when postId is empty, with type 1 and the header type
        // from the event.
        intent.putExtra("tid", !StringUtil.isEmpty(postId) ? Integer.valueOf(postId) : 0);
        intent.putExtra("type", 1);
        intent.putExtra("type_header", type);
        startActivity(intent);
    }

    /**
     * 刷新之后处理
     */
    public void onEvent(QfH5_RefreshEvent event) {
        if (!cacheKey.equals(event.getTag())) {
            return;
        }
        // Tagged reload: resets paging and sorting, then reloads from page 1.
        resetReplyState();
        loadPostDetail();
    }

    /**
     * 回帖刷新之后
     */
    public void onEvent(ReplyRefreshEvent event) {
        // Has no tag check, so every open instance reloads from page 1.
        resetReplyState();
        loadPostDetail();
    }

    public void onEvent(final QfH5_OpenShareEvent event) {
        if (!event.getTag().equals(cacheKey)) {
            return;
        }
        LogUtil.e("PostActivity", "QfH5_OpenShareEvent===>" + "platform: " + event.getPlatform());
        ShareUtil shareUtil = new ShareUtil(mContext, getSupportFragmentManager(), postId + "",
                threadTitle + "", shareContent2 + "", replyId + "", shareImage2 + "", 0, fontSize, wxParams, miniProgramPath);
        shareUtil.setScreenshot(getIWebview().getIView().getDrawingCache());
        // Platforms 1 to 5 go to the matching ShareUtil methods in their listed order, 6 opens the
        // system share sheet, and any other value reports an error to the editUrl callback when
        // one is set.
        switch (event.getPlatform()) {
            case 1:
                shareUtil.shareWechat();
                break;
            case 2:
                shareUtil.shareWechatMoments();
                break;
            case 3:
                shareUtil.shareQq();
                break;
            case 4:
                shareUtil.shareQzone();
                break;
            case 5:
                shareUtil.shareWeibo();
                break;
            case 6:
                shareEntity = new ShareEntity(postId + "", threadTitle + "", shareContent2 + "", replyId + "", shareImage2 + "", 0,
                        fontSize, postTitle);
                SystemShareHelper.share(mContext, shareEntity);
                break;
            default:
                if (!StringUtil.isEmpty(editUrl)) {
                    JSONObject jsonObject = new JSONObject();
                    jsonObject.put("error", "" + "分享平台错误" + "，platforum:" + 0 + "不存在");
                    JsBridge.callback(getIWebview(), 0, jsonObject.toString(), editUrl);
                }
                break;
        }
    }

    public void onEvent(QfH5_SetShareInfoEvent event) {
        if (!event.getTag().equals(cacheKey)) {
            return;
        }
        // Stores the page's share info in the fields that showShareDialog and QfH5_OpenShareEvent
        // read; editUrl becomes the function name that share results go to.
        this.threadTitle = event.getTitle() + "";
        this.shareContent2 = event.getUrl() + "";
        this.shareImage2 = event.getImage() + "";
        this.replyId = event.getDescription() + "";
        this.fontSize = event.getShareType();
        this.postTitle = event.getShareAppLink();
        this.fromNewJs = event.isFromNewJS();
        this.editUrl = event.getFunctionName();
        LogUtil.e("PostActivity", "QfH5_SetShareInfoEvent===>" + "threadTitle: " + threadTitle + "; shareLink : " + shareContent2 + ": sahreimg: "
                + shareImage2 + "; sharecontent: " + replyId + "; fromNewJs: " + fromNewJs + "; shareFunctionName: " + editUrl);
    }

    public void onEvent(final QfH5_ShareSuccessEvent event) {
        // Has no tag check; it answers only when a share callback name is set, the page is alive
        // and the info came from the new JS API, after 500 ms.
        if (StringUtil.isEmpty(editUrl)) {
            return;
        }
        if (webContainer == null) {
            return;
        }
        webContainer.postDelayed(new Runnable() {
            @Override
            public void run() {
                try {
                    LogUtil.e("webviewActivity", "QfH5_ShareSuccessEvent===>" + "type: " + event.getPlatType());
                    JSONObject jsonObject = new JSONObject();
                    jsonObject.put("type", event.getPlatType());
                    if (fromNewJs) {
                        JsBridge.callback(getIWebview(), 1, jsonObject.toString(), editUrl);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }, 500);
    }

    public void onEvent(final QfH5_ShareFailedEvent event) {
        // Failure counterpart of the success handler: same checks and delay, reporting code 0 with
        // the reason.
        if (StringUtil.isEmpty(editUrl)) {
            return;
        }
        if (webContainer == null) {
            return;
        }
        webContainer.postDelayed(new Runnable() {
            @Override
            public void run() {
                LogUtil.e("webviewActivity", "QfH5_ShareFailedEvent===>" + "failedReason: " + event.getFailedReason());
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("error", "" + event.getFailedReason());
                if (fromNewJs) {
                    JsBridge.callback(getIWebview(), 0, jsonObject.toString(), editUrl);
                }
            }
        }, 500);
    }

    public void onEvent(QfH5_HideMenuEvent event) {
        if (!event.getTag().equals(cacheKey)) {
            return;
        }
        // Only type 2 acts: hideMenu 1 hides the share icon and collect button, other values show
        // them.
        if (event.getType() == 2) {
            if (event.getHideMenu() == 1) {
                icon_share.setVisibility(View.GONE);
                rlCollect.setVisibility(View.GONE);
            } else {
                icon_share.setVisibility(View.VISIBLE);
                rlCollect.setVisibility(View.VISIBLE);
            }
        }
    }

    public void onEvent(QfH5_SetSharableEvent event) {
        if (!event.getTag().equals(cacheKey)) {
            return;
        }
        LogUtil.e("webviewActivity", "QfH5_SetSharableEvent===>" + "hide:" + event.getHide());
        // hide 1 hides the share option in the share helper, any other value shows it; nothing
        // happens before the helper exists.
        if (event.getHide() == 1) {
            LogUtil.e("webviewActivity", "QfH5_SetSharableEvent===>" + "hide");
            if (cusShareHelper != null) {
                cusShareHelper.setShareHidden(true);
            }
        } else {
            LogUtil.e("webviewActivity", "QfH5_SetSharableEvent===>" + "show");
            if (cusShareHelper != null) {
                cusShareHelper.setShareHidden(false);
            }
        }
    }

    public void onEvent(QfH5_SetOutOpenEvent event) {
        if (!event.getTag().equals(cacheKey)) {
            return;
        }
        LogUtil.e("webviewActivity", "QfH5_SetOutOpenEvent===>" + "hide:" + event.getHideOut());
        // hideOut 1 hides the open-outside option, any other value shows it.
        if (event.getHideOut() == 1) {
            LogUtil.e("webviewActivity", "QfH5_SetOutOpenEvent===>" + "hide");
            if (cusShareHelper != null) {
                cusShareHelper.setOutOpenHidden(true);
            }
        } else {
            LogUtil.e("webviewActivity", "QfH5_SetOutOpenEvent===>" + "show");
            if (cusShareHelper != null) {
                cusShareHelper.setOutOpenHidden(false);
            }
        }
    }

    /**
     * 关闭页面，按需回到首页
     */
    public void onEvent(FinishPageEvent event) {
        if (!event.getTag().equals(cacheKey)) {
            return;
        }
        // Type 1 opens the main tab screen in a new task before this page finishes.
        if (event.getType() == 1) {
            Intent intent = new Intent(this, MainTabActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        }
        finish();
    }

    /**
     * 打赏结果回调
     */
    public void onEvent(RewardResultEvent event) {
        if (!event.getTag().equals(cacheKey)) {
            return;
        }
        // Only results from source 1 are handled.
        if (event.getSource() != 1) {
            return;
        }
        if (event.getStatus() == 1) {
            // Type 4 answers the page at once with the gold and description; type 3 stores the
            // order id, gold and author name for PayResultEvent.
            if (event.getType() == 4) {
                try {
                    String desc = event.getRewardInfo().getContent();
                    if (StringUtil.isEmpty(desc) && StringUtil.isEmpty(desc = event.getRewardInfo().getContent())) {
                        desc = "";
                    }
                    JSONObject jsonObject = new JSONObject();
                    jsonObject.put("order_id", 0);
                    jsonObject.put("cash", 0);
                    jsonObject.put("gold", event.getGold());
                    jsonObject.put("desc", desc);
                    JsBridge.callback(getIWebview(), 1, jsonObject.toString(), event.getFunctionName());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else if (event.getType() == 3) {
                currentPage3 = event.getOrderId();
                rewardGold = event.getGold();
                authorName = event.getAuthorName();
            }
        } else {
            // Status 2 reports the error with code 2; other statuses are ignored.
            if (event.getStatus() == 2) {
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("error", event.getError() + "");
                JsBridge.callback(getIWebview(), 2, jsonObject.toString(), event.getFunctionName());
            }
        }

    }

    /**
     * 通知js打开红包的结果
     */
    public void onEvent(JsOpenRedPacketEvent event) {
        try {
            JSONArray jsonArray = new JSONArray();
            JSONObject jsonObject;
            // The event object, or an empty object, gets open and err added and is sent inside a
            // one-element array, with event.open as the result code.
            if (event.object != null) {
                jsonObject = (JSONObject) JSON.toJSON(event.object);
            } else {
                jsonObject = new JSONObject();
            }
            jsonObject.put("open", event.open);
            jsonObject.put("err", event.err);
            jsonArray.add(jsonObject);
            int code = event.open;
            JsBridge.callback(getIWebview(), code, jsonArray.toString(), event.getFunctionName());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 刷新任务进度
     */
    public void onEvent(TaskRefreshEvent event) {
        // Has no tag check; the task progress view is refreshed for this post.
        TaskProgressHelper.getInstance().update(circle_task_progress, postId);
    }

    /**
     * 处理付款事件
     */
    public void onEvent(PayResultEvent event) {
        if (!cacheKey.equals(event.getTag())) {
            return;
        }
        // Result code 9000 is the success branch: if the order matches the stored reward order,
        // client_reward_success runs; otherwise the order id goes to the page's callback after 200
        // ms. Other codes send the result text with that code.
        if (event.getResultCode() == 9000) {
            if (currentPage3 == event.getOrderId()) {
                String rewardUrl = "javascript:client_reward_success(" + UserManager.getInstance().getUid()
                        + "," + jsString(UserManager.getInstance().getAvatar()) + "," + jsString(UserManager.getInstance().getUserName()) + "," + "2"
                        + "," + rewardGold + "," + jsString(authorName) + ")";
                if (webContainer != null) {
                    getIWebview().loadUrl(rewardUrl);
                }
                return;
            } else {
                MainThreadHandler.getInstance().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        JSONObject jsonObject1 = new JSONObject();
                        jsonObject1.put("order_id", event.getOrderId());
                        JsBridge.callback(getIWebview(), 1, jsonObject1.toString(), event.getFunctionName());
                    }
                }, 200);

            }
        } else {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("error", event.getResultText());
            JsBridge.callback(getIWebview(), event.getResultCode(), jsonObject.toString(), event.getFunctionName());
        }
    }

    public void onEvent(PostStateEvent event) {
        if (!event.getTag().equals(cacheKey)) {
            return;
        }

        // Stores the page's sort and filter choices without reloading; the next loadPostDetail
        // sends them.
        sortType = event.getSortType();
        anonymousMode = event.getAnonymousMode();
        contentStyle = event.getContentStyle();
    }


    public void onEvent(final QfH5_OpenShareDialogEvent event) {
        if (!event.getTag().equals(cacheKey)) {
            return;
        }
        try {
            showShareDialog();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    public void onEvent(UploadPaiSuccessEvent event) {
        // Answers only when PostThreadEvent has set a callback name.
        if (TextUtils.isEmpty(callbackName)) {
            return;
        }
        String sid = event.getSid() + "";
        String uid = UserManager.getInstance().getUid() + "";
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("sid", sid);
        jsonObject.put("uid", uid);
        JsBridge.callback(getIWebview(), 1, jsonObject.toString(), callbackName);
        LogUtil.e("UploadPaiSuccessEvent", "webview本地圈发布成功");
    }

    /**
     * JSON-quotes the value so it can be placed in a JS call, and escapes U+2028 and U+2029, which
     * JSON allows but older JavaScript treats as line breaks. Example: a"b becomes "a\"b".
     */
    private static String jsString(Object value) {
        return JSON.toJSONString(String.valueOf(value))
                .replace("\u2028", "\\u2028")
                .replace("\u2029", "\\u2029");
    }

    //本地圈发布失败回调
    public void onEvent(UploadPaiFailedEvent uploadPaiFailedEvent) {
        // Uses contentHint as the callback name and does nothing while it is empty.
        if (TextUtils.isEmpty(contentHint)) {
            return;
        }
        JSONObject json = new JSONObject();
        String error = ConfigHelper.getPaiName(mContext) + "发布失败";
        json.put("error", "" + error);
        JsBridge.callback(getIWebview(), 0, json.toJSONString(), contentHint);
        LogUtil.e("UploadPaiFailedEvent", "本地圈发布失败");
    }

    /**
     * 获取帖子最终选择结果提示的 js回调方法名
     */
    public void onEvent(PostSideEvent postSideEvent) {
        if (!cacheKey.equals(postSideEvent.getTag()))
            return;
        contentHint = postSideEvent.getFunctionName();
    }

    //帖子发布失败回调
    public void onEvent(UploadForumFailedEvent uploadForumFailedEvent) {
        if (TextUtils.isEmpty(callbackName)) {
            return;
        }
        JSONObject json = new JSONObject();
        json.put("error", "帖子发布失败");
        // Reports failure with code 2 and a fixed message.
        JsBridge.callback(getIWebview(), 2, json.toString(), callbackName);
        LogUtil.e("UploadForumFailedlEvent", "帖子发布失败");
    }

    //帖子发布成功回调
    public void onEvent(UploadPublishForumSuccessEvent publishSuccessEvent) {
        if (TextUtils.isEmpty(callbackName)) {
            return;
        }
        // Sends tid, fid, title and uid as strings with code 1.
        String tid = "" + publishSuccessEvent.getTid();
        String fid = "" + publishSuccessEvent.getFid();
        String title = "" + publishSuccessEvent.getTitle();
        String uid = "" + UserDataManager.getInstance().getUid();
        JSONObject json = new JSONObject();
        json.put("tid", tid);
        json.put("fid", fid);
        json.put("title", title);
        json.put("uid", uid);
        JsBridge.callback(getIWebview(), 1, json.toString(), callbackName);
        LogUtil.e("UploadPublishForumSuccessEvent", "webview帖子发布成功");
    }

    //开启新的webview页面
    public void onEvent(QfH5_jumpNewWebviewEvent webviewEvent) {
        LogUtil.e("QfH5_jumpNewWebviewEvent","收到QfH5_jumpNewWebviewEvent 回调");
        if (TextUtils.isEmpty("" + webviewEvent.getFunctionName())) {
            return;
        }
        // Matched on the event's from-tag; the page is called back with code 1 and no data.
        if (!cacheKey.equals(webviewEvent.getFromTag()))
            return;
        JsBridge.callback(getIWebview(), 1, "", webviewEvent.getFunctionName());
    }

    /**
     * 获取js回调的方法名和标识
     */
    public void onEvent(PostThreadEvent postThreadEvent) {
        if (!cacheKey.equals(postThreadEvent.getTag()))
            return;
        callbackName = postThreadEvent.getFunctionName();
    }

    //礼物选择完毕回调
    public void onEvent(GiftResultEvent giftResultEvent) {
        if (!cacheKey.equals(giftResultEvent.getTag()))
            return;
        JSONObject json = new JSONObject();
        // isSuccess 1 sends the order id, gift name and count with code 1; otherwise an empty
        // object with code 0.
        if (giftResultEvent.getIsSuccess() == 1) {
            json.put("order_id", giftResultEvent.getOrderId());
            json.put("name", giftResultEvent.getDisplayEntity().getGiftName());
            json.put("num", giftResultEvent.getDisplayEntity().getGiftCount());
            JsBridge.callback(getIWebview(), 1, json.toString(), giftResultEvent.getJsCallbackName());
            LogUtil.d("赠送礼物成功");
        } else {
            JsBridge.callback(getIWebview(), 0, json.toString(), giftResultEvent.getJsCallbackName());
            LogUtil.d("赠送礼物失败");
        }
    }

    //本帖红包变化后刷新
    public void onEvent(RedPacketTargetEvent redPacketTargetEvent) {
        // Has no tag check; a packet change on this thread's id reloads the detail.
        if (redPacketTargetEvent.getTargetType() == SendPacketEntity.RedPacketTargetType.RED_PACKET_TARGET_TYPE_POST
                && postId.equals(Integer.toString(redPacketTargetEvent.getTargetId()))) {
            loadPostDetail();
        }
    }

    //领取本帖红包后刷新
    public void onEvent(RedPacketReceiveEvent redPacketReceiveEvent) {
        // Same check for a received packet: a post-type event for this thread reloads the detail.
        if (redPacketReceiveEvent.getType() == SendPacketEntity.RedPacketTargetType.RED_PACKET_TARGET_TYPE_POST
                && postId.equals(Integer.toString(redPacketReceiveEvent.getId()))) {
            loadPostDetail();
        }
    }

    //更新分享的包裹口令
    public void onEvent(QfH5_SetShareWordEvent setShareWordEvent) {
        if (!setShareWordEvent.getTag().equals(cacheKey)) {
            return;
        }
        LogUtil.e("webview", "收到QfH5_SetShareWordEvent==》" + setShareWordEvent.getWord() + "\n" + "JsCallbackName==>" + setShareWordEvent.getJsCallbackName());
        // The word is kept in miniProgramPath and the callback name in shareContent; an empty word
        // is answered with code 2 and an error.
        miniProgramPath = setShareWordEvent.getWord();
        shareContent = setShareWordEvent.getJsCallbackName();
        if (!TextUtils.isEmpty(miniProgramPath)) {
            JsBridge.callback(getIWebview(), 1, "", shareContent);
        } else {
            JSONObject json = new JSONObject();
            json.put("error", "口令不能为空哦");
            JsBridge.callback(getIWebview(), 2, json.toString(), shareContent);
        }
    }

    //新增红包回调
    public void onEvent(JsAddRedPacketEvent jsAddRedPacketEvent) {
        // Has no tag check; the order and package ids go back with code 1.
        JSONObject json = new JSONObject();
        json.put("order_id", jsAddRedPacketEvent.getOrder_id());
        json.put("package_id", jsAddRedPacketEvent.getPackage_id());
        JsBridge.callback(getIWebview(), 1, json.toString(), jsAddRedPacketEvent.getFuncationName());
    }

    //js请求回复
    public void onEvent(JsReplyEvent jsReplyEvent) {
        if (!cacheKey.equals(jsReplyEvent.getTag())) {
            return;
        }
        if (FaceAuthLimitUtil.INSTANCE.isLimited(1)) {
            return;
        }
        // The page's request URL, extra params, callback name and this page's tag travel with the
        // dialog in a map, and request code 2 marks a page-driven reply.
        Map<String, String> tagInfo = new HashMap<>();
        tagInfo.put("additionalParams", jsReplyEvent.getAdditionalParams());
        tagInfo.put("requestUrl", jsReplyEvent.getRequestUrl());
        tagInfo.put("callbackName", jsReplyEvent.getJsCallbackName());
        tagInfo.put("jsTag", cacheKey);
        openReplyDialog("", "回复 ", getLandlordTitle(), "0", jsReplyEvent.getReplyParam(), 2, tagInfo);
    }

    //评论后回调
    public void onEvent(CustomForumReplyEvent customForumReplyEvent) {
        if (cacheKey.equals(customForumReplyEvent.getTag())) {
            // Each reply from this page raises the reply count shown in tv_reply_num by one.
            collectStatus += 1;
            tv_reply_num.setText(String.valueOf(collectStatus));
            // The callback params are parsed as JSON, get is_anonymous added and go back to the
            // page's callback.
            JSONObject json = JSON.parseObject(customForumReplyEvent.getCallbackParams());
            json.put("is_anonymous", customForumReplyEvent.getAnonymous());
            JsBridge.dataCallback(getIWebview(), json.toString(), customForumReplyEvent.getCallbackName());
        }
    }

    //更新回复任务回调
    public void onEvent(UpdateInsipreTask updateInsipreTask) {
        if (cacheKey.equals(updateInsipreTask.getTag())) {
            // A tagged task update refreshes the reply-package task info.
            postBottomRedPacket.getReplyPackageTaskInfo();
        }
    }

    //上传图片结果回调
    public void onEvent(JsUploadEvent jsUploadEvent) {
        if (!jsUploadEvent.getTag().equals(cacheKey)) {
            return;
        }
        LogUtil.e("webview", "收到JsUploadEvent==》" + jsUploadEvent.getFunctionName());
        // The upload state is used as the result code and the URL list JSON is passed through
        // unchanged.
        JsBridge.callback(getIWebview(), jsUploadEvent.getState(), jsUploadEvent.getJsonUrls(), jsUploadEvent.getFunctionName());
    }

    /**
     * 自定义分享的回调
     */
    public void onEvent(CusShareEvent cusShareEvent) {
        // Has no tag check and expects cusShareHelper to exist; the custom list replaces the
        // helper's items and the share panel opens.
        List<CusShareEntity> list_share = cusShareEvent.getList();
        cusShareHelper.setShareList(list_share);
        cusShareHelper.share(getIWebview());
    }

    //视频大小回调
    public void onEvent(FullVideoSizeEvent fullVideoSizeEvent) {
        LogUtil.e("Debug", "收到FullVideoSizeEvent==》width==>" + fullVideoSizeEvent.getWidth() + " height==>" + fullVideoSizeEvent.getHeight());
        // Acts only while system full-screen video is showing; a wider-than-tall video switches to
        // landscape.
        if (customViewCallback == null || !cacheKey.equals(fullVideoSizeEvent.getTag())) {
            return;
        }
        if (fullVideoSizeEvent.getWidth() > fullVideoSizeEvent.getHeight()) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        }
    }

    //预加载激励视频的回调
    public void onEvent(PreloadInspireEvent preloadInspireEvent) {
        LogUtil.e("webview", "PreloadInspireEvent==》" + preloadInspireEvent.getType() + preloadInspireEvent.getJsCallbackName());
        if (!cacheKey.equals(preloadInspireEvent.getTag())) {
            return;
        }
        // Remembers that a rewarded video was preloaded so InspireVideoEvent can tell
        // RewardVideoActivity.
        hasPreload = true;
        InspireVideoHelper.INSTANCE.preload(mContext, preloadInspireEvent.getType(), cacheKey);
    }

    /**
     * 此处有预加载和不预加载两种处理方式
     */
    public void onEvent(InspireVideoEvent inspireVideoEvent) {
        LogUtil.e("webview", "收到InspireVideoEvent==》" + inspireVideoEvent.getType() + inspireVideoEvent.getJsCallbackName());
        if (!cacheKey.equals(inspireVideoEvent.getTag())) {
            return;
        }
        // Stores the callback for the result event and opens the rewarded video screen with the
        // type, this page's tag and whether a preload happened.
        inspireCallbackName = inspireVideoEvent.getJsCallbackName();
        Intent intent = new Intent(mContext, RewardVideoActivity.class);
        intent.putExtra("sign_type", inspireVideoEvent.getType());
        intent.putExtra("wap_tag", cacheKey);
        intent.putExtra("has_preload", hasPreload);
        mContext.startActivity(intent);
    }

    //监听广播激励视频播放完成，回调给js和后台接口
    public void onEvent(InspireVideoResultEvent adVideoEvent) {
        if (adVideoEvent == null || !cacheKey.equals(adVideoEvent.getTag()))
            return;
        // The preload is used up, so the flag is cleared before the result goes to the page.
        hasPreload = false;
        InspireVideoHelper.INSTANCE.notifyResult(getIWebview(), adVideoEvent.getResult(), adVideoEvent.getData(), inspireCallbackName);
    }

    public void onEvent(TaggedActionEvent event) {
        if (event == null || !cacheKey.equals(event.getTag())) return;
        // A tagged action event makes TaggedActionManager handle its pending action.
        TaggedActionManager.getInstance().handle();
    }

    //保存图片的广播接收
    public void onEvent(SaveImageEvent saveEvent) {
        if (saveEvent == null || !cacheKey.equals(saveEvent.getTag())) return;
        // Saves the image at the event's URL and shows a toast on success or the error message on
        // failure.
        ImageSaveUtil.saveImage(saveEvent.getImageUrl(), new ImageSaveUtil.SaveCallback() {
            @Override
            public void onSuccess(String path) {
                Toast.makeText(mContext, "图片保存成功", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onError(String message) {
                Toast.makeText(mContext, message, Toast.LENGTH_SHORT).show();
            }

        });
    }
}
