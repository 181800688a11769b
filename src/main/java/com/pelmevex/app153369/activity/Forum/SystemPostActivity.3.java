package com.pelmevex.app153369.activity.Forum;

import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.core.content.ContextCompat;

import com.pelmevex.app153369.util.UserManager;
import api.ForumApi;
import butterknife.BindView;
import callback.HttpCallback;
import com.pelmevex.app153369.R;
import com.pelmevex.app153369.js.WapAppInterface;
import com.pelmevex.app153369.util.ActionTracker;
import com.pelmevex.app153369.wedgit.PostAwardTip;
import com.pelmevex.app153369.wedgit.PostBottomRedPacket;
import com.pelmevex.app153369.wedgit.dialog.PhotoDialog;
import com.pelmevex.app153369.wedgit.dialog.OptionsDialog;
import com.pelmevex.app153369.wedgit.dialog.PostDialog;
import com.pelmevex.app153369.base.BaseActivity;
import com.pelmevex.app153369.base.retrofit.BaseEntity;
import com.qianfanyun.base.entity.WxParams;
import com.qianfanyun.base.entity.forum.Params;
import com.pelmevex.app153369.entity.forum.PostData;
import com.pelmevex.app153369.util.DrawableUtil;
import com.qianfanyun.base.wedgit.JsReplyView;
import com.pelmevex.app153369.wedgit.LoadingView;
import com.qianfanyun.base.wedgit.custom.ReplyConfig;
import com.qianfanyun.qfui.rlayout.RLinearLayout;
import com.qianfanyun.skinlibrary.helper.ConfigHelper;
import com.tencent.smtt.export.external.interfaces.IX5WebChromeClient;
import com.pelmevex.app153369.entity.forum.ForumViewStateEntity;
import com.pelmevex.app153369.util.LogUtil;
import com.pelmevex.app153369.util.StringUtil;

import com.pelmevex.app153369.common.AppConfig;
import dao.ViewStateDao;
import db.DbHelper;
import delegate.PostDelegate;
import network.ApiClient;

import image.ImageLoaderHolder;
import java.util.HashMap;
import java.util.Map;

import preference.PreferenceStore;
import retrofit2.Call;
import appconfig.ScreenConfig;
import url.UrlConfig;
import webview.IWebviewHolder;

public class SystemPostActivity extends BaseActivity {
    public static final int REPLY_MODE_DEFAULT = 1;
    public static final int REPLY_MODE_ALT = 1;
    /**
     * These flags are static, so they are shared by every instance of this screen.
     */
    public static boolean hasShowPraise;
    public static boolean hasShowShareIcon;
    public String callbackName;
    public String shareTitle;
    public String inspireCallbackName;
    public String editUrl;
    public PostDialog pageJumpDialog;
    public WebView webView;
    public PostDelegate postDelegate;
    public String authorName;
    public ImageView imageView;
    public FrameLayout webContainer;
    public String sharePosterUrl;
    public WapAppInterface wapAppInterface;
    public int hotPingsState;
    public OptionsDialog postDialog;
    public int hidePosterState;
    public String contentHint;
    public String threadTitle;
    public PhotoDialog photoDialog;
    public int fontSize;
    @BindView(R.id.icon_share)
    RelativeLayout icon_share;
    @BindView(R.id.imv_collect)
    ImageView imvCollect;
    @BindView(R.id.imv_red_packet)
    ImageView imvRedPacket;
    @BindView(R.id.imv_share_new)
    ImageView imvShareNew;
    public String replyNumText;
    public int collectStatus;
    @BindView(R.id.ll_say_post)
    RLinearLayout llWriteComment;
    @BindView(R.id.ll_bottom)
    LinearLayout ll_bottom;
    public boolean isHotPings;
    public long startTime;
    public String postUrl;
    public int forumId;
    public IX5WebChromeClient.CustomViewCallback customViewCallback;
    @BindView(R.id.post_bottom_redPacket)
    PostBottomRedPacket postBottomRedPacket;
    @BindView(R.id.post_comment)
    RelativeLayout post_comment;
    @BindView(R.id.post_share_num)
    TextView post_share_num;
    @BindView(R.id.post_zan_num)
    TextView post_zan_num;
    @BindView(R.id.praise_tip)
    PostAwardTip praise_tip;
    public int colorForCSSCustom;
    public JsReplyView jsReplyView;
    @BindView(R.id.rl_collect)
    RelativeLayout rlCollect;
    @BindView(R.id.rl_forum_detail_like)
    RelativeLayout rl_forum_detail_like;
    public String miniProgramPath;
    public ReplyConfig replyConfig;
    @BindView(R.id.share_tip)
    PostAwardTip share_tip;
    @BindView(R.id.tv_say_post)
    TextView tvWriteComment;
    @BindView(R.id.tv_reply_num)
    TextView tv_reply_num;
    public String replyContent;
    public ImageLoaderHolder adapterHolder;
    public int totalReplies;
    public WxParams wxParams;
    public int replyMode;
    public String postId = null;
    public String defaultPageNumber = "0";
    public int commentCount = 0;
    public String replyPid = "";
    public boolean isDrafting = false;
    public boolean replyFlag = false;
    public boolean isFirstLoad = true;
    public boolean canReply = true;
    public boolean isPosting = false;
    public int currentPage = 0;
    public int anonymousMode = 2;
    public int contentStyle = 0;
    public int currentPage2 = 1;
    public int pageIndex = 1;
    public boolean hasCollected = false;
    public long lastRefreshTime = 0L;
    public int scrollToFloor = 0;
    public boolean isAnonymous = false;
    public boolean isFromNotice = false;
    public boolean hasPackage = false;
    public boolean fromNewJs = false;
    public boolean firstResume = true;
    public boolean isUpdatePwd = false;

    /**
     * 加载帖子详情
     */
    public final void loadPostDetail() {
        // This try only covers building and enqueueing the request. The callbacks below run later,
        // so an exception thrown inside them is not caught here.
        try {
            // The loading view is only shown on the first call. isFirstLoad is cleared at once, so
            // later calls to this method reload without the spinner.
            if (isFirstLoad) { // 第一次加载
                if (mLoadingView != null) {
                    mLoadingView.showLoading(true);
                }

                isFirstLoad = false;
            }
            int isLogin = 0;
            // Any non-zero login status counts as logged in and is sent as 1.
            if (AppConfig.getInstance().getLoginStatus() != 0) {
                isLogin = 1;
            }
            Map<String, String> map = new HashMap<>();
            // The screen width is passed in the request map under the "screen-width" key.
            String screenWidth = ScreenConfig.screenWidth;
            map.put("screen-width", screenWidth);
            // Argument order matters here: post id, currentPage2, currentPage, contentStyle,
            // anonymousMode, the 0/1 login flag, defaultPageNumber, scrollToFloor.
            ApiClient.getInstance().create(ForumApi.class).getPostDetail(map, postId, currentPage2, currentPage, contentStyle, anonymousMode, isLogin, defaultPageNumber, scrollToFloor).enqueue(new HttpCallback<BaseEntity<PostData>>() {
                @Override
                public void onSuc(BaseEntity<PostData> entity) {
                    // The loading view is dismissed before any early return, so the spinner never
                    // stays up after a successful response, even when the body is empty.
                    if (SystemPostActivity.getLoadingViewForSuccessCheck(SystemPostActivity.this) != null) {
                        SystemPostActivity.getLoadingViewForSuccessHide(SystemPostActivity.this).dismissLoadingView();
                    }
                    // With empty HTML, nothing is loaded into the web view and the bottom bar is
                    // left untouched. The final updateBottomViews still runs.
                    if (!TextUtils.isEmpty(entity.getData().getData())) {
                        // Returning here also skips the log line and the final updateBottomViews
                        // call. That call is reached in every other success path.
                        if (webContainer == null) {
                            return;
                        }
                        // The "v5_0/" base URL is the origin that relative links and resources in
                        // the returned HTML resolve against.
                        SystemPostActivity.getWebviewHolder(SystemPostActivity.this)
                                .loadDataWithBaseURL(UrlConfig.baseUrl + "v5_0/", "" + entity.getData().getData(), "text/html", "utf-8", null);
                        Params params = entity.getData().getParams();
                        // For a deleted post, share, collect and the bottom bar are hidden and
                        // none of the fields below are refreshed. They keep whatever values an
                        // earlier load left in them.
                        if (params.getIs_delete() == 1) {
                            icon_share.setVisibility(View.GONE);
                            rlCollect.setVisibility(View.GONE);
                            ll_bottom.setVisibility(View.GONE);
                        } else {
                            icon_share.setVisibility(View.VISIBLE);
                            rlCollect.setVisibility(View.VISIBLE);
                            ll_bottom.setVisibility(View.VISIBLE);
                            SystemPostActivity.setThreadIdText(SystemPostActivity.this, "" + params.getTid());
                            SystemPostActivity.setForumId(SystemPostActivity.this, params.getFid()); // 板块ID
                            SystemPostActivity.setAnonymous(SystemPostActivity.this, params.getIs_anonymous());
                            // The web interface is fed by reading back the values just stored.
                            // Each setter must run before the getter that forwards its value.
                            SystemPostActivity.getWapAppInterface(SystemPostActivity.this)
                                    .setFid(SystemPostActivity.getForumId(SystemPostActivity.this));
                            SystemPostActivity.setAuthorId(SystemPostActivity.this, params.getTouid());
                            SystemPostActivity.getWapAppInterface(SystemPostActivity.this)
                                    .setAuthorId(SystemPostActivity.getAuthorId(SystemPostActivity.this));
                            SystemPostActivity.getWapAppInterface(SystemPostActivity.this)
                                    .setAnonymous(SystemPostActivity.getAnonymous(SystemPostActivity.this));
                            SystemPostActivity.getWapAppInterface(SystemPostActivity.this).setTid(params.getTid());
                            SystemPostActivity.setThreadTitle(SystemPostActivity.this, params.getThreadTitle());
                            SystemPostActivity.setPraised(SystemPostActivity.this, params.getIsping());
                            SystemPostActivity.getJsReplyView(SystemPostActivity.this)
                                    .setPraiseState(SystemPostActivity.getPraised(SystemPostActivity.this));
                            SystemPostActivity.setFavorite(SystemPostActivity.this, params.getIsfavor());
                            SystemPostActivity.setShareLink(SystemPostActivity.this, params.getSharelink());
                            SystemPostActivity.setShareImage(SystemPostActivity.this, params.getShareimg());
                            SystemPostActivity.setShareContent(SystemPostActivity.this, params.getSharecontent());
                            SystemPostActivity.setWxParams(SystemPostActivity.this, params.getWxMiniProgram());
                            SystemPostActivity.setReplyCountText(SystemPostActivity.this, "" + params.getReplies());
                            SystemPostActivity.setTotalReplies(SystemPostActivity.this, params.getTotalReplies());
                            SystemPostActivity.setTotalPages(SystemPostActivity.this, params.getTotalpages());
                            SystemPostActivity.setCanDelete(SystemPostActivity.this, params.getIs_can_del());

                            SystemPostActivity.setPackageId(SystemPostActivity.this, params.getPackage_id());
                            SystemPostActivity.setPackageStatus(SystemPostActivity.this, params.getPackage_status());

                            SystemPostActivity.setDirect(SystemPostActivity.this, params.getDirect());
                            SystemPostActivity.setAllowEditUrl(SystemPostActivity.this, params.getAllow_edit_url());
                            SystemPostActivity.setAuthor(SystemPostActivity.this, params.getAuthor());
                            SystemPostActivity.setSharePosterUrl(SystemPostActivity.this, params.getShare_poster_url());
                            SystemPostActivity.setHotPings(SystemPostActivity.this, params.getIs_hot_pings());
                            SystemPostActivity.setHidePoster(SystemPostActivity.this, params.getIs_hide_poster());
                            SystemPostActivity.setHidePosterContent(SystemPostActivity.this, params.getIs_hide_poster_content());
                            SystemPostActivity.applyParams(SystemPostActivity.this, params);
                            // Zero replies makes the count INVISIBLE, so it keeps its layout
                            // space. A zero like count below uses GONE instead.
                            if (SystemPostActivity.getTotalReplies(SystemPostActivity.this) == 0) {
                                tv_reply_num.setVisibility(View.INVISIBLE);
                            } else {
                                tv_reply_num.setVisibility(View.VISIBLE);
                                tv_reply_num.setText(String.valueOf(SystemPostActivity.getTotalReplies(SystemPostActivity.this)));
                                SystemPostActivity.updateBottomViews(SystemPostActivity.this);
                            }

                            if (params.getPingnum() == 0) {
                                post_zan_num.setVisibility(View.GONE);
                            } else {
                                post_zan_num.setVisibility(View.VISIBLE);
                                post_zan_num.setText(params.getPingnum() + "");
                                SystemPostActivity.updateBottomViews(SystemPostActivity.this);
                            }

                            LogUtil.e("Client_get_paramsEvent", "totalPages==>" + SystemPostActivity.getTotalPages(SystemPostActivity.this));
                            // Only 1 and 0 change the like icon. Any other value leaves the
                            // previous drawable in place.
                            if (SystemPostActivity.getPraised(SystemPostActivity.this) == 1) {
                                imageView.setImageDrawable(DrawableUtil.tintDrawable(ContextCompat.getDrawable(SystemPostActivity.getLikedIconContext(SystemPostActivity.this),
                                        R.mipmap.ic_forum_like_selected),
                                        ConfigHelper.getColorMainInt(SystemPostActivity.getLikedColorContext(SystemPostActivity.this))));
                            } else if (SystemPostActivity.getPraised(SystemPostActivity.this) == 0) {
                                imageView.setImageResource(R.mipmap.ic_forum_like_unselected);
                            }
                            SystemPostActivity.updatePageInfo(SystemPostActivity.this, SystemPostActivity.getTotalPages(SystemPostActivity.this),
                                    SystemPostActivity.getCurrentPage(SystemPostActivity.this));

                            // Any favorite value other than 1 shows the grey unselected collect
                            // icon.
                            if (SystemPostActivity.getFavorite(SystemPostActivity.this) == 1) {
                                imvCollect.setImageDrawable(DrawableUtil.tintDrawable(ContextCompat.getDrawable(SystemPostActivity.getCollectedIconContext(SystemPostActivity.this),
                                        R.mipmap.ic_forum_collection_selected),
                                        ConfigHelper.getColorMainInt(SystemPostActivity.getCollectedColorContext(SystemPostActivity.this))));
                            } else {
                                imvCollect.setImageDrawable(DrawableUtil.tintDrawable(ContextCompat.getDrawable(SystemPostActivity.getUncollectedIconContext(SystemPostActivity.this),
                                        R.mipmap.ic_forum_collection_unselected),
                                        ContextCompat.getColor(SystemPostActivity.getUncollectedColorContext(SystemPostActivity.this),
                                        R.color.color_666666)));
                            }

                            // The author id is stored whether or not anyone is logged in. Later
                            // reads see the last post opened.
                            PreferenceStore.getInstance().putInt("author_id", SystemPostActivity.getAuthorId(SystemPostActivity.this));// 帖子作者ID
                            // The share red dot needs all five conditions: a logged-in user, who
                            // is the author, with the feature enabled, on a post that is not
                            // anonymous, and the "forum_has_show_share_red_point" flag still
                            // false. This block only reads that flag and never sets it.
                            if (UserManager.getInstance().isLogin() && SystemPostActivity.getAuthorId(SystemPostActivity.this) == UserManager.getInstance().getUid()
                                    && AppConfig.getInstance().getShareRedPointEnabled() == 1 && !PreferenceStore.getInstance().getBoolean("forum_has_show_share_red_point", false)
                                    && SystemPostActivity.getAnonymous(SystemPostActivity.this) == 0) {
                                imvShareNew.setVisibility(View.VISIBLE);
                            } else {
                                imvShareNew.setVisibility(View.GONE);
                            }

                            // Red packet status 0 hides the red packet icon. Status 2 uses the
                            // icon_pai_red_packet_empty icon and status 1 uses
                            // icon_pai_red_packet. Any other value leaves these views as they
                            // were.
                            if (SystemPostActivity.getRedPacketStatus(SystemPostActivity.this) != 0) {
                                if (SystemPostActivity.getRedPacketStatus(SystemPostActivity.this) == 2) {
                                    share_tip.setVisibility(View.GONE);
                                    // share_help_num arrives as text. A non-empty, non-zero count
                                    // replaces the red packet icon. For example, "3" shows 3,
                                    // while "0" or "" shows the icon instead.
                                    if (!StringUtil.isEmpty(params.getShare_help_num()) && Integer.valueOf(params.getShare_help_num()) != 0) {
                                        post_share_num.setVisibility(View.VISIBLE);
                                        imvRedPacket.setVisibility(View.GONE);
                                        post_share_num.setText(params.getShare_help_num());
                                    } else {
                                        imvRedPacket.setImageResource(R.mipmap.icon_pai_red_packet_empty);
                                        imvRedPacket.setVisibility(View.VISIBLE);
                                        post_share_num.setVisibility(View.GONE);
                                    }
                                } else if (SystemPostActivity.getRedPacketStatus(SystemPostActivity.this) == 1) {
                                    // hasShowShareIcon is static, so the "share for a red packet"
                                    // tip appears at most once per process, across every post
                                    // opened. It is also only shown when the reward mode is 0. The
                                    // tip hides itself after 5000 ms.
                                    if (!hasShowShareIcon && AppConfig.getInstance().getRewardMode() == 0) {
                                        share_tip.setVisibility(View.VISIBLE);
                                        share_tip.setText("分享领红包");
                                        SystemPostActivity.getHandler(SystemPostActivity.this).postDelayed(new Runnable() {
                                            @Override
                                            public void run() {
                                                share_tip.setVisibility(View.GONE);
                                            }
                                        }, 5000L);
                                        hasShowShareIcon = true;
                                    } else {
                                        share_tip.setVisibility(View.GONE);
                                    }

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
                                imvRedPacket.setVisibility(View.GONE);
                                if (!StringUtil.isEmpty(params.getShare_help_num()) && Integer.valueOf(params.getShare_help_num()) != 0) {
                                    post_share_num.setVisibility(View.VISIBLE);
                                    post_share_num.setText(params.getShare_help_num());
                                } else {
                                    post_share_num.setVisibility(View.GONE);
                                }
                                share_tip.setVisibility(View.GONE);
                            }

                            // hasPackage follows package_open exactly: only 1 sets it, and any
                            // other value clears it.
                            if (params.package_open == 1) {
                                SystemPostActivity.this.hasPackage = true;
                            } else {
                                SystemPostActivity.this.hasPackage = false;
                            }

                            SystemPostActivity.initTitle(SystemPostActivity.this);
                            // The float frame and reply-task views are only driven when the reward
                            // mode is 0.
                            if (AppConfig.getInstance().getRewardMode() == 0) {
                                postBottomRedPacket.showFloatFrame(params.getShow_float_frame(), params.getFloat_frame_icon(), params.getFloat_frame_direct());
                                // The task reply info may be null, in which case the red packet
                                // widget keeps its previous task state.
                                if (params.getTask_reply_info() != null) {
                                    postBottomRedPacket.bindTaskReplyInfo(params.getTask_reply_info());
                                    postBottomRedPacket.updateTaskReplyState(params.getTask_reply_info());
                                    // The praise tip is shown only while the share tip is not
                                    // visible, so the two never overlap. This check must stay
                                    // after the red packet block that sets share_tip.
                                    // hasShowPraise is static, so this tip also appears at most
                                    // once per process.
                                    if ((params.getTask_reply_info().ping_open) == 1 && share_tip.getVisibility() != View.VISIBLE && !hasShowPraise) {
                                        praise_tip.setText("点赞有礼");
                                        praise_tip.setVisibility(View.VISIBLE);
                                        SystemPostActivity.getHandler(SystemPostActivity.this).postDelayed(new Runnable() {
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

                            // The thread id is kept as text and parsed here. A failed parse or
                            // tracking call is only printed, so the rest of this callback still
                            // runs.
                            try {
                                ActionTracker.getInstance().track(1, Integer.valueOf(SystemPostActivity.getThreadIdText(SystemPostActivity.this)),
                                        SystemPostActivity.getForumId(SystemPostActivity.this));
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            if (params.getAllow_like() == 1) {
                                rl_forum_detail_like.setVisibility(View.VISIBLE);
                            } else {
                                rl_forum_detail_like.setVisibility(View.GONE);
                            }
                            // When replies are not allowed, the hint is replaced with the
                            // configured disabled hint and the write-comment row stops taking
                            // input.
                            if (params.getAllow_reply() == 1) {
                                post_comment.setVisibility(View.VISIBLE);
                                // An empty configured reply hint falls back to the built-in
                                // default text.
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

                    // This runs for every successful response, including empty HTML and deleted
                    // posts.
                    LogUtil.e("onResponse", "" + entity.getData().getData());
                    SystemPostActivity.updateBottomViews(SystemPostActivity.this);
                }

                @Override
                public void onFail(Call<BaseEntity<PostData>> call, Throwable t, int code) {
                    // Without a loading view, a failure leaves the screen as it is and offers no
                    // retry.
                    if (SystemPostActivity.getLoadingViewForFailCheck(SystemPostActivity.this) != null) {
                        SystemPostActivity.getLoadingViewForFailHide(SystemPostActivity.this).dismissLoadingView();

                        SystemPostActivity.getLoadingViewForFailCode(SystemPostActivity.this).showFailed(code);

                        SystemPostActivity.getLoadingViewForFailRetry(SystemPostActivity.this)
                                .setOnFailedClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                SystemPostActivity.retryLoadPostDetail(SystemPostActivity.this);
                            }
                        });
                    }
                }

                @Override
                public void onOtherRet(BaseEntity<PostData> baseEntity, int code) {
                    // A response with a non-success return code is treated like a failure. The
                    // code is shown in the loading view, with the same retry action.
                    if (SystemPostActivity.getLoadingViewForOtherCheck(SystemPostActivity.this) != null) {
                        SystemPostActivity.getLoadingViewForOtherHide(SystemPostActivity.this).dismissLoadingView();

                        SystemPostActivity.getLoadingViewForOtherCode(SystemPostActivity.this).showFailed(code);

                        SystemPostActivity.getLoadingViewForOtherRetry(SystemPostActivity.this)
                                .setOnFailedClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                SystemPostActivity.retryLoadPostDetail(SystemPostActivity.this);
                            }
                        });
                    }
                }

                // Nothing to do after completion; each of the callbacks above handles its own
                // outcome.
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
        // postId must hold a decimal integer. Integer.parseInt throws NumberFormatException on
        // null or non-numeric text.
        ForumViewStateEntity forumViewStateEntity = ViewStateDao.getViewState(Integer.parseInt(postId));
        // Each post keeps one saved state. The first save inserts it, and later saves only
        // overwrite its scroll position.
        if (forumViewStateEntity == null) {
            ViewStateDao.insertViewState(Integer.parseInt(postId), getIWebview().getScrollY2(), 1);
        } else {
            forumViewStateEntity.setScrollY(getIWebview().getScrollY2());
            DbHelper.getInstance().update(forumViewStateEntity);
        }
    }

}
