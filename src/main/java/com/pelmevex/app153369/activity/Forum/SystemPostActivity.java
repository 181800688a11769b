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
import com.qianfanyun.base.entity.WxParams;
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

/**
 * Screen state for a post shown in a WebView, with bottom-bar controls bound from the layout.
 * Every field is public, so any class in the app can read or change this state.
 */
public class SystemPostActivity extends BaseActivity {
    /**
     * The reply modes are compared only with each other. They share values with the request codes
     * below but sit in a separate namespace.
     */
    public static final int REPLY_MODE_DEFAULT = 1;
    public static final int REPLY_MODE_ALT = 2;
    /**
     * Results from started activities are told apart by these codes alone, so 1, 2, 3 and 520 must
     * stay distinct from one another.
     */
    public static final int REQUEST_CODE_SELECT = 1;
    public static final int REQUEST_CODE_FILE_CHOOSER = 2;
    public static final int REQUEST_CODE_PERMISSION = 3;
    public static final int REQUEST_CODE_PHOTO = 520;
    /**
     * These flags are static: all instances share them, and they keep their value after an
     * activity is destroyed until code sets them again.
     */
    public static boolean hasShowPraise;
    public static boolean hasShowShareIcon;
    public String shareTitle;
    public String shareContent;
    public String posterUrl;
    public String shareImage;
    public String shareContent2;
    public String shareUrl;
    public ShareHelper cusShareHelper;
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
    public WapAppInterface wapAppInterface;
    public int replyPosition;
    /**
     * ButterKnife assigns bound fields from generated code in the same package, so these fields
     * must not be made private.
     */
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
    @BindView(R.id.frame_full_video)
    FrameLayout frame_full_video;
    public PhotoDialog photoDialog;
    public int forumId;
    public String currentUrl;
    @BindView(R.id.icon_share)
    RelativeLayout icon_share;
    @BindView(R.id.imv_collect)
    ImageView imvCollect;
    @BindView(R.id.imv_comment)
    ImageView imvComment;
    @BindView(R.id.imv_like)
    ImageView imvLike;
    @BindView(R.id.imv_red_packet)
    ImageView imvRedPacket;
    @BindView(R.id.imv_share_new)
    ImageView imvShareNew;
    public float lastTouchY;
    public String shareWord;
    public int forumId2;
    @BindView(R.id.lin_poi_detail_bottom)
    LinearLayout linBottom;
    @BindView(R.id.ll_say_post)
    RLinearLayout llWriteComment;
    @BindView(R.id.ll_bottom)
    LinearLayout ll_bottom;
    @BindView(R.id.ll_novideo)
    LinearLayout ll_novideo;
    public int replyTargetId;
    public boolean isFavorite;
    public int authorId;
    public long startTime;
    public String fromSource;
    /**
     * Fullscreen video callback from the platform WebChromeClient. It is kept apart from the X5
     * one below because the two callback types are unrelated.
     */
    public WebChromeClient.CustomViewCallback customViewCallback;
    public int likeCount;
    /**
     * Fullscreen video callback from the X5 engine's chrome client.
     */
    public IX5WebChromeClient.CustomViewCallback customViewCallback2;
    @BindView(R.id.pai_image_share)
    ImageView pai_image_share;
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
    public int collectState;
    public JsReplyView jsReplyView;
    @BindView(R.id.rel_root)
    LinearLayout rel_root;
    @BindView(R.id.rl_collect)
    RelativeLayout rlCollect;
    @BindView(R.id.rl_forum_detail_like)
    RelativeLayout rl_forum_detail_like;
    public String pageTitle;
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
    public int pageCount;
    public WxParams wxParams;
    public int postType;
    public String postId;
    /**
     * Null here means no redirect is set, while the JS callback fields below start as empty
     * strings. Code that tests these fields must check the matching one of the two.
     */
    public String redirectUrl = null;
    public String status = "0";
    public int scrollPosition = 0;
    public int scrollOffset = 0;
    public boolean isLoadFinished = false;
    public boolean canRefresh = true;
    public String jsCallbackName = "";
    public String jsCallbackParam = "";
    public boolean isFullScreen = false;
    public boolean isReplying = false;
    public boolean isLiked = false;
    public boolean showBottom = true;
    public boolean canShare = true;
    public boolean isCollected = false;
    public int currentPage = 0;
    public int pageSize = 2;
    public int replyPage = 0;
    public int pageIndex = 1;
    public int orderType = 1;
    public int retryCount = 0;
    public boolean hasLoaded = false;
    /**
     * The no-argument Handler binds to the Looper of the thread that builds the activity, which is
     * the main thread when the framework creates it. Posted work therefore runs on the UI thread.
     */
    public Handler handler = new Handler();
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
    public boolean firstResume = true;
    public boolean isKeyboardShown = false;
    public boolean isWebViewCreated = false;
}
