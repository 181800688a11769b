package com.pelmevex.app153369.activity.Forum;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.pelmevex.app153369.R;
import com.pelmevex.app153369.activity.LoginActivity;
import com.pelmevex.app153369.js.WapAppInterface;
import com.pelmevex.app153369.js.system.SystemCookieUtil;
import com.pelmevex.app153369.webviewlibrary.WebViewHelper;
import com.pelmevex.app153369.wedgit.dialog.OptionsDialog;
import com.pelmevex.app153369.wedgit.dialog.PostDialog;
import com.pelmevex.app153369.base.BaseActivity;
import com.qianfanyun.base.entity.WxParams;
import com.qianfanyun.base.entity.webview.ShareEntity;
import com.pelmevex.app153369.util.DrawableUtil;
import com.qianfanyun.base.util.FaceAuthLimitUtil;
import com.qianfanyun.base.util.LoginChecker;
import com.qianfanyun.base.wedgit.JsReplyView;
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

public class SystemPostActivity extends BaseActivity {
    public static final int DEFAULT_PAGE_STEP = 2;
    public String shareImage;
    public String authorName;
    public String threadTitle;
    public CusShareHelper cusShareHelper;
    public ShareEntity shareEntity;
    public ViewStub replyViewStub;
    public PostDialog pageJumpDialog;
    public ProgressDialog progressDialog;
    public String replyNumText;
    public ImageView imgvHead;
    public FrameLayout webContainer;
    public WapAppInterface wapAppInterface;
    public OptionsDialog loadingDialog;
    public int postStatus;
    public String url;
    public int forumId;
    public int replyPosition;
    @BindView(R.id.imv_collect)
    ImageView imvCollect;
    public float rewardGold;
    public String replyId;
    public int loadStatus;
    public int pageCount;
    public int authorUid;
    public long startTime;
    public String replyContent;
    @BindView(R.id.post_comment)
    RelativeLayout post_comment;
    @BindView(R.id.post_share)
    RelativeLayout post_share;
    public int replyCount;
    public JsReplyView jsReplyView;
    @BindView(R.id.rl_forum_detail_like)
    RelativeLayout rl_forum_detail_like;
    public String contentHint;
    public String postTitle;
    public String miniProgramPath;
    public String shareDescription;
    public int collectStatus;
    public WxParams wxParams;
    public String shareTitle;
    public String postId = null;
    public String defaultPageNumber = "0";
    public int commentCount = 0;
    public boolean followInProgress = false;
    public boolean isReplyToPost = true;
    public boolean needRefresh = false;
    public boolean isPosting = false;
    public boolean isFirstLoad = true;
    public boolean canReply = true;
    public boolean isDrafting = false;
    public int pendingReplyState = 0;
    public Handler handler = new Handler();
    public boolean hasPackage = false;
    public boolean isLoaded = false;
    public long lastClickTime = 0L;
    public boolean isRefreshing = false;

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

    /**
     * This toggles the keyboard rather than forcing it open, so calling it while the keyboard is
     * visible hides it.
     */
    public final void showSoftKeyboard() {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
    }

    // Gives the comment, like and share buttons of the bottom bar the same width
    public final void adjustButtonWidths() {
        // Each of the three buttons gets a third of 0.41551247 of the screen width left after
        // 43dp. For example, on a 1080px screen at density 3, 43dp is 129px, so (1080 - 129) *
        // 0.41551247 / 3 ≈ 131.7, truncated to 131px.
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
        // The post is loaded only once the API host, the WAP host and the allowed cookie domains
        // are all known. If any is missing, base settings are fetched first, and the page is
        // reloaded only if that fetch succeeds.
        if (TextUtils.isEmpty(AppConfig.getInstance().getApiHost()) || TextUtils.isEmpty(AppConfig.getInstance().getWapHost())
                || SystemCookieUtil.getAllowdomainsIsEmpty()) {
            AppConfig.getInstance().loadBaseSetting(new BaseSettingListener() {
                @Override
                public void onBaseSettingReceived(boolean success) {
                    if (success) {
                        try {
                            reloadPage(SystemPostActivity.this);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else {
                        // On failure the loading view shows error code 9999, and a tap on it
                        // retries through refreshPageState. Without a loading view the failure is
                        // silent.
                        if (getLoadingView(SystemPostActivity.this) != null) {
                            getLoadingViewForDisplay(SystemPostActivity.this).showLoading();
                            getLoadingViewForError(SystemPostActivity.this).setErrorCode(9999);
                            getLoadingViewForRetry(SystemPostActivity.this).setOnFailedClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    refreshPageState(SystemPostActivity.this);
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
        if (ProgressDialogFactory.isCustomStyle()) {
            progressDialog = ProgressDialog.show(mContext, null, message);
        } else {
            progressDialog = ProgressDialog.show(mContext, null, message);
        }
    }

    public final int getShareMode() {
        // Returns 2 when the web view helper reports no support, and -1 otherwise.
        if (!WebViewHelper.instance.isSupported()) {
            return 2;
        } else {
            return -1;
        }
    }

    /**
     * A URL that cannot be parsed, for example one without a protocol, gives an empty host instead
     * of an exception.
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
        // postId starts as null, and parseInt throws on null or non-numeric text, so call this
        // only once postId holds a numeric thread id. With no saved view state, the scroll
        // position is 0.
        ForumViewStateEntity entity = ViewStateDao.getByTid(Integer.parseInt(postId));
        return entity == null ? 0 : entity.getScrollY();
    }

    public final String getLandlordTitle() {
        String title;
        if (!TextUtils.isEmpty(authorName)) {
            // The author's name is added in parentheses only when it is known.
            title = "楼主(" + authorName + ")";
        } else {
            title = "楼主";
        }
        return title;
    }

    public final void replyToThread() {
        if (isFastDoubleClick()) {
            return;
        }
        if (UserManager.getInstance().isLogin()) {
            // While loadStatus is 0 the reply box is not opened, and only a toast is shown.
            if (loadStatus == 0) {
                Toast.makeText(mContext, "加载中，请稍后操作...", Toast.LENGTH_SHORT).show();
                return;
            }
            // isReplyToPost is cleared before the login-level and face-auth checks, so it stays
            // false even when one of those checks stops the reply.
            isReplyToPost = false;
            if (!LoginChecker.check(mContext, 3)) {
                return;
            }
            if (FaceAuthLimitUtil.INSTANCE.isLimited(1)) {
                return;
            }
            // The reply goes to the thread itself: the parent id is "0", the target is the
            // author's uid, and the hint names the original poster.
            showReplyView("0", "回复 ", getLandlordTitle(), "" + authorUid, null, 1, null);
        } else {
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
                // A parent reply id that is empty or "0" means the thread is shown in this page,
                // so the reply list is opened in place through JS. Any other id opens a new page
                // for the same thread, asking it to jump to the comments. Both branches do nothing
                // while webContainer is null.
                if (TextUtils.isEmpty(getParentReplyId(SystemPostActivity.this))
                        || getParentReplyId(SystemPostActivity.this).equals("0")) {
                    if (webContainer != null) {
                        setReplyMode(SystemPostActivity.this, true);
                        setCommentMode(SystemPostActivity.this, true);
                        getIWebviewHolder(SystemPostActivity.this).evaluateJs("javascript:client_view_reply();");
                    }
                } else {
                    if (webContainer != null) {
                        Intent intent = new Intent(SystemPostActivity.this, SystemPostActivity.class);
                        intent.putExtra("tid", getPostId(SystemPostActivity.this) + "");
                        intent.putExtra("toComment", true);
                        startActivity(intent);
                    }
                }
            }
        });
    }

    public final void initShareHelper() {
        cusShareHelper = new CusShareHelper.Builder(mContext, 0)
                .setShowShareButton(AppConfig.getInstance().getShareFlag() == 0 ? false : true)
                .setShowCollect(replyCount == 1 && UserManager.getInstance().getUserId() == authorUid)
                .setShowImage(!TextUtils.isEmpty(shareImage))
                .setShowComment(commentCount <= 0 && UserManager.getInstance().getUserId() == authorUid && AppConfig.getInstance().getReplyFlag() == 1 && hasPackage && pageCount == 0)
                .setShowReplyCount(commentCount > 0)
                .setShowPost(postStatus == 0)
                .build();

        cusShareHelper.attachTo(getIWebview());

        cusShareHelper.setCallback(new ShareCallback() {
            @Override
            public void onCollectStatusChanged(int status) {
                super.onCollectStatusChanged(status);
                setCollectStatus(SystemPostActivity.this, status);
                // Only status 1 shows the selected icon in the theme's main colour. Every other
                // value shows the grey unselected icon.
                if (getCollectStatus(SystemPostActivity.this) == 1) {
                    imvCollect.setImageDrawable(DrawableUtil.tintDrawable(ContextCompat.getDrawable(getContextForSelectedIcon(SystemPostActivity.this),
                            R.mipmap.ic_forum_collection_selected), ConfigHelper.getColorMainInt(getContextForSelectedColor(SystemPostActivity.this))));
                } else {
                    imvCollect.setImageDrawable(DrawableUtil.tintDrawable(ContextCompat.getDrawable(getContextForUnselectedIcon(SystemPostActivity.this),
                            R.mipmap.ic_forum_collection_unselected), ContextCompat.getColor(getContextForUnselectedColor(SystemPostActivity.this), R.color.color_666666)));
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
                // The input is cleared and the hint is rebuilt each time, so the dialog never
                // shows a stale page number or an old "current/total" text.
                getPageJumpDialog(SystemPostActivity.this).getInputView().setText(null);
                String message = "当前" + getCurrentPage(SystemPostActivity.this) + "/" + getTotalPageCount(SystemPostActivity.this) + "页";
                getPageJumpDialog(SystemPostActivity.this).getHintView().setText(message);
                getPageJumpDialog(SystemPostActivity.this).getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
                getPageJumpDialog(SystemPostActivity.this).show();
            }

            @Override
            public void onReplyTypeChanged(int type) {
                super.onReplyTypeChanged(type);
                setSavedScrollY(SystemPostActivity.this, type);
                // Preload state 1 moves to 2, and any other preload state is kept. The load stage
                // then goes back to 1 before the page refresh.
                if (getPreloadState(SystemPostActivity.this) == 1) {
                    setPreloadState(SystemPostActivity.this, 2);
                }
                setLoadStage(SystemPostActivity.this, 1);
                refreshPageState(SystemPostActivity.this);
            }

            @Override
            public void onRefresh() {
                super.onRefresh();
                resetShareState(SystemPostActivity.this);
                resetReplyState(SystemPostActivity.this);
                refreshPageState(SystemPostActivity.this);
            }

            @Override
            public void onShareTypeToggled() {
                super.onShareTypeToggled();
                // Only 0 becomes 1, and any other value becomes 0. Share and reply state are reset
                // before the refresh so the new type starts from clean state.
                if (getShareType(SystemPostActivity.this) == 0) {
                    setShareType(SystemPostActivity.this, 1);
                } else {
                    setShareType(SystemPostActivity.this, 0);
                }
                resetShareState(SystemPostActivity.this);
                resetReplyState(SystemPostActivity.this);
                refreshPageState(SystemPostActivity.this);
            }

            @Override
            public void onShareWebLoad() {
                super.onShareWebLoad();
                // The current time is logged under "cost_time_load" to measure load duration.
                LogUtil.e("cost_time_load", System.currentTimeMillis() + "");
                if (!isDefaultShareUrl(SystemPostActivity.this)) {
                    loadShareWeb(getShareUrl(SystemPostActivity.this));
                } else {
                    loadShareWeb("https://share.example/wap/thread/view-thread/tid/211583/share_user_id/1730");
                }
            }

            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                setPageSelection(SystemPostActivity.this, position);
                // As with a reply-type change, the load stage returns to 1 so the refresh reloads
                // the selected page.
                setLoadStage(SystemPostActivity.this, 1);
                refreshPageState(SystemPostActivity.this);
            }
        });
    }
}
