/*
 * Shows one user's home page. The target id comes from a deep link or from intent extras, and
 * getData loads the page from the server. Personal accounts (is_user 1) fill a header RecyclerView
 * and a tabbed ViewPager; any other account shows a web fragment that loads the share url. Network
 * callbacks and event-bus handlers all read and write the same fields (targetUid, followState,
 * pageData, tabs). The scroll listener uses those fields to fade the title bar and to switch the
 * top button between follow and chat. Follow, blacklist, greeting, gift and share actions send
 * users who are not logged in to the login screen. Several of these actions post events on the
 * application bus.
 */
package com.pelmevex.app153369.activity.My;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.pelmevex.app153369.MyApplication;
import com.pelmevex.app153369.R;
import com.pelmevex.app153369.activity.Chat.ChatActivity;
import com.pelmevex.app153369.activity.LoginActivity;
import com.pelmevex.app153369.activity.My.adapter.UserHeaderDelegateAdapter;
import com.pelmevex.app153369.activity.adapter.CompanyActivityPagerAdapter;
import com.pelmevex.app153369.entity.my.ResultUserCheckRelationEntity;
import com.pelmevex.app153369.entity.pai.PaiHiEntity;
import com.pelmevex.app153369.fragment.person.AlbumFragment;
import com.pelmevex.app153369.fragment.person.BlendFragment;
import com.pelmevex.app153369.fragment.person.DataListFragment;
import com.pelmevex.app153369.webviewlibrary.SystemWebViewFragment;
import com.pelmevex.app153369.wedgit.Button.VariableStateButton;
import com.pelmevex.app153369.wedgit.dialog.ShareDialog;
import com.pelmevex.app153369.wedgit.dialog.HiDialog;
import com.qianfan.qfim.core.MessageSender;
import com.qianfan.qfim.db.dbhelper.model.im.QfMessage;
import com.pelmevex.app153369.base.BaseActivity;
import com.pelmevex.app153369.base.retrofit.BaseEntity;
import com.qianfanyun.base.entity.NoDataEntity;
import com.qianfanyun.base.entity.PrivacyEntity;
import com.qianfanyun.base.entity.event.gift.GiftResultEvent;
import com.qianfanyun.base.entity.event.pai.PaiGreetEvent;
import com.qianfanyun.base.entity.gift.GiftSourceEntity;
import com.pelmevex.app153369.entity.infoflowmodule.base.ModuleItemEntity;
import com.qianfanyun.base.entity.my.CompanyActivityEntity;
import com.qianfanyun.base.entity.my.PersonHeadItemEntity;
import com.qianfanyun.base.entity.pai.PaiChatEntity;
import com.qianfanyun.base.entity.webview.LocalShareEntity;
import com.qianfanyun.base.entity.webview.ShareEntity;
import com.pelmevex.app153369.base.module.ModuleDivider;
import com.pelmevex.app153369.util.DrawableUtil;
import com.qianfanyun.base.util.EditApiService;
import com.qianfanyun.base.util.GuideUtil;
import com.qianfanyun.base.wedgit.dialog.gift.GiftDialog;
import com.qianfanyun.base.wedgit.myscrolllayout.ScrollableHelper;
import com.qianfanyun.base.wedgit.myscrolllayout.ScrollableChild;
import androidx.annotation.NonNull;
import com.qianfanyun.base.wedgit.myscrolllayout.ScrollableLayout;
import com.qianfanyun.qfui.rlayout.RImageView;
import com.qianfanyun.qfui.tablelayout.QFSlidingTabLayout;
import com.qianfanyun.skinlibrary.ConfigProvider;
import com.qianfanyun.skinlibrary.bean.config.Chat;
import com.qianfanyun.skinlibrary.bean.config.Global_icon;
import com.wangjing.utilslibrary.ColorUtil;
import com.wangjing.utilslibrary.DensityUtil;
import com.pelmevex.app153369.util.LogUtil;
import com.pelmevex.app153369.util.StringUtil;

import api.BlacklistApi;
import api.UserInfoApi;

import appconfig.ScreenConfig;

import com.pelmevex.app153369.common.AppConfig;

import com.pelmevex.app153369.wedgit.dialog.ConfirmDialog;
import dialog.ProgressDialogFactory;

import com.pelmevex.app153369.event.js.RefreshEvent;
import event.ItemEvent;
import event.ActiveFollowEvent;
import event.ActivePageEvent;
import event.FollowStateEvent;
import event.FollowEvent;
import event.NameChangeEvent;

import callback.HttpCallback;

import chat.HiMessageSender;

import com.pelmevex.app153369.util.ImageLoader;
import imageloader.ImageOptions;

import java.util.ArrayList;
import java.util.List;

import network.ApiClient;

import api.PaiFriendChooseApi;

import remark.RemarkEvent;

import retrofit2.Call;

import share.ShareActionListener;

import statusbar.StatusBarUtil;

import tab.TabSelectListener;

import update.UpdateEvent;

import com.pelmevex.app153369.util.UserManager;

public class PersonHomeActivity extends BaseActivity {

    /**
     * Passed to HiDialog as its tag. PaiGreetEvent handlers compare against it, so a greeting is
     * sent only when this page opened the dialog.
     */
    public static final String TAG = PersonHomeActivity.class.getSimpleName();

    public static final String BLACK_LIST_KEY = "BLACK_LIST";

    @BindView(R.id.icon_arrow_left)
    ImageView icon_arrow_left;
    @BindView(R.id.cl_root)
    RelativeLayout cl_root;
    @BindView(R.id.tabs)
    QFSlidingTabLayout mPagerSlidingTabStrip;
    @BindView(R.id.viewpager)
    ViewPager mViewPager;
    @BindView(R.id.ll_blacklist)
    LinearLayout ll_blacklist;
    @BindView(R.id.tv_black_msg)
    TextView tv_black_msg;
    @BindView(R.id.iv_black_msg)
    ImageView iv_black_msg;
    @BindView(R.id.view_active_company)
    LinearLayout activeView;
    @BindView(R.id.iv_active_company)
    RImageView ivActive;
    @BindView(R.id.iv_sayhi_company)
    RImageView ivSayhi;
    @BindView(R.id.iv_gift_company)
    RImageView ivGift;


    /**
     * Built in init. setData replaces its content whenever pageData changes, including after a
     * follow changes the fan count.
     */
    public UserHeaderDelegateAdapter headerAdapter;

    public String username;

    public ConfirmDialog confirmDialog;

    public EditApiService<ResultUserCheckRelationEntity> relationLoader;
    public ProgressDialog blacklistDialog;
    /**
     * Created on the first changeBlacklist call and reused after that.
     */
    public BlacklistApi blacklistPresenter;

    /**
     * When this request code returns RESULT_OK, onActivityResult sets needRefresh and fetches the
     * page again.
     */
    public static final int REQUEST_ALBUM_CODE = 1000;


    /**
     * Created by initUnfollowPopup. Tapping its content view sends an unfollow request.
     */
    public PopupWindow unfollowPopup;
    public View unfollowView;

    /**
     * Replaced with the server's tab list in applyUserInfoEntity. An empty or null list makes
     * applyPageDataEntity show the blacklist/no-data panel instead of the pager.
     */
    public List<CompanyActivityEntity.ExtItemEntity.TabsBean> tabs = new ArrayList<>();

    public static final int REQUEST_CODE_LIST = 291;

    /**
     * Set from the server user's hx_id. It is an empty string when the server sends none.
     */
    public String hxId;
    /**
     * The id as text, taken from the deep link or the intent. Empty is normalised to "0", and "0"
     * makes init show the empty view without any request.
     */
    public String userId = "";
    /**
     * The numeric id from the loaded page. It keeps its default of 0 until getData succeeds with
     * user info.
     */
    public int targetUid;
    public CompanyActivityPagerAdapter pagerAdapter;
    public String remarkName;
    /**
     * When this equals "enter_jiayou", initViewPager opens on the data-list tab.
     */
    public String enterType;
    /**
     * True only when a deep link opened this activity as the root of its task.
     */
    public boolean goToMain = false;
    @BindView(R.id.tv_title_username)
    TextView tv_title_username;
    @BindView(R.id.tv_title_bakname)
    TextView tv_title_bakname;

    @BindView(R.id.rv_header)
    RecyclerView rv_header;
    @BindView(R.id.scrollableLayout)
    ScrollableLayout scrollableLayout;
    @BindView(R.id.space_company)
    View topSpace;
    @BindView(R.id.iv_avatar)
    ImageView ivTopAvatar;
    @BindView(R.id.fl_shop_container)
    FrameLayout flShopContainer;
    @BindView(R.id.rl_share)
    RelativeLayout rl_share;
    public VirtualLayoutManager layoutManager;
    /**
     * Copied from is_user. A value of 1 selects the personal layout with the fading title bar; any
     * other value selects the business layout.
     */
    public int userType;
    @BindView(R.id.bt_care_top)
    VariableStateButton btTopFollow;
    /**
     * 1 while following the target, 0 otherwise. It picks the top button label and colour and the
     * unfollow option in the share dialog.
     */
    public int followState;

    @BindView(R.id.icon_more)
    ImageView icon_more;

    public int isServiceAccount;

    public ProgressDialog hiDialog;
    public HiDialog sayHiDialog;
    public ShareDialog shareDialog;
    /**
     * Stays null until the page loads. Until then showShareDialog only shows a loading toast.
     */
    public CompanyActivityEntity.ExtItemEntity.ShareBean shareInfo;
    public GiftDialog giftDialog;
    public String userAvatar;
    public int myUid;

    /**
     * The last successful page response. The follow handlers edit the fan count inside its first
     * top module and hand it back to the header.
     */
    public CompanyActivityEntity.DataEntity pageData;
    public String avatarUrl;

    @BindView(R.id.rl_title)
    LinearLayout rl_title;
    @BindView(R.id.divider_bottom)
    View divider_bottom;

    public int joinMeet;
    public ProgressDialog followDialog;
    /**
     * Written by the blacklist callbacks and shown as a toast in onAfter.
     */
    public String toastMessage = "";

    /**
     * These three flags and activePosition come from intent extras. They tell the follow handlers
     * which activity-list event to post, and for which item.
     */
    public boolean from24Active = false;
    public boolean fromTotalActive = false;
    public boolean fromZanActive = false;
    public int activePosition = -1;

    /**
     * The privacy settings from home_page_privacy. They are passed to the album tab and to the
     * activity-list events, and stay -1 until loaded.
     */
    public int userListHowLong = -1;
    public int userListWho = -1;

    public int beFollowedState;//自己是否被列表用户关注

    public int inBlacklist; //是否在黑名单 0 不在 1 在
    /**
     * Prefix of the blacklist result toast. It is set to the remove or add wording before the
     * request starts.
     */
    public String actionLabel = "";

    /**
     * Whether the say-hi and gift buttons are currently shown next to the active button.
     */
    public boolean sayHiPanelOpen = false;
    /**
     * Set from the header user's is_vip == 1 and passed to the greeting dialog.
     */
    public boolean isVip = false;

    /**
     * Set after the album result. While it is true, applyPageDataEntity leaves the existing tabs
     * and pager in place.
     */
    public boolean needRefresh = false;
    // set after a successful follow request, consumed by the scroll listener
    public boolean followChanged = false;
    /**
     * Position in tabs of the type-3 data-list tab. It is -1 when there is no such tab.
     */
    public int dataTabIndex = -1;
    public int blockedByTarget = 0; //是否被好友屏蔽

    /**
     * Overrides the base theme hook and does nothing.
     */
    @Override
    public void setAppTheme() {

    }

    @Override
    public void init(Bundle savedInstanceState) {
        setContentView(R.layout.activity_company);
        ButterKnife.bind(this);
        init();
        scrollableLayout.setCanScroll(true);
        // "0" or empty means there is no target to load, for example after a failed deep-link
        // parse. The page then goes straight to the empty state.
        if (TextUtils.isEmpty(userId) || userId.equals("0")) {
            mLoadingView.showEmpty(false);
        } else {
            mLoadingView.showLoading(false);
            getData();
        }
        // The scroll listener is installed after the first request starts. It reads fields that
        // only get real values once the response arrives.
        initScrollListener();
    }

    public final void init() {

        // Registration is guarded so the bus never holds this activity twice. onDestroy
        // unregisters it.
        if (!MyApplication.getBus().isRegistered(this)) {
            MyApplication.getBus().register(this);
        }
        // Deep-link path. The uid query parameter names the target. Without it, a logged-in user
        // sees their own page; a logged-out user is sent to login and this activity finishes.
        if (Intent.ACTION_VIEW.equals(getIntent().getAction())) {
            try {
                String temp_uid = null;
                Uri data = getIntent().getData();
                if (data != null) {
                    temp_uid = data.getQueryParameter("uid");
                    if (temp_uid == null) {
                        if (UserManager.getInstance().isLogin()) {
                            temp_uid = UserManager.getInstance().getUid() + "";
                        } else {
                            startActivity(new Intent(mContext, LoginActivity.class));
                            finish();
                        }
                    }
                    enterType = data.getQueryParameter("enter_type");
                    // goToMain records whether nothing sits beneath this activity in the task.
                    if (isTaskRoot()) {
                        goToMain = true;
                    } else {
                        goToMain = false;
                    }
                }
                // When the link has no data, temp_uid is still null here and becomes "0" further
                // down.
                userId = temp_uid;
            } catch (Exception e) {
                // Any failure while parsing the deep link leaves userId as "0", which leads to the
                // empty view.
                userId = "0";
                e.printStackTrace();
            }
        } else if (getIntent() != null) {
            // Normal launch: the uid extra is read only when the intent carries extras. The other
            // two values use their defaults otherwise.
            if (null != getIntent().getExtras()) {
                userId = getIntent().getStringExtra("uid");
            }
            goToMain = getIntent().getBooleanExtra("isGoToMain", false);
            enterType = getIntent().getStringExtra("enter_type");
        }
        // These activity-list extras are read on both paths. They default to false and -1.
        from24Active = getIntent().getBooleanExtra("enter_from_24_active", false);
        fromTotalActive = getIntent().getBooleanExtra("enter_from_total_active", false);
        activePosition = getIntent().getIntExtra("active_position", -1);
        fromZanActive = getIntent().getBooleanExtra("enter_from_zan_active", false);
        myUid = UserManager.getInstance().getUid();
        // Normalising to "0" lets the caller in init(Bundle) treat a missing id and an explicit
        // zero the same way.
        if (StringUtil.isEmpty(userId))
            userId = "0";

        // Sets the spacer's height to the status-bar height so the content below it is offset by
        // exactly that much.
        int height = StatusBarUtil.getStatusBarHeight(this);
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) topSpace.getLayoutParams();
        params.height = height;
        topSpace.setLayoutParams(params);

        // The header uses a VirtualLayoutManager. The adapter also gets the RecyclerView's view
        // pool and the scrollable layout it works with.
        layoutManager = new VirtualLayoutManager(this);
        headerAdapter = new UserHeaderDelegateAdapter(this, rv_header.getRecycledViewPool(), layoutManager, scrollableLayout);
        // A change duration of 0 makes updates from setData appear at once, without the change
        // animation.
        if (rv_header.getItemAnimator() != null) {
            rv_header.getItemAnimator().setChangeDuration(0);
        }
        // The divider is built from the header adapter's sub-adapters, so it must be added after
        // the adapter exists.
        rv_header.addItemDecoration(new ModuleDivider(mContext, headerAdapter.getAdapters()));
        rv_header.setLayoutManager(layoutManager);
        rv_header.setAdapter(headerAdapter);

        // On one's own page the active/greeting button is hidden. Otherwise its visibility follows
        // the app configuration.
        if (myUid == targetUid) {
            activeView.setVisibility(View.GONE);
        } else {
            updateActiveView();
        }

        // Spinner dialog for blacklist requests. It cannot be dismissed by touching outside, so it
        // stays up until onAfter closes it.
        blacklistDialog = ProgressDialogFactory.create(mContext);
        blacklistDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        blacklistDialog.setCanceledOnTouchOutside(false);

        initUnfollowPopup();

        setUniversalTitle(tv_title_username);
    }

    /**
     * The button is shown when greetings are enabled in the configuration, or when gifts are not
     * closed. For example, sayHi 0 with giftClosed 1 hides it, while sayHi 0 with giftClosed 0
     * shows it.
     */
    public final void updateActiveView() {
        int sayHi = getSayHi(mContext);
        if (sayHi == 1 || AppConfig.getInstance().getGiftClosed() != 1) {
            activeView.setVisibility(View.VISIBLE);
        } else {
            activeView.setVisibility(View.GONE);
        }
    }


    /**
     * 更改黑名单
     *
     * @param isAdd 1-为从黑名单移除   0-为加黑名单
     */
    public final void changeBlacklist(final int isAdd, String toUid) {
        // The same BlacklistApi instance is reused across calls.
        if (blacklistPresenter == null) {
            blacklistPresenter = new BlacklistApi();
        }
        // A value other than 1 or 0 keeps the label and dialog message left by the previous call.
        if (isAdd == 1) {
            actionLabel = "移出黑名单";
            blacklistDialog.setMessage("正在移出黑名单...");
        } else if (isAdd == 0) {
            actionLabel = "拉进黑名单";
            blacklistDialog.setMessage("正在加入黑名单...");
        }

        // The share button is disabled while the request runs, so the share dialog cannot reopen
        // mid-request. onAfter enables it again.
        rl_share.setClickable(false);
        blacklistDialog.show();
        blacklistPresenter.setBlacklist(String.valueOf(isAdd), toUid, new HttpCallback<BaseEntity<Void>>() {
            @Override
            public void onSuc(BaseEntity<Void> data) {
                try {
                    if (isAdd == 1) {
                    } else if (isAdd == 0) {
                        // After adding the target to the blacklist, an existing share dialog is
                        // marked as not followed.
                        if (null != shareDialog) {
                            shareDialog.setFollowed(false);
                        }
                    }
                    toastMessage = actionLabel + "成功";
                } catch (Exception e) {
                    toastMessage = actionLabel + "失败";
                    e.printStackTrace();
                }
            }

            @Override
            public void onAfter() {
                // onAfter shows whatever toastMessage the success, failure or other-return
                // callback last set.
                if (null != blacklistDialog && blacklistDialog.isShowing()) {
                    blacklistDialog.dismiss();
                }
                if (rl_share != null) {
                    rl_share.setClickable(true);
                }
                Toast.makeText(mContext, toastMessage, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onFail(Call<BaseEntity<Void>> call, Throwable t, int rspCode) {
                // The text of a failed request is the generic network-failure string.
                toastMessage = "" + mContext.getString(R.string.http_request_failed);
            }

            @Override
            public void onOtherRet(BaseEntity<Void> t, int code) {
                // The server's own text explains a non-success return code.
                toastMessage = "" + t.getText();
            }

        });

    }

    public final void showShareDialog() {
        // shareInfo arrives with the page data, so the dialog cannot be built before the first
        // load finishes.
        if (shareInfo == null) {
            Toast.makeText(mContext, "数据加载中", Toast.LENGTH_SHORT).show();
            return;
        }
        String title = shareInfo.getTitle();
        // The fallback title depends on the account type: personal (1) or business (anything
        // else).
        if(StringUtil.isEmpty(title)){
            if (userType == 1) {
                title = username + "的个人主页，快来关注吧";
            } else {
                title = username + "的企业主页，快来关注吧";
            }
        }

        String content = shareInfo.getContent();
        if (StringUtil.isEmpty(content)) {
            content = getString(R.string.share_default_content);
        }
        String href = shareInfo.getUrl();
        String ico = shareInfo.getPic();
        // The dialog is built once. The report, unfollow and blacklist options are fixed from the
        // state at that first build, so later follow changes reach it only through setFollowed.
        if (null == shareDialog) {
            shareDialog = new ShareDialog.Builder(mContext, 2)
                    .setReportEnable(UserManager.getInstance().getUid() != targetUid)
                    .setUnfollowEnable(UserManager.getInstance().getUid() != targetUid && followState == 1)
                    .setBlacklistEnable(targetUid != myUid)
                    .setAuthorEnable(AppConfig.getInstance().getAuthorEnable() == 1)
                    .build();
        }

        ShareEntity shareEntity = new ShareEntity(targetUid + "", title, href, content, ico, 2, 0, 0, 1, shareInfo.getDirect());
        shareEntity.setUserName(username);
        shareEntity.setUserAvatar(userAvatar);
        shareEntity.setIsUser(userType);
        // The local entity carries whether the target is in the blacklist (inBlacklist == 1), plus
        // the remark and user name.
        LocalShareEntity localShareEntity = new LocalShareEntity(href, 2, targetUid + "", inBlacklist == 1, remarkName, username, null);
        localShareEntity.setReportBelongId(targetUid);
        // The report type is 1 for personal accounts and 2 for business accounts.
        if (userType == 1) {//个人
            localShareEntity.setReportType(1);
        } else {//商家
            localShareEntity.setReportType(2);
        }
        localShareEntity.setReportUid(targetUid);
        if (AppConfig.getInstance().getAuthorEnable() == 1)
            localShareEntity.setAuthorId(targetUid);
        shareDialog.showShare(shareEntity, localShareEntity, null);
        // A new listener is set on every opening, replacing the previous one.
        shareDialog.setShareActionListener(new ShareActionListener() {

            @Override
            public void onAddBlacklist() {
                super.onAddBlacklist();
                if (UserManager.getInstance().isLogin()) {
                    // The confirm dialog is created once. Its buttons get fresh listeners each
                    // time it is shown.
                    if (null == confirmDialog) {
                        confirmDialog = new ConfirmDialog(mContext);
                    }
                    confirmDialog.showInfo(username, "确定", "取消");
                    confirmDialog.getConfirmButton().setOnClickListener(new View.OnClickListener() {

                        @Override
                        public void onClick(View v) {
                            changeBlacklist(0, targetUid + "");//0加黑名单
                            confirmDialog.dismiss();

                        }
                    });
                    confirmDialog.getCancelButton().setOnClickListener(new View.OnClickListener() {

                        @Override
                        public void onClick(View arg0) {
                            confirmDialog.dismiss();
                        }
                    });
                } else {
                    // Blacklist actions need a login; without one the user goes to the login
                    // screen and nothing is sent.
                    gotoLoginPage();
                }
            }

            @Override
            public void onRemoveBlacklist() {
                super.onRemoveBlacklist();
                if (UserManager.getInstance().isLogin()) {
                    changeBlacklist(1, targetUid + "");//1 移出黑名单
                } else {
                    gotoLoginPage();
                }
            }
        });
    }

    public final void initScrollListener() {
        // y is the current scroll offset and maxY the largest offset the layout allows.
        scrollableLayout.setOnScrollListener(new ScrollableLayout.OnScrollListener() {
            @Override
            public void onScroll(int y, int maxY) {
                // A pending follow change is pushed into the header only when the page is near the
                // top (y below 300). For example, a follow made while scrolled to 800 shows in the
                // header once the user scrolls back above 300.
                if (y < 300 && followChanged) {
                    followChanged = false;
                    headerAdapter.updateFollowState(followState);
                }

                if (userType == 1) {
                    // Alpha is the scroll fraction. With y = 150 and maxY = 600 it is 0.25, so the
                    // bar is white at quarter opacity and the title is faded by the same amount.
                    float alpha = ((float) y) / ((float) maxY);
                    rl_title.setBackgroundColor(ColorUtil.changeAlpha(ContextCompat.getColor(mContext, R.color.white), alpha));
                    updateTitleAlpha(alpha);

                    // Only the fully collapsed state, where alpha is exactly 1.0, switches to a
                    // dark status bar, shows the small avatar and shows the follow or chat button.
                    // Every other offset hides them again.
                    if (alpha == 1.0f) {
                        StatusBarUtil.setDarkMode(PersonHomeActivity.this);
                        ivTopAvatar.setVisibility(View.VISIBLE);

                        try {
                            // Only when viewing someone else's account that is not logged off. If
                            // pageData is still null, the resulting exception is caught and the
                            // button state stays as it was.
                            if (myUid != targetUid && pageData.getExt().getIs_logoff() == 0) {
                                if (followState == 0) {
                                    btTopFollow.setText("关注");
                                    btTopFollow.setBgColor(Color.parseColor("#4B8DFF"));
                                } else {
                                    btTopFollow.setText("聊天");
                                    btTopFollow.setBgColor(Color.parseColor("#FF7154"));
                                }
                                btTopFollow.setVisibility(View.VISIBLE);
                            } else {
                                btTopFollow.setVisibility(View.GONE);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        divider_bottom.setVisibility(View.VISIBLE);
                        updateIcons(0);
                    } else {
                        StatusBarUtil.setLightMode(PersonHomeActivity.this);
                        ivTopAvatar.setVisibility(View.GONE);
                        btTopFollow.setVisibility(View.GONE);
                        divider_bottom.setVisibility(View.GONE);
                        updateIcons(1);
                    }
                } else {
                    // Business pages fade the title over the first 200 pixels. At y = 100 alpha is
                    // 0.5. Past 200 the title keeps the last alpha it was given.
                    if (y <= 200) {
                        updateTitleAlpha((float) y / 200);
                    }
                }
            }
        });
    }

    /**
     * A non-empty remark is shown inside full-width parentheses next to the name. Both texts use
     * colour 333333 at the given alpha, so 0 hides them and 1 shows them fully.
     */
    public final void updateTitleAlpha(float alpha) {
        if (!StringUtil.isEmpty(remarkName)) {
            tv_title_bakname.setText("（" + remarkName + "）");
            tv_title_bakname.setVisibility(View.VISIBLE);
        } else {
            tv_title_bakname.setText("");
            tv_title_bakname.setVisibility(View.GONE);
        }
        tv_title_username.setText(username);
        tv_title_bakname.setTextColor(ColorUtil.changeAlpha(ContextCompat.getColor(mContext, R.color.color_333333), alpha));
        tv_title_username.setTextColor(ColorUtil.changeAlpha(ContextCompat.getColor(mContext, R.color.color_333333), alpha));
    }

    public final void updateTitleBar(int type) {// 1 个人 其他 企业
        // Personal pages start with a transparent bar and white icons. The toolbar height, 43dp
        // plus the status bar, sets the point where the header stops scrolling.
        if (type == 1) {
            updateIcons(type);
            rl_title.setBackgroundColor(0);
            divider_bottom.setVisibility(View.GONE);
            scrollableLayout.setToolbarHeight(DensityUtil.dp2px(this, 43) + StatusBarUtil.getStatusBarHeight(this));
        } else {
            // Business pages get a solid white bar with a divider and grey icons from the start.
            divider_bottom.setVisibility(View.VISIBLE);
            rl_title.setBackgroundColor(Color.WHITE);
            updateIcons(type);
        }
    }

    /**
     * Type 1 tints the back and share icons white; any other value tints the same drawables grey
     * (666666).
     */
    public final void updateIcons(int type) {
        if(type == 1){
            icon_arrow_left.setImageDrawable(DrawableUtil.tintDrawable(ContextCompat.getDrawable(mContext, R.mipmap.icon_arrow_left_expand), ContextCompat.getColor(mContext, R.color.white)));
            icon_more.setImageDrawable(DrawableUtil.tintDrawable(ContextCompat.getDrawable(mContext, R.mipmap.icon_share_collapse_white), ContextCompat.getColor(mContext, R.color.white)));
        }else{
            icon_arrow_left.setImageDrawable(DrawableUtil.tintDrawable(ContextCompat.getDrawable(mContext, R.mipmap.icon_arrow_left_expand), ContextCompat.getColor(mContext, R.color.color_666666)));
            icon_more.setImageDrawable(DrawableUtil.tintDrawable(ContextCompat.getDrawable(mContext, R.mipmap.icon_share_collapse_white), ContextCompat.getColor(mContext, R.color.color_666666)));
        }
    }

    /**
     * The head modules are searched for the first type-140 module. Its content supplies the icon
     * and text of the blacklist/no-data panel. Tabs must already be set by applyUserInfoEntity.
     */
    public final void applyPageDataEntity(CompanyActivityEntity.DataEntity data) {

        NoDataEntity noDataEntity = null;
        List<ModuleItemEntity> head = data.getHead();
        if (head != null && head.size() > 0) {
            for (int i = 0; i < head.size(); i++) {
                ModuleItemEntity moduleItemEntity = head.get(i);
                if (moduleItemEntity.getType() == 140) {
                    noDataEntity = getInfoFlowEntity(moduleItemEntity.getData(), NoDataEntity.class);
                    break;
                }
            }
        }
        // After an album-result refresh, the tabs and pager built on the first load are kept as
        // they are.
        if (!needRefresh) {
            if (tabs != null && tabs.size() > 0) {
                mPagerSlidingTabStrip.setVisibility(View.VISIBLE);
                mViewPager.setVisibility(View.VISIBLE);
                ll_blacklist.setVisibility(View.GONE);
                if (myUid == targetUid) {
                    activeView.setVisibility(View.GONE);
                } else {
                    updateActiveView();
                }
                // Reached only when tabs is non-empty, so the pager gets at least one page.
                initViewPager();
            } else {
                // 黑名单
                mPagerSlidingTabStrip.setVisibility(View.GONE);
                mViewPager.setVisibility(View.GONE);
                ll_blacklist.setVisibility(View.VISIBLE);
                if (noDataEntity != null) {
                    updateActiveView();
                    iv_black_msg.setImageResource(NoDataEntity.getImg(noDataEntity.getType()));
                    tv_black_msg.setText(noDataEntity.getText());
                } else {
                    // Without a no-data module, the active button is hidden as well.
                    activeView.setVisibility(View.GONE);
                }
                scrollableLayout.setCanScroll(false);
            }
        }
    }

    /**
     * Copies the profile fields the rest of the activity reads: blocked state, tabs, follow state,
     * account type, name, remark, privacy settings, share info and blacklist flag.
     */
    public final void applyUserInfoEntity(CompanyActivityEntity.ExtItemEntity data) {
        if (data != null) {
            blockedByTarget = data.getIn_her_blacklist();
            tabs = data.getTabs();
            followState = data.getIs_follow();
            beFollowedState = data.getIs_be_followed();
            isServiceAccount = data.getIs_service_account();
            userType = data.getIs_user();
            if (data.getUser() != null) {
                username = data.getUser().getUsername();
                userAvatar = data.getUser().getAvatar();
                remarkName = data.getRemark_name();
                tv_title_username.setText(username);
                // The title starts fully transparent. The scroll listener fades it in from there.
                updateTitleAlpha(0);
            }
            joinMeet = data.getIs_join_meet();
            PrivacyEntity home_page_privacy = data.getHome_page_privacy();
            userListHowLong = home_page_privacy.getUser_list_how_long();
            userListWho = home_page_privacy.getUser_list_who();
            shareInfo = data.getShare();
            inBlacklist = data.getIn_blacklist();
            // Personal pages get a black root with a light status bar. Business pages get a white
            // root with a dark status bar.
            if (userType == 1) {
                cl_root.setBackgroundColor(getResources().getColor(R.color.black));
                StatusBarUtil.setLightMode(this);
            } else {
                cl_root.setBackgroundColor(getResources().getColor(R.color.white));
                StatusBarUtil.setDarkMode(this);
            }
        }
    }

    public final void getData() {
        mLoadingView.showLoading();

        // userId is sent as text. The response fills pageData, and its ext part fills the profile
        // fields.
        ApiClient.getInstance().create(UserInfoApi.class).getUserHomeData("" + userId).enqueue(new HttpCallback<BaseEntity<CompanyActivityEntity.DataEntity>>() {
            @Override
            public void onSuc(BaseEntity<CompanyActivityEntity.DataEntity> entity) {
                // A response without data shows the empty state, and the loading view stays in
                // place until then.
                if (entity.getData() != null) {
                    pageData = entity.getData();
                    CompanyActivityEntity.ExtItemEntity data = entity.getData().getExt();

                    try {
                        // targetUid and hxId come from the server user, not from the intent.
                        // Everything else that uses the numeric id depends on this step.
                        if (data.getUser() != null) {
                            CompanyActivityEntity.ExtItemEntity.UserInfo user = data.getUser();
                            targetUid = user.getUser_id();
                            hxId = user.getHx_id() == null ? "" : user.getHx_id();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    // The personal-account order matters. The header gets the data first;
                    // applyUserInfoEntity then sets tabs and userType; applyPageDataEntity reads
                    // those tabs; updateTitleBar reads userType.
                    if (entity.getData().getExt().getIs_user() == 1) {
                        headerAdapter.setData(entity.getData());
                        applyUserInfoEntity(data);
                        applyPageDataEntity(entity.getData());
                        updateTitleBar(userType);
                        // The first top module holds the profile header. Its user supplies the
                        // small avatar, the VIP flag and the gender used just below.
                        PersonHeadItemEntity headItem = getInfoFlowEntity(pageData.getTop().get(0).getData(), PersonHeadItemEntity.class);
                        avatarUrl = headItem.getUser().getAvatar();
                        isVip = headItem.getUser().getIs_vip() == 1;
                        try {
                            ImageLoader.loadImage(ivTopAvatar, avatarUrl, ImageOptions.builder()
                                    .placeholder(R.mipmap.icon_default_avatar)
                                    .error(R.mipmap.icon_default_avatar).build());
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        // Gender 0, or one's own page, hides the active button. Gender 1 uses the
                        // boy icon and any other value uses the girl icon.
                        if (headItem.getUser().getGender() == 0 || myUid == targetUid) {
                            activeView.setVisibility(View.GONE);
                        } else {
                            activeView.setVisibility(View.VISIBLE);
                            if (headItem.getUser().getGender() == 1) {
                                ivActive.setImageResource(R.mipmap.ic_active_boy);
                            } else {
                                ivActive.setImageResource(R.mipmap.ic_active_girl);
                            }
                        }
                    } else {
                        // Non-personal accounts show a web fragment in the shop container, loading
                        // the share url.
                        flShopContainer.setVisibility(View.VISIBLE);
                        SystemWebViewFragment ear = SystemWebViewFragment.newInstance(entity.getData().getExt().getShare().getUrl(), "", true);
                        loadRootFragment(R.id.fl_shop_container, ear);
                    }

                    try {
                        // A logged-off account hides the active button on both paths.
                        if (entity.getData().getExt().getIs_logoff() == 1) {
                            activeView.setVisibility(View.GONE);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    mLoadingView.dismissLoadingView();

                } else {
                    mLoadingView.showEmpty(true);
                }
            }

            @Override
            public void onOtherRet(BaseEntity<CompanyActivityEntity.DataEntity> data, int rspCode) {
                if (mLoadingView != null) {
                    // Return code 10006 with data shows the privacy view, including whether the
                    // viewer follows the target. Other codes show the failure view with the server
                    // text.
                    if (10006 == rspCode && data.getData() != null) {
                        int is_follow = data.getData().getIs_follow();
                        mLoadingView.showPrivacy(userId, is_follow == 1, false, data.getText());
                    } else {
                        mLoadingView.showFailed(false, data.getText());
                    }
                    // Tapping the failure view closes the activity instead of retrying.
                    mLoadingView.setOnFailedClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            finish();
                        }
                    });
                }
            }

            @Override
            public void onFail(Call<BaseEntity<CompanyActivityEntity.DataEntity>> call, Throwable t, int rspCode) {
                if (mLoadingView != null) {
                    // Network failures show the failure view with the response code. Tapping it
                    // also closes the activity.
                    mLoadingView.showFailed(false, rspCode);
                    mLoadingView.setOnFailedClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            finish();
                        }
                    });
                }
            }

            @Override
            public void onAfter() {

            }
        });
    }

    /**
     * The progress dialog is created only once. The popup is focusable and has a transparent
     * background.
     */
    public final void initUnfollowPopup() {
        if (followDialog == null) {
            followDialog = ProgressDialogFactory.create(mContext);
            followDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        }
        unfollowView = LayoutInflater.from(mContext).inflate(R.layout.item_unfollow_user, null);
        unfollowPopup = new PopupWindow(unfollowView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        unfollowPopup.setContentView(unfollowView);
        unfollowPopup.setTouchable(true);
        ColorDrawable dw = new ColorDrawable(ContextCompat.getColor(mContext, R.color.transparent));
        unfollowPopup.setBackgroundDrawable(dw);
        unfollowView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Tapping the popup while logged in closes it and sends an unfollow (state 0).
                // Logged-out users go to login instead.
                if (UserManager.getInstance().isLogin()) {
                    followDialog.setMessage("正在取消关注...");
                    unfollowPopup.dismiss();
                    requestFollow(0);
                } else {
                    gotoLoginPage();
                }
            }
        });
    }

    /**
     * Builds one fragment for each tab type, in tab order: types 1, 4 and 5 are mixed lists with
     * that type, 2 is the album, 3 is the data list, and 6 is a web page with the tab's url. Any
     * other type adds no fragment.
     */
    public final void initViewPager() {
        if (tabs == null)
            tabs = new ArrayList<>();
        final List<Fragment> fragments = new ArrayList<>();

        for (int j = 0; j < tabs.size(); j++) {
            switch (tabs.get(j).getType()) {
                case 1:
                    fragments.add(BlendFragment.newInstance(targetUid, 1));
                    break;
                case 2:
                    fragments.add(AlbumFragment.newInstance(targetUid, userListWho, userListHowLong, followState, beFollowedState));
                    break;
                case 3:
                    fragments.add(DataListFragment.newInstance(targetUid));
                    // Records which tab position holds the data list. The enter_jiayou case at the
                    // end uses it.
                    dataTabIndex = j;
                    break;
                case 4:
                    fragments.add(BlendFragment.newInstance(targetUid, 4));
                    break;
                case 5:
                    fragments.add(BlendFragment.newInstance(targetUid, 5));
                    break;
                case 6:
                    fragments.add(SystemWebViewFragment.newInstance(tabs.get(j).getUrl(), "", false, true));
                    break;
            }
        }

        pagerAdapter = new CompanyActivityPagerAdapter(getSupportFragmentManager(), tabs, fragments);

        mViewPager.setAdapter(pagerAdapter);
        // Keeps up to three pages on each side of the current one alive.
        mViewPager.setOffscreenPageLimit(3);
        mViewPager.setCurrentItem(0);

        if (fragments.size() > 0) {
            // The first fragment must implement ScrollableChild. It becomes the inner scroll
            // target the outer layout hands off to.
            scrollableLayout.getHelper().setCurrentScrollableContainer((ScrollableChild) fragments.get(0));
        }

        // Tab style 3 uses bold text and a rounded indicator the width of the title. Style 2 uses
        // bold text and an indicator half the title's width.
        if (ScreenConfig.TAB_STYLE == 3) {
            mPagerSlidingTabStrip.setTextBold(1);
            mPagerSlidingTabStrip.setIndicatorStyle(3);
            mPagerSlidingTabStrip.setIndicatorCornerRadius(3);
            mPagerSlidingTabStrip.setIndicatorHeight(5);
            mPagerSlidingTabStrip.setIndicatorWidthEqualTitle(true);
            mPagerSlidingTabStrip.setIndicatorMargin(0, 0, 0, 0);
        }
        if (ScreenConfig.TAB_STYLE == 2) {
            mPagerSlidingTabStrip.setTextBold(1);
            mPagerSlidingTabStrip.setIndicatorWidthHalfTitle(true);
            mPagerSlidingTabStrip.setIndicatorMargin(0, 0, 0, 0);
        }
        mPagerSlidingTabStrip.setViewPager(mViewPager);
        mPagerSlidingTabStrip.setOnTabSelectListener(new TabSelectListener() {
            @Override
            public void onTabReselect(int position) {
            }

            @Override
            public void onTabSelect(int position) {
                // Each tab selection moves the outer layout's scroll hand-off to the fragment at
                // that position.
                scrollableLayout.getHelper().setCurrentScrollableContainer((ScrollableChild) fragments.get(position));
            }

            @Override
            public void onTabClick(int position) {
            }

            @Override
            public void onTabUnselect(int position) {
            }
        });
        // When the enter type is enter_jiayou and a data tab exists, the page opens on that tab.
        if ("enter_jiayou".equals(enterType)) {
            if (dataTabIndex != -1)
                mViewPager.setCurrentItem(dataTabIndex);
        }
    }

    @OnClick({R.id.iv_sayhi_company, R.id.iv_active_company, R.id.rl_finish, R.id.rl_share, R.id.iv_gift_company, R.id.bt_care_top})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.bt_care_top:
                // The top button's action is chosen from its current label, which the scroll
                // listener and requestFollow set: the follow label follows, the chat label opens a
                // chat.
                if ("关注".equals(btTopFollow.getText())) {
                    onFollowClick();
                } else if ("聊天".equals(btTopFollow.getText())) {
                    openChat();
                }
                break;
            case R.id.rl_share:
                showShareDialog();
                break;
            case R.id.iv_sayhi_company://打招呼
                // Choosing greeting or gift closes the small panel before acting.
                sayHiPanelOpen = false;
                ivSayhi.setVisibility(View.GONE);
                ivGift.setVisibility(View.GONE);
                getHiData();
                break;
            case R.id.iv_gift_company:
                sayHiPanelOpen = false;
                ivSayhi.setVisibility(View.GONE);
                ivGift.setVisibility(View.GONE);
                sendGift();
                break;
            case R.id.iv_active_company:
                // The active button toggles the panel. When it opens, greeting and gift are each
                // shown only if the configuration enables them.
                if (sayHiPanelOpen) {
                    sayHiPanelOpen = false;
                    ivSayhi.setVisibility(View.GONE);
                    ivGift.setVisibility(View.GONE);
                } else {
                    sayHiPanelOpen = true;
                    int sayhi = getSayHi(mContext);
                    if (sayhi == 1) {
                        ivSayhi.setVisibility(View.VISIBLE);
                    } else {
                        ivSayhi.setVisibility(View.GONE);
                    }
                    if (AppConfig.getInstance().getGiftClosed() == 1) {
                        ivGift.setVisibility(View.GONE);
                    } else {
                        ivGift.setVisibility(View.VISIBLE);
                    }
                }
                break;
            case R.id.rl_finish:
                onBackPressed();
                break;
        }
    }

    /**
     * The gift is sent with source type 4, and the target uid is used both as recipient and as
     * target id. The field is cleared after show, so every call builds a new GiftDialog.
     */
    public final void sendGift() {
        if (UserManager.getInstance().isLogin()) {
            if (giftDialog == null) {
                giftDialog = new GiftDialog();
            }
            GiftSourceEntity entity = new GiftSourceEntity();
            entity.setType(4);
            entity.setToUid(targetUid);
            entity.setTargetId(targetUid);

            giftDialog.show(getSupportFragmentManager(), entity);

            giftDialog = null;
        } else {
            gotoLoginPage();
        }
    }

    /**
     * Reads the chat say_hi switch from the global icon configuration. A missing level returns 0,
     * and so does any exception thrown on the way.
     */
    public int getSayHi(Context context) {
        int has_sayhi = 0;
        try {
            Global_icon global_icon = ConfigProvider.getInstance(context).getConfig().getOther_setting().getGlobal_icon();

            if (global_icon != null) {
                Chat chat = global_icon.getChat();
                if (chat != null) {
                    has_sayhi = chat.getSay_hi();
                }
            }

            return has_sayhi;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

    /**
     * The loading dialog is created once and shown for each request. onAfter hides it again.
     */
    public final void getHiData() {
        if (hiDialog == null) {
            hiDialog = ProgressDialogFactory.create(this);
            hiDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
            hiDialog.setMessage("正在加载中...");
        }
        if (hiDialog != null)
            hiDialog.show();

        ApiClient.getInstance().create(PaiFriendChooseApi.class).getHiList(targetUid).enqueue(new HttpCallback<BaseEntity<List<PaiHiEntity.PaiHiData>>>() {
            @Override
            public void onSuc(BaseEntity<List<PaiHiEntity.PaiHiData>> entity) {
                // A non-empty greeting list opens the dialog tagged with TAG, so the later
                // PaiGreetEvent can be matched to this page. An empty list only shows the server
                // text.
                if (entity.getData() != null && entity.getData().size() > 0) {
                    if (sayHiDialog == null) {
                        sayHiDialog = new HiDialog(mContext, TAG);
                    }
                    sayHiDialog.showHi(targetUid, entity.getData(), userAvatar, username, isVip);
                } else {
                    Toast.makeText(mContext, entity.getText() + "", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onOtherRet(BaseEntity<List<PaiHiEntity.PaiHiData>> data, int rspCode) {

            }

            @Override
            public void onFail(Call<BaseEntity<List<PaiHiEntity.PaiHiData>>> call, Throwable t, int rspCode) {

            }

            @Override
            public void onAfter() {
                if (null != hiDialog && hiDialog.isShowing()) {
                    hiDialog.dismiss();
                }
            }
        });
    }

    /**
     * Asks the server to greet the given uid with the chosen text. When the reply includes message
     * text, that message is also sent through the IM sender.
     */
    public final void sendPaiGreet(int uid, int notifytext_id) {
        ApiClient.getInstance().create(PaiFriendChooseApi.class).sayHi(uid, notifytext_id, 0).enqueue(new HttpCallback<BaseEntity<PaiChatEntity.PaiChatData>>() {
            @Override
            public void onSuc(BaseEntity<PaiChatEntity.PaiChatData> entity) {
                PaiChatEntity.PaiChatData data = entity.getData();
                if (data != null) {
                    if (data.getMessage() != null && data.getMessage().length() > 0) {
                        HiMessageSender.sendHiMessage(data, new MessageSender.SendCallback() {
                            @Override
                            public void onFailure(@NonNull QfMessage newMessage, int sendStatus, @NonNull String ext) {
                            }

                            @Override
                            public void onSuccess(@NonNull QfMessage qfMessage) {
                            }
                        });
                    }
                }
                // The success toast appears for every successful response, whether or not a
                // message was sent.
                Toast.makeText(PersonHomeActivity.this, "打招呼成功", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onFail(Call<BaseEntity<PaiChatEntity.PaiChatData>> call, Throwable t, int rspCode) {
            }

            @Override
            public void onOtherRet(BaseEntity<PaiChatEntity.PaiChatData> t, int code) {
            }

            @Override
            public void onAfter() {

            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK results are handled, and only for the album request code.
        if (resultCode != RESULT_OK) {
            return;
        }
        switch (requestCode) {
            case REQUEST_ALBUM_CODE:
                try {
                    // needRefresh must be set before getData so that the reload updates the header
                    // and keeps the existing pager.
                    needRefresh = true;
                    getData();
                } catch (Exception e) {
                    try {
                        e.printStackTrace();
                    } catch (Exception e1) {
                        e1.printStackTrace();
                    }
                }
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Balances the guarded register in init().
        MyApplication.getBus().unregister(this);
    }

    public void onEvent(FollowEvent event) {
        // Only events marked as refresh are handled. The new state updates the share dialog,
        // followState and, through follow-up events, the list screen that opened this page.
        if (event.isRefresh()) {
            int palyState = event.getFollowState();
            if (shareDialog != null) {
                shareDialog.setFollowed(palyState == 1);
            }
            followState = palyState;
            // A page opened from the like list posts ActiveFollowEvent. One opened from the
            // 24-hour or total lists posts ActivePageEvent. Either one carries the item position
            // so that list can update its row.
            if (fromZanActive) {
                ActiveFollowEvent activeFollowEvent = new ActiveFollowEvent();
                activeFollowEvent.setPosition(activePosition);
                activeFollowEvent.setFollowState(palyState);
                activeFollowEvent.setFromZan(fromZanActive);
                activeFollowEvent.setBeFollowed(beFollowedState);
                activeFollowEvent.setUserListHowLong(userListHowLong);
                activeFollowEvent.setUserListWho(userListWho);
                MyApplication.getBus().post(activeFollowEvent);
            } else if (from24Active || fromTotalActive) {
                ActivePageEvent activeEvent = new ActivePageEvent();
                activeEvent.setPosition(activePosition);
                activeEvent.setFrom24Active(from24Active);
                activeEvent.setFromTotalActive(fromTotalActive);
                activeEvent.setFollowState(palyState);
                activeEvent.setBeFollowed(beFollowedState);
                activeEvent.setUserListHowLong(userListHowLong);
                activeEvent.setUserListWho(userListWho);
                MyApplication.getBus().post(activeEvent);
            }

            // After a follow, the top button is hidden and guide 2 is shown.
            if (palyState == 1) {
                btTopFollow.setVisibility(View.GONE);
                GuideUtil.instance.showGuide(mContext, 2);
            }

            MyApplication.getBus().post(new FollowStateEvent(targetUid, palyState));

            try {
                List<ModuleItemEntity> list = pageData.getTop();
                ModuleItemEntity moduleEntity = pageData.getTop().get(0);
                PersonHeadItemEntity headItem = getInfoFlowEntity(moduleEntity.getData(), PersonHeadItemEntity.class);
                // The fan count is stored as text. For example, "12" with state 0 becomes "11",
                // and with state 1 becomes "13". Non-numeric text throws, the exception is caught,
                // and the header stays unchanged.
                int fans = Integer.parseInt(headItem.getFans());
                if (palyState == 0) {
                    fans--;
                } else {
                    fans++;
                }
                headItem.setFans("" + fans);
                headItem.getUser().setIs_followed(palyState);
                // The edited header is written back through a JSON round trip, so the module again
                // holds a JSONObject, which getInfoFlowEntity needs for its cast.
                moduleEntity.setData(JSON.parse(JSON.toJSONString(headItem)));
                list.set(0, moduleEntity);
                pageData.setTop(list);
                headerAdapter.setData(pageData);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public final void onFollowClick() {
        if (UserManager.getInstance().isLogin()) {
            // A blocked-by-target value of 1 stops the follow with a refusal toast, and no request
            // is sent.
            if (blockedByTarget == 1) {
                Toast.makeText(mContext, "对方拒绝了你的关注", Toast.LENGTH_LONG).show();
            } else {
                followDialog.setMessage("正在关注...");
                requestFollow(1);
            }
        } else {
            gotoLoginPage();
        }
    }

    public final void openChat() {
        if (UserManager.getInstance().isLogin()) {
            // The chat screen gets the target's uid as text, plus the name and avatar from the
            // page data.
            Intent intent = new Intent(mContext, ChatActivity.class);
            intent.putExtra("uid", targetUid + "");
            intent.putExtra("nickname", username);
            intent.putExtra("headimagename", userAvatar);
            startActivity(intent);
        } else {
            gotoLoginPage();
        }
    }

    /**
     * palyState is the requested state: 1 to follow, 0 to unfollow. The top button is disabled
     * until onAfter, so repeated taps cannot start overlapping requests.
     */
    public final void requestFollow(final int palyState) {
        btTopFollow.setEnabled(false);
        if (followDialog != null) {
            // A dialog still showing from an earlier request is dismissed and shown again, so only
            // one is on screen.
            if (followDialog.isShowing()) {
                followDialog.dismiss();
            }
            followDialog.show();
        }
        ApiClient.getInstance().create(UserInfoApi.class).followUser("" + targetUid, palyState).enqueue(new HttpCallback<BaseEntity<String>>() {
            // Set only when the server returns ret 0. onAfter reads it to decide whether the fan
            // count changes.
            private boolean followSucceeded = false;

            @Override
            public void onSuc(BaseEntity<String> data) {
                if (data.getRet() == 0) {
                    followSucceeded = true;
                    if (shareDialog != null) {
                        shareDialog.setFollowed(palyState == 1);
                    }
                    followState = palyState;
                    // followChanged defers the header's follow-button update to the scroll
                    // listener. The fan count below is updated right away in onAfter.
                    followChanged = true;
                    MyApplication.getBus().post(new FollowEvent(targetUid + "", palyState, false));
                    if (fromZanActive) {
                        ActiveFollowEvent activeEvent = new ActiveFollowEvent();
                        activeEvent.setPosition(activePosition);
                        activeEvent.setFollowState(palyState);
                        activeEvent.setFromZan(fromZanActive);
                        activeEvent.setBeFollowed(beFollowedState);
                        activeEvent.setUserListHowLong(userListHowLong);
                        activeEvent.setUserListWho(userListWho);
                        MyApplication.getBus().post(activeEvent);
                    } else if (from24Active || fromTotalActive) {
                        ActivePageEvent activeEvent = new ActivePageEvent();
                        activeEvent.setPosition(activePosition);
                        activeEvent.setFrom24Active(from24Active);
                        activeEvent.setFromTotalActive(fromTotalActive);
                        activeEvent.setFollowState(palyState);
                        activeEvent.setBeFollowed(beFollowedState);
                        activeEvent.setUserListHowLong(userListHowLong);
                        activeEvent.setUserListWho(userListWho);
                        MyApplication.getBus().post(activeEvent);
                    }
                    // A new follow turns the top button into the chat button and shows guide 2. An
                    // unfollow leaves the label as it is.
                    if (palyState == 1) {
                        btTopFollow.setText("聊天");
                        btTopFollow.setBgColor(Color.parseColor("#FF7154"));
                        GuideUtil.instance.showGuide(mContext, 2);
                    }

                    MyApplication.getBus().post(new FollowStateEvent(targetUid, palyState));
                }
            }

            @Override
            public void onFail(Call<BaseEntity<String>> call, Throwable t, int rspCode) {
                Toast.makeText(mContext, mContext.getString(R.string.http_request_failed), Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onOtherRet(BaseEntity<String> data, int rspCode) {
            }

            @Override
            public void onAfter() {
                btTopFollow.setEnabled(true);
                if (followDialog != null && followDialog.isShowing()) {
                    followDialog.dismiss();
                }
                // Failed or rejected requests stop here, after the button and dialog are restored.
                if (!followSucceeded) {
                    return;
                }
                try {
                    List<ModuleItemEntity> list = pageData.getTop();
                    ModuleItemEntity moduleEntity = pageData.getTop().get(0);
                    PersonHeadItemEntity headItem = getInfoFlowEntity(moduleEntity.getData(), PersonHeadItemEntity.class);
                    // Same text-to-number update as the FollowEvent handler: "5" becomes "6" on
                    // follow and "4" on unfollow. Here the header user's is_followed is not
                    // changed.
                    int fans = Integer.parseInt(headItem.getFans());
                    if (palyState == 0) {
                        fans--;
                    } else {
                        fans++;
                    }
                    headItem.setFans("" + fans);
                    moduleEntity.setData(JSON.parse(JSON.toJSONString(headItem)));
                    list.set(0, moduleEntity);
                    pageData.setTop(list);
                    headerAdapter.setData(pageData);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

    }

    public final void gotoLoginPage() {
        Intent intent = new Intent(mContext, LoginActivity.class);
        // The extra marks that the login was opened from the person home page.
        intent.putExtra("PERSON_HOME", 1);
        mContext.startActivity(intent);
    }

    /**
     * Turns a module's data into clz by writing the JSONObject back to text and parsing it as that
     * class. Data that is not a JSONObject returns null instead of throwing.
     */
    public final <T> T getInfoFlowEntity(Object data, Class<T> clz) {
        try {
            return JSON.parseObject(((JSONObject) data).toJSONString(), clz);
        } catch (ClassCastException e) {
            return null;
        }
    }

    public void onEvent(ItemEvent event) {
        // Passes item updates straight to the header adapter.
        headerAdapter.updateItem(event.getData());
    }

    /**
     * An empty remark hides the label. A non-empty remark sets the text and shows the label.
     */
    public void onEvent(RemarkEvent event) {
        remarkName = event.getRemarkName();
        if (!StringUtil.isEmpty(remarkName)) {
            tv_title_bakname.setText("（" + remarkName + "）");
            tv_title_bakname.setVisibility(View.VISIBLE);
        } else {
            tv_title_bakname.setVisibility(View.GONE);
            tv_title_bakname.setText("");
        }
        // The header gets the same remark, so it matches the title bar.
        headerAdapter.setRemarkName(remarkName);
    }

    public void onEvent(NameChangeEvent event) {
        // The new name updates both the title text and the header.
        tv_title_username.setText(event.getName());
        headerAdapter.setUsername(event.getName());
    }

    public void onEvent(GiftResultEvent event) {
        // The pager is rebuilt for every gift result. The page is fetched again only when the
        // result reports success (1).
        initViewPager();
        if (event.getIsSuccess() == 1) {
            getData();
        }
    }

    public void onEvent(PaiGreetEvent even) {
        LogUtil.e(TAG, "PaiGreetEvent");
        // Only greetings started from a dialog tagged with this activity's TAG are sent. Other
        // pages' events are ignored.
        if (even.getTag().equals(TAG)) {
            sendPaiGreet(even.getUid(), even.getNotifytext_id());
        }
    }

    public void onEvent(UpdateEvent event) {
        // Forwards a key/value update to the header adapter.
        headerAdapter.update(event.getKey(), event.getValue());
    }

    public void onEvent(RefreshEvent e) {
        // Asks the header adapter to refresh its content.
        headerAdapter.refresh();
    }

}
