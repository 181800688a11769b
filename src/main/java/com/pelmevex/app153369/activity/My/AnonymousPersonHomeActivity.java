/*
 * Shows one user's home page. The page has a header list, an optional pager of per-user tab
 * fragments and a title bar whose opacity follows scrolling, plus share, blacklist, greeting, chat
 * and gift actions. init(Bundle) binds the views and runs init() to read intent extras and build
 * the header adapter. It then calls getData(), which parses a fixed JSON literal with fastjson
 * into pageData. For is_user 1 the data goes through applyExtInfo, updateContentVisibility (which
 * calls refreshTabs) and applyTopBarMode; otherwise a web fragment is loaded into
 * fl_shop_container. Event-bus handlers are registered in init(), unregistered in onDestroy, and
 * re-run refreshTabs, getData or header updates on the public fields these steps share.
 */
package com.pelmevex.app153369.activity.My;

import androidx.annotation.NonNull;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import callback.HttpCallback;

import chat.HiMessageSender;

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
import com.pelmevex.app153369.fragment.person.AlbumFragment;
import com.pelmevex.app153369.fragment.person.BlendFragment;
import com.pelmevex.app153369.fragment.person.DataListFragment;
import com.pelmevex.app153369.webviewlibrary.SystemWebViewFragment;
import com.pelmevex.app153369.wedgit.PagerSlidingTabStrip;
import com.pelmevex.app153369.wedgit.dialog.HiDialog;
import com.pelmevex.app153369.wedgit.dialog.ShareDialog;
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
import com.qianfanyun.base.entity.pai.PaiChatEntity;
import com.qianfanyun.base.entity.webview.LocalShareEntity;
import com.qianfanyun.base.entity.webview.ShareEntity;
import com.pelmevex.app153369.base.module.ModuleDivider;
import com.pelmevex.app153369.util.DrawableUtil;
import com.qianfanyun.base.util.EditApiService;
import com.qianfanyun.base.wedgit.dialog.gift.GiftDialog;
import com.qianfanyun.base.wedgit.myscrolllayout.ScrollableChild;
import com.qianfanyun.base.wedgit.myscrolllayout.ScrollableLayout;
import com.qianfanyun.skinlibrary.ConfigProvider;
import com.qianfanyun.skinlibrary.bean.config.Chat;
import com.qianfanyun.skinlibrary.bean.config.Global_icon;
import com.wangjing.utilslibrary.ColorUtil;
import com.wangjing.utilslibrary.DensityUtil;
import com.pelmevex.app153369.util.LogUtil;
import com.pelmevex.app153369.util.StringUtil;

import com.pelmevex.app153369.wedgit.dialog.ConfirmDialog;
import dialog.ProgressDialogFactory;

import event.PhotoListChangedEvent;
import com.pelmevex.app153369.event.js.RefreshEvent;
import event.NameChangeEvent;

import java.util.ArrayList;
import java.util.List;

import api.PaiFriendChooseApi;

import network.ApiClient;

import remark.RemarkEvent;

import api.BlacklistApi;

import retrofit2.Call;

import share.ShareActionListener;

import statusbar.StatusBarUtil;

import com.pelmevex.app153369.util.UserManager;

public class AnonymousPersonHomeActivity extends BaseActivity {


    /**
     * TAG also identifies this screen to PaiGreetEvent: only events whose tag equals it lead to
     * sendGreeting.
     */
    public static final String TAG = PersonHomeActivity.class.getSimpleName();
    public static final int REQUEST_CODE_LIST = 291;
    /**
     * A RESULT_OK return for this request code makes onActivityResult reload the page.
     */
    public static final int REQUEST_ALBUM_CODE = 1000;
    public static final String BLACK_LIST = "BLACK_LIST";
    public static final String USER_ID = "uid";
    /**
     * init() sets topSpace's height to the status bar height so the title sits below the status
     * bar.
     */
    @BindView(R.id.space_company)
    View topSpace;
    @BindView(R.id.tabs)
    PagerSlidingTabStrip mPagerSlidingTabStrip;
    @BindView(R.id.viewpager)
    ViewPager mViewPager;
    @BindView(R.id.scrollableLayout)
    ScrollableLayout scrollableLayout;
    @BindView(R.id.cl_root)
    RelativeLayout cl_root;
    @BindView(R.id.tv_title_bakname)
    TextView tv_title_bakname;
    @BindView(R.id.ll_blacklist)
    LinearLayout ll_blacklist;
    @BindView(R.id.iv_black_msg)
    ImageView iv_black_msg;
    @BindView(R.id.tv_black_msg)
    TextView tv_black_msg;
    @BindView(R.id.view_active_company)
    LinearLayout ll_sayhi;
    @BindView(R.id.rl_share)
    RelativeLayout rl_share;
    @BindView(R.id.tv_title_username)
    TextView tv_title_username;
    @BindView(R.id.icon_more)
    ImageView icon_more;
    @BindView(R.id.icon_arrow_left)
    ImageView icon_arrow_left;
    @BindView(R.id.rv_header)
    RecyclerView rv_header;
    @BindView(R.id.rl_title)
    LinearLayout rl_title;
    @BindView(R.id.divider_bottom)
    View divider_bottom;
    /**
     * Shown only when is_user is not 1, in which case getData loads a web fragment into it.
     */
    @BindView(R.id.fl_shop_container)
    FrameLayout flShopContainer;
    /**
     * 标签列表
     */
    public List<CompanyActivityEntity.ExtItemEntity.TabsBean> tabs = new ArrayList<>();
    /**
     * 是否拉入黑名单
     */
    public int inBlacklist;
    /**
     * 对方是否把你拉入黑名单
     */
    public int inHerBlacklist = 0;
    public CompanyActivityPagerAdapter pagerAdapter;
    /**
     * Created on the first updateBlacklist call and reused by later calls.
     */
    public BlacklistApi blacklistRequester;
    public UserHeaderDelegateAdapter headerAdapter;
    public VirtualLayoutManager layoutManager;

    /**
     * Spinner dialog built in init(); updateBlacklist sets its message and shows it while a
     * request runs.
     */
    public ProgressDialog progressDialog;
    public ProgressDialog waitDialog;
    /**
     * Payload from the latest getData; its ext part feeds applyExtInfo and the tabs.
     */
    public CompanyActivityEntity.DataEntity pageData;
    /**
     * Stays 0 until ext.user supplies user_id; fragments, share entities, chat and gift requests
     * all read it.
     */
    public int userId;
    public String avatar;
    public int userType;
    public int isFollow;
    public int isBeFollowed;
    public int isJoinMeet;
    public int isServiceAccount;
    public int gender;
    public String username;
    public String remarkName;
    public String defaultId = "";
    public int myUserId;
    public String hxId;
    /**
     * Read from the active_position extra; -1 when the extra is absent.
     */
    public int activePosition = -1;
    /**
     * refreshTabs selects the type-3 tab only when this equals "enter_jiayou".
     */
    public String enterFrom;
    /**
     * Built on the first shareProfile call, so its menu flags reflect the state at that moment.
     */
    public ShareDialog shareDialog;
    public boolean isInitialized = false;
    //相册页返回后置为 true
    public boolean needsRefresh = false;
    public boolean isPending = false;
    public boolean enterFrom24Active = false;
    public boolean enterFromTotalActive = false;
    public boolean enterFromZanActive = false;
    /**
     * Privacy settings from home_page_privacy, passed to AlbumFragment; -1 until applyExtInfo
     * runs.
     */
    public int userListWho = -1;
    public int userListHowLong = -1;
    /**
     * Index of the type-3 tab found by refreshTabs, or -1 if there is none.
     */
    public int jiayouTabIndex = -1;

    public ProgressDialog loadingDialog;
    public ConfirmDialog confirmDialog;
    /**
     * Set by updateBlacklist before the request so the success or failure handler can build the
     * toast text from it.
     */
    public String blacklistActionText = "";
    /**
     * Written by the request's result handlers and shown by onAfter.
     */
    public String toastText = "";

    public EditApiService<ResultUserCheckRelationEntity> relationChecker;
    /**
     * Null until applyExtInfo copies ext.share; shareProfile only shows a loading toast while it
     * is null.
     */
    public CompanyActivityEntity.ExtItemEntity.ShareBean shareInfo;
    /**
     * Intent avatar, turned into "" when missing, and pushed to the header at the end of getData.
     */
    public String intentAvatar = "";
    public PopupWindow popupWindow;
    public View popupView;
    /**
     * If this dialog is showing when a PaiGreetEvent arrives, it is dismissed.
     */
    public HiDialog paiGreetDialog;


    @Override
    public void init(Bundle bundle) {
        setContentView(R.layout.activity_anonymous_person);
        setSlideBack();
        // ButterKnife.bind must run before init(), which reads bound views such as topSpace and
        // rv_header; init() must also come before getData(), which uses headerAdapter.
        ButterKnife.bind(this);
        init();
        // Scrolling is enabled first; getData turns it off again when there are no tabs.
        scrollableLayout.setCanScroll(true);
        getData();
        setupScrollListener();
        // The share entry in the title bar is hidden once loading is done.
        rl_share.setVisibility(View.GONE);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results are ignored for every request code.
        if (resultCode != RESULT_OK) {
            return;
        }
        switch (requestCode) {
            case REQUEST_ALBUM_CODE:
                try {
                    // The flag makes updateContentVisibility leave tabs and empty-state views as
                    // they are, while the header and ext fields are still reapplied.
                    needsRefresh = true;
                    getData();
                } catch (Exception e) {
                    try {
                        e.printStackTrace();
                    } catch (Exception e2) {
                        e2.printStackTrace();
                    }
                }
                break;
        }
    }

    @OnClick({R.id.rl_finish, R.id.rl_share})
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.rl_finish) { //返回
            onBackPressed();
        } else if (id == R.id.rl_share) {
            // Opens the share sheet, or only a loading toast if ext.share has not been applied
            // yet.
            shareProfile();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in init(), so the bus stops delivering events to this
        // destroyed activity.
        MyApplication.getBus().unregister(this);
    }

    public void onEvent(GiftResultEvent event) {
        // Tabs are rebuilt on every gift result; data is reloaded only when getIsSuccess() returns
        // 1.
        refreshTabs();
        if (event.getIsSuccess() == 1) {
            getData();
        }
    }

    public void onEvent(RefreshEvent event) {
        headerAdapter.refresh();

    }

    @Override
    public void setAppTheme() {
    }

    public void onEvent(PhotoListChangedEvent event) {
        // A changed photo list rebuilds the tabs and then reloads the page data.
        refreshTabs();
        getData();
    }

    /**
     * 打招呼弹框事件
     */
    public void onEvent(PaiGreetEvent event) {
        if (paiGreetDialog != null && paiGreetDialog.isShowing()) {
            paiGreetDialog.dismiss();
        }
        LogUtil.e(TAG, "PaiGreetEvent");
        // Only events tagged with this screen's TAG send a greeting; the dialog is dismissed
        // either way.
        if (event.getTag().equals(TAG)) {
            sendGreeting(event.getUid(), event.getNotifytext_id());
        }
    }

    public void onEvent(NameChangeEvent event) {
        // Keeps the title and the header name in step.
        tv_title_username.setText(event.getName());
        headerAdapter.setUsername(event.getName());
    }

    public void onEvent(RemarkEvent event) {

        {
            remarkName = event.getRemarkName();
            // An empty remark hides the label; otherwise it is wrapped in full-width parentheses,
            // so "abc" shows as "（abc）".
            if (StringUtil.isEmpty(remarkName)) {
                tv_title_bakname.setVisibility(View.GONE);
                tv_title_bakname.setText("");
            } else {
                tv_title_bakname.setText("（" + remarkName + "）");
                tv_title_bakname.setVisibility(View.VISIBLE);
            }
            headerAdapter.setRemarkName(remarkName);
        }

    }

    public final void init() {
        // The isRegistered check stops repeated init() calls from registering the same subscriber
        // twice.
        if (!MyApplication.getBus().isRegistered(this)) {
            MyApplication.getBus().register(this);
        }
        username = getIntent().getStringExtra("username");
        // An absent extra becomes an empty string, never a Java null.
        intentAvatar = getIntent().getStringExtra("avatar");
        if (intentAvatar == null) {
            intentAvatar = "";
        }
        // Read from the extra key "genear", defaulting to 0.
        gender = getIntent().getIntExtra("genear", 0);
        getIntent().getAction();
        enterFrom24Active = getIntent().getBooleanExtra("enter_from_24_active", false);
        enterFromTotalActive = getIntent().getBooleanExtra("enter_from_total_active", false);
        activePosition = getIntent().getIntExtra("active_position", -1);
        enterFromZanActive = getIntent().getBooleanExtra("enter_from_zan_active", false);
        myUserId = UserManager.getInstance().getUid();
        defaultId = StringUtil.isEmpty(null) ? "0" : null;
        // The cast assumes topSpace sits in a LinearLayout; its height becomes the status bar
        // height so content starts below the status bar.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) topSpace.getLayoutParams();
        layoutParams.height = StatusBarUtil.getStatusBarHeight(this);
        topSpace.setLayoutParams(layoutParams);
        // The same VirtualLayoutManager is given to UserHeaderDelegateAdapter, which lays out the
        // header sections.
        layoutManager = new VirtualLayoutManager(this);
        headerAdapter = new UserHeaderDelegateAdapter(this, rv_header.getRecycledViewPool(), layoutManager);
        if (rv_header.getItemAnimator() != null) {
            // A zero change duration makes header rows redraw at once on refresh instead of
            // animating.
            rv_header.getItemAnimator().setChangeDuration(0);
        }
        // ModuleDivider gets the adapter's sub-adapters so it can draw dividers between header
        // modules.
        rv_header.addItemDecoration(new ModuleDivider(mContext, headerAdapter.getAdapters()));
        rv_header.setLayoutManager(layoutManager);
        rv_header.setAdapter(headerAdapter);
        // The greeting bar starts hidden.
        ll_sayhi.setVisibility(View.GONE);

        // Built once here and reused by every updateBlacklist call; outside taps cannot dismiss it
        // while a request runs.
        progressDialog = ProgressDialogFactory.create(mContext);
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progressDialog.setCanceledOnTouchOutside(false);
        setUniversalTitle(tv_title_username);
    }

    /**
     * 刷新标签显示
     */
    public final void refreshTabs() {
        // A null tabs list is replaced by an empty one so the loop and the adapter still work.
        if (tabs == null) {
            tabs = new ArrayList<>();
        }
        List fragments = new ArrayList<>();
        // Each tab type maps to one fragment: 1, 4 and 5 to BlendFragment with that type, 2 to
        // AlbumFragment, 3 to DataListFragment and 6 to a web tab for its URL; other types add
        // nothing. Tabs of types [1, 3] give [BlendFragment(userId, 1), DataListFragment] and
        // jiayouTabIndex 1.
        for (int i = 0; i < tabs.size(); i++) {
            switch (tabs.get(i).getType()) {
                case 1:
                    fragments.add(BlendFragment.newInstance(userId, 1));
                    break;
                case 2:
                    // 用户相册
                    fragments.add(AlbumFragment.newInstance(userId, userListWho, userListHowLong, isFollow, isBeFollowed));
                    break;
                case 3:
                    // 加油状况
                    fragments.add(DataListFragment.newInstance(userId));
                    jiayouTabIndex = i;
                    break;
                case 4:
                    fragments.add(BlendFragment.newInstance(userId, 4));
                    break;
                case 5:
                    fragments.add(BlendFragment.newInstance(userId, 5));
                    break;
                case 6:
                    // 外链
                    fragments.add(SystemWebViewFragment.newTabInstance(tabs.get(i).getUrl(), "", false, true));
                    break;
                default:
                    break;
            }
        }
        // A new adapter replaces the old one on each call, so every refresh builds fresh
        // fragments.
        pagerAdapter =
                new CompanyActivityPagerAdapter(getSupportFragmentManager(), tabs, fragments);
        mViewPager.setAdapter(pagerAdapter);
        // Keeps up to three pages on each side of the current one alive.
        mViewPager.setOffscreenPageLimit(3);
        mViewPager.setCurrentItem(0);
        if (fragments.size() > 0) {
            // ScrollableLayout must know which child scrolls, so the first fragment is set here;
            // each fragment must implement ScrollableChild for this cast and the one below.
            scrollableLayout.getHelper().setCurrentScrollableContainer((ScrollableChild) fragments.get(0));
        }
        mPagerSlidingTabStrip.setViewPager(mViewPager);
        //初始化viewpager滑动监听
        mPagerSlidingTabStrip.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(final int position) {
                // Switching pages hands scroll coordination to the newly selected fragment.
                scrollableLayout.getHelper().setCurrentScrollableContainer((ScrollableChild) fragments.get(position));
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });

        // Runs after page 0 has been selected, so a matching entry replaces that selection.
        if ("enter_jiayou".equals(enterFrom)) {
            if (jiayouTabIndex != -1) {
                mViewPager.setCurrentItem(jiayouTabIndex);
            }
        }
    }

    public final void sendGreeting(int tagid, int notifyTextId) {
        // Posts the greeting with 0 as the third argument; failures and other return codes are
        // silently ignored.
        ApiClient.getInstance().create(PaiFriendChooseApi.class).sendGreet(tagid, notifyTextId, 0).enqueue(new HttpCallback<BaseEntity<PaiChatEntity.PaiChatData>>() {
            @Override
            public void onAfter() {
            }

            @Override
            public void onFail(Call<BaseEntity<PaiChatEntity.PaiChatData>> call, Throwable th, int i) {

            }

            @Override
            public void onOtherRet(BaseEntity<PaiChatEntity.PaiChatData> baseEntity, int i) {
            }

            @Override
            public void onSuc(BaseEntity<PaiChatEntity.PaiChatData> baseEntity) {
                PaiChatEntity.PaiChatData data = baseEntity.getData();
                // The IM message is sent only when the server returns non-empty message text; its
                // send result is not acted on.
                if (data != null && data.getMessage() != null && data.getMessage().length() > 0) {
                    HiMessageSender.sendHiMessage(data, new MessageSender.SendCallback() {
                        @Override
                        public void onFailure(@NonNull QfMessage qfMessage, int i, @NonNull String s) {

                        }

                        @Override
                        public void onSuccess(@NonNull QfMessage qfMessage) {

                        }
                    });
                }
                // The toast appears on every successful response, whether or not an IM message was
                // sent.
                Toast.makeText(AnonymousPersonHomeActivity.this, "打招呼成功", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Type 1 removes and type 0 adds; any other value keeps blacklistActionText and the dialog
     * message from the previous call.
     */
    public final void updateBlacklist(final int type, String user_id) {
        if (blacklistRequester == null) {
            blacklistRequester = new BlacklistApi();
        }
        if (type == 1) { // 移除黑名单
            blacklistActionText = "移出黑名单";
            progressDialog.setMessage("正在移出黑名单...");
        } else if (type == 0) { // 拉进黑名单
            blacklistActionText = "拉进黑名单";
            progressDialog.setMessage("正在加入黑名单...");
        }
        // The share button is disabled and the spinner shown until onAfter restores them.
        rl_share.setClickable(false);
        progressDialog.show();
        blacklistRequester.setBlacklist(String.valueOf(type), user_id, new HttpCallback<BaseEntity<Void>>() {
            @Override
            public void onAfter() {
                if (progressDialog != null && progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
                if (rl_share != null) {
                    rl_share.setClickable(true);
                }
                // Shows whatever text the result handlers last stored in toastText.
                Toast.makeText(mContext, toastText, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onFail(Call<BaseEntity<Void>> call, Throwable t, int errorNo) {
                toastText = "" + mContext.getString(R.string.http_request_failed);
            }

            @Override
            public void onOtherRet(BaseEntity<Void> data, int ret) {
                // For non-success return codes the toast uses the server's text.
                toastText = "" + data.getText();
            }

            @Override
            public void onSuc(BaseEntity<Void> data) {
                try {
                    // After a successful add, the blacklist option in the cached share dialog is
                    // turned off.
                    if (type == 0 && shareDialog != null) { // 拉进黑名单
                        shareDialog.setBlacklistEnable(false);
                    }
                    // For an add this gives "拉进黑名单" + "成功", i.e. "拉进黑名单成功".
                    toastText = blacklistActionText + "成功";
                } catch (Exception e) {
                    toastText = blacklistActionText + "失败";
                    e.printStackTrace();
                }
            }
        });

    }

    public final void onLoadFinished() {
    }

    public final void applyExtInfo(CompanyActivityEntity.ExtItemEntity extItem) {
        // A null ext leaves all previous state unchanged.
        if (extItem == null) {
            return;
        }
        inHerBlacklist = extItem.getIn_her_blacklist();
        tabs = extItem.getTabs();
        isFollow = extItem.getIs_follow();
        isBeFollowed = extItem.getIs_be_followed();
        isServiceAccount = extItem.getIs_service_account();
        userType = extItem.getIs_user();
        // Name, avatar and remark are overwritten only when ext.user is present; otherwise the
        // intent's username stays.
        if (extItem.getUser() != null) {
            // 用户信息
            username = extItem.getUser().getUsername();
            avatar = extItem.getUser().getAvatar();
            remarkName = extItem.getRemark_name();
            tv_title_username.setText(username);
            // Alpha 0 hides the title text until scrolling reveals it.
            updateTitleAlpha(0);
        }
        isJoinMeet = extItem.getIs_join_meet();
        // 用户隐私保护
        PrivacyEntity privacy = extItem.getHome_page_privacy();
        // home_page_privacy is read without a null check, so ext must carry it.
        userListHowLong = privacy.getUser_list_how_long();
        userListWho = privacy.getUser_list_who();
        // 分享信息
        shareInfo = extItem.getShare();
        // 拉进黑名单
        inBlacklist = extItem.getIn_blacklist();

        // 普通用户
        if (userType == 1) {
            // userType 1 gets a black root and a dark status bar; any other value gets white and
            // light mode.
            cl_root.setBackgroundColor(getResources().getColor(R.color.black));
            StatusBarUtil.setDarkMode(this);
        } else {
            cl_root.setBackgroundColor(getResources().getColor(R.color.white));
            StatusBarUtil.setLightMode(this);
        }
    }

    public final void shareProfile() {
        // 生成分享文案
        if (shareInfo == null) {
            Toast.makeText(mContext, "数据加载中", Toast.LENGTH_SHORT).show();
            return;
        }
        String title = shareInfo.getTitle();
        if (StringUtil.isEmpty(title)) {
            // An empty share title falls back to username + "的个人主页，快来关注吧" for userType 1, or the
            // 企业主页 wording otherwise.
            if (userType == 1) {
                title = username + "的个人主页，快来关注吧";
            } else {
                title = username + "的企业主页，快来关注吧";
            }
        }
        String description = shareInfo.getContent();
        if (StringUtil.isEmpty(description)) {
            description = getString(R.string.share_default_content);
        }
        String shareUrl = shareInfo.getUrl();
        String imagePath = shareInfo.getPic();
        // The blacklist entry needs a uid other than the logged-in one, unfollow also needs
        // isFollow 1, and report needs userId != myUserId; the dialog is not rebuilt when these
        // values change later.
        if (shareDialog == null) {
            //分享弹出框
            shareDialog = new ShareDialog.Builder(mContext, 2)
                    .setBlacklistEnable(UserManager.getInstance().getUid() != userId)
                    .setUnfollowEnable(UserManager.getInstance().getUid() != userId && isFollow == 1)
                    .setReportEnable(userId != myUserId)
                    .build();
        }
        ShareEntity shareEntity = new ShareEntity(String.valueOf(userId), title, shareUrl, description, imagePath, 2, 0, 0, 1, shareInfo.getDirect());
        shareEntity.setUserName(username);
        shareEntity.setUserAvatar(avatar);
        shareEntity.setIsUser(userType);
        // The local entity marks the blacklist state as inBlacklist == 1 and carries the remark
        // name and username.
        LocalShareEntity localShareEntity = new LocalShareEntity(shareUrl, 2, String.valueOf(userId), inBlacklist == 1, remarkName, username, null);
        localShareEntity.setReportBelongId(userId);
        // Reports are typed 1 for users and 2 for other accounts, both aimed at userId.
        if (userType == 1) {
            localShareEntity.setReportType(1);
        } else {
            localShareEntity.setReportType(2);
        }
        localShareEntity.setReportUid(userId);

        shareDialog.showShare(shareEntity, localShareEntity, null);

        // The listener is replaced on each shareProfile call.
        shareDialog.setShareActionListener(new ShareActionListener() {
            @Override
            public void onRemoveBlacklist() {
                super.onRemoveBlacklist();
                // Blacklist actions need a login; without one the login screen opens instead.
                if (!UserManager.getInstance().isLogin()) {
                    gotoLogin();
                    return;
                }
                updateBlacklist(1, String.valueOf(userId));
            }

            @Override
            public void onAddBlacklist() {
                super.onAddBlacklist();
                if (!UserManager.getInstance().isLogin()) {
                    gotoLogin();
                    return;
                }
                // Adding asks first: the reused ConfirmDialog's confirm button calls
                // updateBlacklist(0, ...) and then dismisses it.
                if (confirmDialog == null) {
                    confirmDialog = new ConfirmDialog(mContext);
                }
                confirmDialog.showInfo(username, "确定", "取消");
                confirmDialog.getConfirmButton().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View arg0) {
                        updateBlacklist(0, String.valueOf(userId));
                        confirmDialog.dismiss();
                    }
                });
                confirmDialog.getCancelButton().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        confirmDialog.dismiss();
                    }
                });
            }
        });
    }

    /**
     * Logged-in users go to EditPersonInfoActivity with type 3 when isJoinMeet is 1, otherwise to
     * PersonDetailActivity; guests go to login.
     */
    public final void openPersonDetail() {
        if (UserManager.getInstance().isLogin()) {
            if (isJoinMeet == 1) {
                Intent intent = new Intent(mContext, EditPersonInfoActivity.class);
                intent.putExtra("type", 3);
                startActivity(intent);
            } else {
                Intent intent = new Intent(mContext, PersonDetailActivity.class);
                startActivity(intent);
            }
        } else {
            gotoLogin();
        }
    }

    /**
     * Passes userId as the string extra "uid", plus the username and avatar, to ChatActivity.
     */
    public final void openChat() {
        if (UserManager.getInstance().isLogin()) {
            Intent intent = new Intent(mContext, ChatActivity.class);
            intent.putExtra("uid", userId + "");
            intent.putExtra("nickname", username);
            intent.putExtra("headimagename", avatar);
            startActivity(intent);
        } else {
            gotoLogin();
        }
    }

    public GiftDialog giftDialog;

    public final void openGiftDialog() {
        if (UserManager.getInstance().isLogin()) {
            if (giftDialog == null) {
                giftDialog = new GiftDialog();
            }
            GiftSourceEntity giftSource = new GiftSourceEntity();
            giftSource.setType(4);//送礼业务类型
            giftSource.setToUid(userId);//被送礼人id
            giftSource.setTargetId(userId);
            giftDialog.show(getSupportFragmentManager(), giftSource);
            // Clearing the field makes the next call build a fresh GiftDialog instead of reusing
            // this one.
            giftDialog = null;
        } else {
            gotoLogin();
        }

    }

    public final void gotoLogin() {
        Intent intentLogin = new Intent(mContext, LoginActivity.class);
        // The PERSON_HOME extra marks the login as started from a home page.
        intentLogin.putExtra("PERSON_HOME", 1);
        mContext.startActivity(intentLogin);
    }

    /**
     * 滑动渐变监听
     */
    public final void setupScrollListener() {
        scrollableLayout.setOnScrollListener(new ScrollableLayout.OnScrollListener() {
            @Override
            public void onScroll(int currentY, int maxY) {
                // For userType 1 the ratio currentY / maxY drives bar opacity, title alpha and
                // icon style; 150 of 300 gives 0.5, a half-opaque white bar, a half-visible title
                // and white icons.
                if (userType == 1) {
                    // 个人导航栏背景
                    float ratio = (float) currentY / (float) maxY;
                    rl_title.setBackgroundColor(
                            ColorUtil.changeAlpha(
                                    ContextCompat.getColor(mContext,
                                            R.color.white),
                                    (float) currentY / (float) maxY
                            ));
                    // 个人导航栏, 图标文字颜色
                    updateTitleAlpha((float) currentY / (float) maxY);
                    // Only a fully collapsed layout (ratio exactly 1) shows the divider and
                    // switches the icons to grey mode 0.
                    if (ratio == 1) {
                        divider_bottom.setVisibility(View.VISIBLE);
                        updateIconColors(0);
                    } else {
                        divider_bottom.setVisibility(View.GONE);
                        updateIconColors(1);
                    }
                } else {
                    // Other accounts fade the title in over the first 200 px, so currentY 100
                    // gives alpha 0.5; past 200 the last alpha set stays.
                    if (currentY <= 200) {
                        updateTitleAlpha((float) currentY / 200);
                    }
                }
            }
        });
    }

    /**
     * Re-applies the remark and username text each time, then tints both with color_333333 at the
     * given alpha (0 invisible, 1 opaque).
     */
    public final void updateTitleAlpha(float ratio) {
        if (!StringUtil.isEmpty(remarkName)) {
            tv_title_bakname.setText("（" + remarkName + "）");
            tv_title_bakname.setVisibility(View.VISIBLE);
        } else {
            tv_title_bakname.setText("");
            tv_title_bakname.setVisibility(View.GONE);
        }
        tv_title_username.setText(username);
        tv_title_bakname.setTextColor(ColorUtil.changeAlpha(ContextCompat.getColor(mContext, R.color.color_333333), ratio));
        tv_title_username.setTextColor(ColorUtil.changeAlpha(ContextCompat.getColor(mContext, R.color.color_333333), ratio));
    }

    /**
     * 设置导航栏模式
     * 0: 未展开
     * 1: 展开
     */
    public final void applyTopBarMode(int openMode) {
        // Mode 1 uses a transparent bar with white icons and sets the toolbar height to 43 dp plus
        // the status bar; mode 0 uses an opaque white bar with a divider. getData passes userType,
        // so is_user 1 selects mode 1.
        if (openMode == 1) {
            updateIconColors(openMode);
            rl_title.setBackgroundColor(Color.TRANSPARENT);
            divider_bottom.setVisibility(View.GONE);
            scrollableLayout.setToolbarHeight(DensityUtil.dp2px(this, 43.0F) + StatusBarUtil.getStatusBarHeight(this));
        } else {
            divider_bottom.setVisibility(View.VISIBLE);
            rl_title.setBackgroundColor(Color.WHITE);
            updateIconColors(openMode);
        }
    }

    public final void updateIconColors(int topbarMode) {

        // Mode 1 tints both icons white for the transparent bar; any other value tints them
        // color_666666.
        if (topbarMode == 1) {
            icon_arrow_left.setImageDrawable(DrawableUtil.tintDrawable(ContextCompat.getDrawable(mContext,
                    R.mipmap.icon_arrow_left_expand), ContextCompat.getColor
                    (mContext, R.color.white)));
            icon_more.setImageDrawable(DrawableUtil.tintDrawable(ContextCompat.getDrawable(mContext,
                    R.mipmap.icon_share_collapse_white), ContextCompat.getColor
                    (mContext, R.color.white)));
        } else {
            icon_arrow_left.setImageDrawable(DrawableUtil.tintDrawable(ContextCompat.getDrawable(mContext,
                    R.mipmap.icon_arrow_left_expand), ContextCompat.getColor
                    (mContext, R.color.color_666666)));
            icon_more.setImageDrawable(DrawableUtil.tintDrawable(ContextCompat.getDrawable(mContext,
                    R.mipmap.icon_share_collapse_white), ContextCompat.getColor
                    (mContext, R.color.color_666666)));
        }

    }

    /**
     * Scans head for the first module of type 140 and parses its data as the no-data entity.
     */
    public final void updateContentVisibility(CompanyActivityEntity.DataEntity data) {
        NoDataEntity noDataEntity = null;
        List<ModuleItemEntity> head = data.getHead();
        if (head != null && head.size() > 0) {
            for (int i = 0; i < head.size(); i++) {
                ModuleItemEntity infoFlowEntity = head.get(i);
                if (infoFlowEntity.getType() == 140) {
                    // 无数据提示
                    noDataEntity = getInfoFlowEntity(infoFlowEntity.getData(), NoDataEntity.class);
                    break;
                }
            }
        }
        // Skipped after an album return (needsRefresh), which keeps the current tabs and views.
        if (!needsRefresh) {
            // With tabs, the pager is shown and rebuilt; without them, the no-data panel is shown
            // and scrolling is disabled.
            if (tabs != null && tabs.size() > 0) {
                // 显示标签和列表
                mPagerSlidingTabStrip.setVisibility(View.VISIBLE);
                mViewPager.setVisibility(View.VISIBLE);
                ll_blacklist.setVisibility(View.GONE);
                refreshTabs();
                onLoadFinished();
            } else {
                // 隐藏标签, 显示无数据提示
                mPagerSlidingTabStrip.setVisibility(View.GONE);
                mViewPager.setVisibility(View.GONE);
                ll_blacklist.setVisibility(View.VISIBLE);
                if (noDataEntity != null) {
                    onLoadFinished();
                    // The icon comes from NoDataEntity.getImg for the entity's type, and the text
                    // from the entity itself.
                    iv_black_msg.setImageResource(NoDataEntity.getImg(noDataEntity.getType()));
                    tv_black_msg.setText(noDataEntity.getText());
                } else {
                    ll_sayhi.setVisibility(View.GONE);
                }
                scrollableLayout.setCanScroll(false);
            }
        }
    }


    public final void getData() {
        // The literal describes a user page (is_user 1) with no ext.user, empty tabs and a null
        // share, plus one head module of type 140 with a text. Traced through, userId stays 0, the
        // no-data panel shows and scrolling is turned off.
        String dada = "{\"data\":{\"top\":[{\"data\":{\"user\":{\"uid\":0,\"user_id\":0,\"avatar\":\"用户头像\",\"is_avatar_verify\":0,\"gender\":0,\"is_vip\":0,\"badges\":[],\"username\":\"用户名\",\"signature\":\"\",\"is_followed\":-1,\"direct\":\"\",\"tags\":{\"is_join_meet\":0,\"groups\":[]}},\"remark_name\":\"\",\"fans\":0,\"follows\":0,\"hot\":0,\"cover\":1,\"attach\":null,\"ip_city\":\"IP归属地：未知\",\"title\":\"\",\"sub_title\":\"\",\"show_title\":0,\"items\":[],\"desc_status\":0,\"desc_content\":\"\",\"desc_direct\":\"\"},\"type\":134,\"line\":3}],\"head\":[{\"data\":{\"type\":404,\"text\":\"对方设置了隐私保护，\\n您无法查看他的信息\"},\"type\":140,\"line\":0}],\"feed\":[],\"ext\":{\"share\":null,\"wxMiniProgram\":null,\"tabs\":[],\"in_her_blacklist\":0,\"in_blacklist\":0,\"login_uid\":0,\"is_service_account\":0,\"is_follow\":0,\"is_be_followed\":0,\"home_page_privacy\":{\"user_list_who\":0,\"user_list_how_long\":0},\"is_user\":1,\"is_join_meet\":0,\"user\":null,\"remark_name\":\"\",\"store_type\":\"\",\"is_logoff\":0},\"cursor\":0,\"cursors\":\"0\"},\"ret\":0,\"text\":\"\",\"hasaffair\":0,\"expire_at\":0,\"affair\":null}";
        CompanyActivityEntity mock = JSON.parseObject(dada, CompanyActivityEntity.class);

        pageData = mock.getData();
        CompanyActivityEntity.ExtItemEntity extItem = pageData.getExt();

        // ext.user supplies userId and hxId; hxId becomes "" when it is absent.
        try {
            if (extItem.getUser() != null) {
                CompanyActivityEntity.ExtItemEntity.UserInfo userInfo = extItem.getUser();
                userId = userInfo.getUser_id();
                hxId = userInfo.getHx_id() == null ? "" : userInfo.getHx_id();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // For is_user 1, applyExtInfo must set tabs and userType before updateContentVisibility
        // and applyTopBarMode read them.
        if (pageData.getExt().getIs_user() == 1) {
            // 普通用户
            headerAdapter.setData(pageData);
            applyExtInfo(extItem);
            updateContentVisibility(pageData);
            applyTopBarMode(userType);
        } else {
            // 企业用户
            flShopContainer.setVisibility(View.VISIBLE);
            loadRootFragment(R.id.fl_shop_container, SystemWebViewFragment.newInstance(pageData.getExt().getShare().getUrl(), "", true));
        }
        try {
            // An account with is_logoff 1 has its greeting bar hidden.
            if (pageData.getExt().getIs_logoff() == 1)
                ll_sayhi.setVisibility(View.GONE);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The header's name and avatar are set last, from the current username and the intent
        // avatar, just before it refreshes.
        headerAdapter.setUsername(username);
        headerAdapter.setAvatar(intentAvatar);
        headerAdapter.refresh();
    }

    /**
     * Re-serializes a fastjson JSONObject and parses it as clz; data of any other type yields
     * null.
     */
    public final <T> T getInfoFlowEntity(Object data, Class<T> clz) {
        try {
            return JSON.parseObject(((JSONObject) data).toJSONString(), clz);
        } catch (ClassCastException e) {
            return null;
        }

    }

    /**
     * 打招呼
     */
    public int getSayHi(Context mContext) {
        // Returns the say_hi value from the skin config, or 0 when global_icon or chat is missing
        // or any lookup throws.
        int sayHi = 0;
        try {
            Global_icon global_icon = ConfigProvider.getInstance(mContext).getConfig().getOther_setting().getGlobal_icon();
            if (global_icon != null) {
                Chat chat = global_icon.getChat();
                if (chat != null) {
                    sayHi = chat.getSay_hi();
                }
            }
            return sayHi;
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
    }

}
