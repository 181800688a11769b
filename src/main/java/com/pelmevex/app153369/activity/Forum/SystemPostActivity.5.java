package com.pelmevex.app153369.activity.Forum;

import android.animation.Animator;
import android.animation.AnimatorInflater;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewStub;
import android.view.inputmethod.InputMethodManager;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import com.pelmevex.app153369.MyApplication;
import com.pelmevex.app153369.R;
import com.pelmevex.app153369.activity.LoginActivity;
import com.pelmevex.app153369.js.WapAppInterface;
import com.pelmevex.app153369.util.DirectLinkOpener;
import com.pelmevex.app153369.wedgit.cropscreenshare.CropScreenShareDialog;
import com.pelmevex.app153369.wedgit.dialog.OptionsDialog;
import com.pelmevex.app153369.wedgit.dialog.PageSelectDialog;
import com.pelmevex.app153369.wedgit.dialog.PhotoDialog;
import com.pelmevex.app153369.wedgit.dialog.PostDialog;
import com.pelmevex.app153369.wedgit.previewredpacket.CircleTaskProgress;
import com.pelmevex.app153369.base.BaseActivity;
import com.qianfanyun.base.entity.WxParams;
import com.qianfanyun.base.entity.umeng.event.UmengContentDetailEntity;
import com.qianfanyun.base.entity.webview.ShareEntity;
import com.pelmevex.app153369.util.DrawableUtil;
import com.qianfanyun.base.util.ThemeUtils;
import com.qianfanyun.base.util.UserCacheUtil;
import com.pelmevex.app153369.wedgit.LoadingView;
import com.qianfanyun.qfui.rlayout.RLinearLayout;
import com.qianfanyun.skinlibrary.helper.ConfigHelper;
import com.wangjing.qfwebview.custom.CustomWebview;
import com.wangjing.qfwebview.customx5.CustomWebviewX5;
import com.wangjing.utilslibrary.AppContextHolder;
import com.wangjing.utilslibrary.DensityUtil;
import com.pelmevex.app153369.util.LogUtil;
import com.wangjing.utilslibrary.ResourceUtils;
import com.pelmevex.app153369.util.StringUtil;

import com.pelmevex.app153369.common.AppConfig;
import config.BaseSettingListener;
import debug.DebugFunction;
import in.srain.cube.views.ptr.header.StoreHouseHeader;
import like.LikeClickHelper;
import preference.PreferenceStore;
import com.pelmevex.app153369.util.ShareHelper;
import task.TaskManager;
import url.UrlConfig;
import com.pelmevex.app153369.util.UserManager;
import webview.IWebviewHolder;
import webview.WebviewStrategy;

/**
 * Post detail screen that shows a forum thread in a web view, with like, collect, share, comment
 * and page-jump controls in the bottom bar and toolbar.
 */
public class SystemPostActivity extends BaseActivity {

    public static final int DEFAULT_PAGE_STEP = 2;

    public String title;
    public String shareTitle;
    public String shareImage;
    public WebviewStrategy webviewStrategy;
    public ViewStub viewStub;
    public PostDialog pageJumpDialog;

    public ShareHelper shareHelper; //分享帮助类

    public PageSelectDialog moreDialog;
    public ImageView imageView;
    public FrameLayout webContainer;
    public WapAppInterface wapAppInterface;

    @BindView(R.id.circle_task_progress)
    CircleTaskProgress circle_task_progress;

    @BindView(R.id.cover)
    View cover;

    public OptionsDialog loadingDialog;
    public String url;
    public PhotoDialog photoDialog;
    public int position;
    public String cacheKey;

    @BindView(R.id.icon_share)
    RelativeLayout icon_share;

    @BindView(R.id.imv_comment)
    ImageView imvComment;

    @BindView(R.id.imv_like)
    ImageView imvLike;

    @BindView(R.id.imv_share_new)
    ImageView imvShareNew;

    public float ji_bi;
    public String content;
    public int forumId;

    @BindView(R.id.ll_say_post)
    RLinearLayout llWriteComment;

    @BindView(R.id.ll_bottom)
    LinearLayout ll_bottom;

    public int commentCount;
    public int likeCount;
    public long startTime;
    public String shareUrl;
    public WebChromeClient.CustomViewCallback customViewCallback;
    public int loadState;
    public int shareCount;
    public int collectState;

    @BindView(R.id.rel_root)
    LinearLayout rel_root;

    @BindView(R.id.rl_collect)
    RelativeLayout rlCollect;

    @BindView(R.id.rl_forum_detail_like)
    RelativeLayout rl_forum_detail_like;

    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;

    public String shareContent;
    public LikeClickHelper likeClickHelper;

    @BindView(R.id.tool_bar)
    Toolbar toolbar;

    @BindView(R.id.tv_page)
    TextView tvPage;

    public String miniProgramPath;
    public int likeState;
    public WxParams wxParams;
    public int totalPage;
    public String postId = null;
    public String defaultPageNumber = "0";
    public int replyPosition = 0;
    public boolean isDrafting = false;
    public boolean isFirstLoad = true;
    public String replyPid = "";
    public String shareDesc = "";
    public boolean needReloadAfterLogin = false;
    public boolean isFullScreen = false;
    public boolean isToComment = false;
    public boolean showBottom = true;
    public boolean canLoadMore = true;
    public boolean jsCallbackSet = false;
    public int contentStyle = 0;
    public int currentPage = 1;
    public int points = 0;
    public long firstClickTime = 0L;
    public boolean fixedAddress = false;
    public boolean isCollecting = false;
    public boolean packageOpen = false;

    /**
     * 初始话分享的dialog
     */
    public final void initShareDialog() {
        shareHelper = ShareHelper.getInstance(mContext); // 分享的实例
        // packageOpen makes sure the screenshot listener is registered only once per activity. It
        // is set only after startListening, so a null helper leaves it false and a later call
        // tries again.
        if (!packageOpen) {
            if (shareHelper != null) {
                shareHelper.addScreenShotListener(new ShareHelper.ScreenShotListener() {
                    @Override
                    public void onScreenShot(String path) {
                        // loadState 0 means the post has not finished loading, so a screenshot
                        // share is refused with a toast until the share fields are filled in.
                        if (SystemPostActivity.accessLoadState(SystemPostActivity.this) == 0) {
                            Toast.makeText(SystemPostActivity.accessShareToastContext(SystemPostActivity.this),
                                    "请稍后操作，请稍后操作...", Toast.LENGTH_SHORT).show();
                            return;
                        }
                        // Each "" + value turns a null field into the text "null" instead of
                        // passing null into ShareEntity.
                        ShareEntity shareEntity = new ShareEntity("" + SystemPostActivity.accessTid(SystemPostActivity.this),
                                "" + SystemPostActivity.accessShareTitle(SystemPostActivity.this),
                                "" + SystemPostActivity.accessShareImage(SystemPostActivity.this),
                                "" + SystemPostActivity.accessShareUrl(SystemPostActivity.this),
                                "" + SystemPostActivity.accessShareDesc(SystemPostActivity.this), 0,
                                SystemPostActivity.accessLikeCount(SystemPostActivity.this),
                                SystemPostActivity.accessShareCount(SystemPostActivity.this),
                                SystemPostActivity.accessCommentCount(SystemPostActivity.this),
                                "" + SystemPostActivity.accessThreadTitle(SystemPostActivity.this),
                                UrlConfig.getBaseUrl(UrlConfig.ENV) + SystemPostActivity.accessTid(SystemPostActivity.this),
                                SystemPostActivity.accessReplyPid(SystemPostActivity.this),
                                SystemPostActivity.accessContentStyle(SystemPostActivity.this));
                        // The crop dialog is shown on whatever activity is on top, because the
                        // screenshot may be taken while another screen covers this one.
                        new CropScreenShareDialog().showShare((BaseActivity) AppContextHolder.getCurrentActivity(), path, shareEntity);
                    }
                });
                shareHelper.startListening();
                packageOpen = true;
            }
        }
    }

    public final void reportContentDetail() {
        UmengContentDetailEntity umengContentDetailEntity = new UmengContentDetailEntity();
        umengContentDetailEntity.setUM_Key_Content_id(postId);
        UserManager userManager = UserManager.getInstance();
        // User id and level are sent only for a logged-in user; a guest report carries neither.
        if (userManager.isLogin()) {
            umengContentDetailEntity.setUM_Key_User_ID(userManager.getUid());
            umengContentDetailEntity.setUM_Key_User_Level("0");
        }
        umengContentDetailEntity.setUM_Key_Content_Type("帖子");
        umengContentDetailEntity.setUM_Key_Content_forum(String.valueOf(forumId));
        // Elapsed time is measured from startTime, which init sets before anything else.
        umengContentDetailEntity.setUM_Key_Content_Video_Watch_Length(System.currentTimeMillis() -
                startTime);
        // The same span is reported in whole seconds by integer division, so 4500 ms becomes 4.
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
        LogUtil.e("aaaa" , request.getUrl().toString() + "");
        String url = request.getUrl().toString() + "";
        // tel: links open the dialer with the number filled in rather than loading in the page.
        if (url.startsWith("tel:")) {
            Uri phoneURI = Uri.parse(url);
            startActivity(new Intent(Intent.ACTION_DIAL, phoneURI));
            return true;
        }

        // Links using the app's own scheme (its pinyin name) are routed to in-app screens.
        if (url.startsWith(getString(R.string.app_name_pinyin))) {
            DirectLinkOpener.open(mContext, url, false);
            return true;
        }

        // A non-web scheme is handed to any app that can view it. If none resolves, or parsing
        // throws, it falls through to the return below.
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
            // Below API 26 this class does the navigation itself and returns true. From API 26 on
            // it returns false so the web view loads the URL itself.
            if (Build.VERSION.SDK_INT < 26) { // 在小于8.0的机型上去做该操作. ，
                handleNavigation();
            }
         }
        return Build.VERSION.SDK_INT < 26;
    }

    public final IWebviewHolder getIWebview() {
        return getWebviewStrategy().getHolder();
    }

    public final WebviewStrategy getWebviewStrategy() {
        // The strategy is rebuilt when it is missing or has lost its holder, so callers always get
        // a usable web view.
        if (webviewStrategy == null || webviewStrategy.getHolder() == null) {
            IWebviewHolder iWebviewHolder = null;
            // The X5 web view is used only when the app config enables it; otherwise the
            // system-based CustomWebview is used.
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
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // Does nothing unless the input method is active.
        if (imm.isActive()) {
            if (SystemPostActivity.this.getCurrentFocus() != null) {
                if (SystemPostActivity.this.getCurrentFocus().getWindowToken() != null) {
                    imm.hideSoftInputFromWindow(SystemPostActivity.this.getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                }
            } else {
                // With no focused view, the keyboard is assumed to belong to the page-jump
                // dialog's input field.
                imm.hideSoftInputFromWindow(pageJumpDialog.getEditText().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }
    }

    @Override
    public void init(Bundle savedInstanceState) {
        // Set first so the viewing time reported by reportContentDetail covers the whole screen
        // setup.
        startTime = System.currentTimeMillis();
        setContentView(R.layout.activity_systempost);
        ButterKnife.bind(this);
        setSlideBack();
        loadingDialog = new OptionsDialog(mContext);
        // Opened from a deep link: tid and replyid come from the URI query. A missing parameter
        // makes getQueryParameter return null, which becomes the text "null" after + "".
        if ("android.intent.action.VIEW".equals(getIntent().getAction())) {
            Uri data = getIntent().getData();
            if (data != null) {
                try {
                    // Full-screen mode is on when this is the task root or the app is already in
                    // the foreground.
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
                    postId = "";
                }

            }
        } else {
            // Opened in-app: values come from the extras. If there are no extras, the exception is
            // caught and the field defaults stay: page 1, reply "0", point 0.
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
        webContainer = (FrameLayout) findViewById(R.id.web_layout);

        // 加载Loading 界面
        if (!StringUtil.isEmpty(postId)) {
            // Timestamp plus id gives a key unique to this opening, e.g. time 5000 and tid "12"
            // give "500012".
            cacheKey = System.currentTimeMillis() + postId;
            // 初始化view
            initView();
            if (mLoadingView != null) {
                mLoadingView.showLoading(true);
            }
            // Content loading waits for the base settings callback, which runs onSettingsReady.
            AppConfig.getInstance().addBaseSettingListener(new BaseSettingListener() {
                @Override
                public void onBaseSettingReceived(boolean success) {
                    SystemPostActivity.accessOnSettingsReady(SystemPostActivity.this);
                }
            });
        }

        // The task manager is bound even when postId is empty.
        TaskManager.getInstance().setTid(postId);
        TaskManager.getInstance().bindProgressView(circle_task_progress);
        TaskManager.getInstance().setVisible(true);
    }

    public final void initFileChooseDialog() {
        photoDialog = new PhotoDialog(mContext);
    }

    /**
     * Must run after initView has created pageJumpDialog, since its buttons are wired below.
     */
    public final void initListener() {
        llWriteComment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SystemPostActivity.accessOnWriteComment(SystemPostActivity.this);
            }
        });
        likeClickHelper = new LikeClickHelper();
        likeClickHelper.bindView(rl_forum_detail_like, new LikeClickHelper.OnLikeClickListener() {
            @Override
            public void onClick() {
                // Each tap clears the like flag before anything else is checked.
                SystemPostActivity.accessSetLikeFlag(SystemPostActivity.this, false);
                if (UserManager.getInstance().isLogin()) {
                    // Likes are refused while the post is still loading.
                    if (SystemPostActivity.accessLoadState(SystemPostActivity.this) == 0) {
                        Toast.makeText(SystemPostActivity.accessLikeToastContext(SystemPostActivity.this),
                                "加载中，请稍后操作...", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    // likeState 0 sends state 2 to the helper, any other value sends 3.
                    if (SystemPostActivity.accessLikeState(SystemPostActivity.this) == 0) {
                        SystemPostActivity.accessLikeClickHelper(SystemPostActivity.this).changeLikeState(2);
                    } else {
                        SystemPostActivity.accessLikeClickHelper(SystemPostActivity.this).changeLikeState(3);
                    }
                    AnimatorSet animatorSet = (AnimatorSet) AnimatorInflater.loadAnimator(
                            SystemPostActivity.accessLikeAnimatorContext(SystemPostActivity.this),
                            R.animator.btn_like_click);
                    // imageView is found from R.id.imv_like, so it is the same view as imvLike.
                    animatorSet.setTarget(SystemPostActivity.this.imageView);
                    animatorSet.start();
                    animatorSet.addListener(new AnimatorListenerAdapter() {
                        @Override
                        public void onAnimationEnd(Animator animation) {
                            super.onAnimationEnd(animation);
                            try {
                                // After the animation, likeState 0 shows the selected icon tinted
                                // with the theme's main color; otherwise it shows the unselected
                                // icon.
                                if (SystemPostActivity.accessLikeState(SystemPostActivity.this) == 0) {
                                    SystemPostActivity.this.imageView.setImageDrawable(DrawableUtil.tintDrawable(
                                            ContextCompat.getDrawable(SystemPostActivity.accessLikedIconContext(SystemPostActivity.this),
                                                    R.mipmap.ic_forum_like_selected),
                                            ConfigHelper.getColorMainInt(SystemPostActivity.accessThemeColorContext(SystemPostActivity.this))));
                                } else {
                                    SystemPostActivity.this.imvLike.setImageResource(R.mipmap.ic_forum_like_unselected);
                                }
                                SystemPostActivity.accessSetLikeAnimator(SystemPostActivity.this, null);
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
                    // Guests are sent to login, with a guard against opening it twice on a fast
                    // double tap.
                    if (SystemPostActivity.this.isFastDoubleClick()) {
                        return;
                    }
                    Intent intent = new Intent(SystemPostActivity.accessLoginContext(SystemPostActivity.this), LoginActivity.class);
                    SystemPostActivity.this.startActivity(intent);
                }
            }
        });
        pageJumpDialog.getConfirmButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String pageText = SystemPostActivity.accessPageJumpDialog(SystemPostActivity.this).getEditText().getText().toString();
                if (StringUtil.isEmpty(pageText.trim())) {
                    Toast.makeText(SystemPostActivity.this, "请输入需要跳转的页数", Toast.LENGTH_SHORT).show();
                    return;
                }
                // Text that is not a number becomes 0, which fails the range check and shows the
                // error toast.
                int page;
                try {
                    page = Integer.valueOf(pageText);
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                    page = 0;
                }
                // Only pages 1 to the page count are accepted; with 5 pages, "6" is rejected.
                if (page >= 1 && page <= SystemPostActivity.accessPageCount(SystemPostActivity.this)) {
                    SystemPostActivity.accessSetCurrentPage(SystemPostActivity.this, page);
                    SystemPostActivity.accessHideKeyboard(SystemPostActivity.this);
                    SystemPostActivity.accessPageJumpDialog(SystemPostActivity.this).dismiss();
                    SystemPostActivity.accessLoadPage(SystemPostActivity.this);
                    return;
                }
                Toast.makeText(SystemPostActivity.this, "请输入正确的页数", Toast.LENGTH_SHORT).show();
            }
        });
        pageJumpDialog.getCancelButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SystemPostActivity.accessHideKeyboard(SystemPostActivity.this);
                SystemPostActivity.accessPageJumpDialog(SystemPostActivity.this).dismiss();
            }
        });
    }

    public final void initView() {
        setSupportActionBar(toolbar);
        rel_root.setFitsSystemWindows(true);
        toolbar.setContentInsetsAbsolute(0, 0);
        imageView = (ImageView) findViewById(R.id.imv_like);
        moreDialog = new PageSelectDialog(mContext);
        pageJumpDialog = new PostDialog(mContext);
        if (ThemeUtils.isDarkMode()) {
            // -1 is the color int 0xFFFFFFFF, so the comment icon is tinted opaque white in dark
            // mode.
            imvComment.setImageTintList(ColorStateList.valueOf(-1));
        }
        StoreHouseHeader header = new StoreHouseHeader(this);
        header.setPadding(0, DensityUtil.dp2px(this, 20.0F), 0, DensityUtil.dp2px(this, 20.0F));
        header.initWithString(ResourceUtils.getString(R.string.post_string));
        swipeRefreshLayout.setColorSchemeResources(android.R.color.holo_blue_bright, android.R.color.holo_green_light,
                android.R.color.holo_orange_light, android.R.color.holo_red_light);
        // Pull-to-refresh shows the bottom bar again, resets paging state, reloads post data and
        // then loads the page, in that order.
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                SystemPostActivity.this.ll_bottom.setVisibility(View.VISIBLE);
                SystemPostActivity.accessResetPageState(SystemPostActivity.this);
                SystemPostActivity.accessReloadPostData(SystemPostActivity.this);
                SystemPostActivity.accessLoadPage(SystemPostActivity.this);
            }
        });
        tvPage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SystemPostActivity.accessPageSelectDialog(SystemPostActivity.this)
                        .showDropDown(SystemPostActivity.accessPageCount(SystemPostActivity.this),
                                SystemPostActivity.accessCurrentPage(SystemPostActivity.this),
                                SystemPostActivity.this.toolbar);
            }
        });
        moreDialog.setOnPageSelectListener(new PageSelectDialog.OnPageSelectListener() {
            @Override
            public void onShow() {
                // The dim cover and the up-arrow icon follow the drop-down while it is open;
                // onDismiss restores the down arrow.
                SystemPostActivity.this.cover.setVisibility(View.VISIBLE);
                SystemPostActivity.this.cover.startAnimation(SystemPostActivity.accessPageSelectDialog(SystemPostActivity.this)
                        .getShowAnimation(SystemPostActivity.accessShowAnimationContext(SystemPostActivity.this)));
                Drawable drawable = ContextCompat.getDrawable(SystemPostActivity.accessDropUpIconContext(SystemPostActivity.this),
                        R.mipmap.ic_forum_drop_up);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                SystemPostActivity.this.tvPage.setCompoundDrawables(null, null, drawable, null);
            }

            @Override
            public void onDismiss() {
                SystemPostActivity.this.cover.startAnimation(SystemPostActivity.accessPageSelectDialog(SystemPostActivity.this)
                        .getHideAnimation(SystemPostActivity.accessHideAnimationContext(SystemPostActivity.this)));
                SystemPostActivity.this.cover.setVisibility(View.GONE);
                Drawable drawable = ContextCompat.getDrawable(SystemPostActivity.accessDropDownIconContext(SystemPostActivity.this),
                        R.mipmap.ic_forum_drop_down);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                SystemPostActivity.this.tvPage.setCompoundDrawables(null, null, drawable, null);
            }

            @Override
            public void onPageSelected(int page) {
                SystemPostActivity.accessSetCurrentPage(SystemPostActivity.this, page);
                // Choosing a page clears the reply id to "0" so the load lands on the page start,
                // not on a reply.
                SystemPostActivity.accessSetReplyId(SystemPostActivity.this, "0");
                SystemPostActivity.accessLoadPage(SystemPostActivity.this);
            }
        });
        rlCollect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Collect state 1 means already collected, so a tap sends 0 to cancel; any other
                // state sends 1. The tid must be numeric or parseInt throws.
                if (SystemPostActivity.accessCollectState(SystemPostActivity.this) == 1) {
                    SystemPostActivity.accessShowProgress(SystemPostActivity.this, "正在取消收藏...");
                    SystemPostActivity.accessRequestCollect(SystemPostActivity.this,
                            Integer.parseInt(SystemPostActivity.accessTid(SystemPostActivity.this)), 0);
                } else {
                    SystemPostActivity.accessShowProgress(SystemPostActivity.this, "正在收藏...");
                    SystemPostActivity.accessRequestCollect(SystemPostActivity.this,
                            Integer.parseInt(SystemPostActivity.accessTid(SystemPostActivity.this)), 1);
                }
            }
        });
        MyApplication.getBus().register(this);
        icon_share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SystemPostActivity.this.showShareDialog();
                SystemPostActivity.this.imvShareNew.setVisibility(View.GONE);
                // The red dot on the share icon is hidden and the choice saved so it stays hidden
                // from then on.
                PreferenceStore.getInstance().putBoolean("forum_has_show_share_red_point", true);
            }
        });
        // Extra views are set up before listeners, and both before the toolbar handler and
        // afterInitView.
        initExtraViews();
        initListener();
        // 双击标题栏回到顶部
        toolbar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A second tap within 200 ms of the first scrolls the web view to the top, e.g.
                // taps at 1000 and 1150 ms are 150 apart. Resetting the first-click time to 0
                // makes a third tap start a new pair.
                if (!SystemPostActivity.accessIsToolbarLocked(SystemPostActivity.this)) {
                    if (SystemPostActivity.accessGetFirstClickTime(SystemPostActivity.this) > 0L) {
                        SystemPostActivity.accessSetSecondClickTime(SystemPostActivity.this, System.currentTimeMillis());
                        if (SystemPostActivity.accessGetSecondClickTime(SystemPostActivity.this)
                                - SystemPostActivity.accessGetFirstClickTime(SystemPostActivity.this) < 200L) {
                            SystemPostActivity.accessWebview(SystemPostActivity.this).scrollTo(0, 0);
                            SystemPostActivity.accessSetFirstClickTime(SystemPostActivity.this, 0L);
                            SystemPostActivity.accessSetDoubleClicked(SystemPostActivity.this, true);
                            return;
                        }
                    }
                    SystemPostActivity.accessSetFirstClickTime(SystemPostActivity.this, System.currentTimeMillis());
                    SystemPostActivity.accessSetDoubleClicked(SystemPostActivity.this, false);
                }
            }
        });
        // Debug-only switch that flips fixedAddress and returns the label for the new mode.
        addDebugFunction(new DebugFunction("海报固定地址") {
            @Override
            public String call() throws Exception {
                SystemPostActivity.accessSetFixedAddress(SystemPostActivity.this,
                        !SystemPostActivity.accessIsFixedAddress(SystemPostActivity.this));
                return SystemPostActivity.accessIsFixedAddress(SystemPostActivity.this) ? "固定地址" : "正常地址";
            }
        });
        afterInitView();
    }
}
