/*
 * Shows one forum section. It reads a section id from the fragment arguments or from the host
 * activity's intent, including the query parameters of a VIEW link. It then requests the section
 * data from ForumApi and uses the response to fill a header RecyclerView, an ad slot, a tabbed
 * ViewPager, a sort filter popup and a thread-type popup. The response handler writes shared
 * fields such as typeId, tabId, filterList, typesList, forumShareEntity and forumDetail, which
 * click handlers, pager callbacks and bus events read later. init must run first: it registers on
 * the application bus, and only when fid is non-empty does it wire the views and listeners and
 * send the request. Pull-to-refresh requests the data again, but the pager tabs are built only by
 * the first successful response that carries ext data.
 */
package com.pelmevex.app153369.fragment.forum;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.pelmevex.app153369.MyApplication;
import com.pelmevex.app153369.R;
import com.pelmevex.app153369.activity.Forum.ForumPublishActivity;
import com.pelmevex.app153369.activity.Forum.SelectTypeActivity;
import com.pelmevex.app153369.activity.LoginActivity;
import com.pelmevex.app153369.activity.infoflowmodule.delegateadapter.ForumPlateHeadDelegateAdapter;
import com.pelmevex.app153369.fragment.adapter.ForumPlatePagerAdapter;
import com.pelmevex.app153369.newforum.activity.NewForumPublish2Activity;
import com.pelmevex.app153369.util.DirectLinkOpener;
import com.pelmevex.app153369.wedgit.AlphaMaskLayout;
import com.pelmevex.app153369.wedgit.NoHScrollFixedViewPager;
import com.pelmevex.app153369.wedgit.PagerSlidingTabStrip;
import com.pelmevex.app153369.wedgit.QFSwipeRefreshLayout;
import com.pelmevex.app153369.wedgit.dialog.ShareDialog;
import com.pelmevex.app153369.wedgit.FilterPopupWindow;
import com.pelmevex.app153369.wedgit.ForumTypePopup;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.qianfanyun.base.base.fragment.BaseHomeFragment;
import com.pelmevex.app153369.base.retrofit.BaseEntity;
import com.qianfanyun.base.entity.cmd.UpdateUserInfoEvent;
import com.qianfanyun.base.entity.event.LoginOutEvent;
import com.qianfanyun.base.entity.forum.ForumPlateFilterEntity;
import com.qianfanyun.base.entity.forum.ForumPlateShareEntity;
import com.pelmevex.app153369.entity.forum.ThemeTypeEntity;
import com.qianfanyun.base.entity.infoflowmodule.InfoFlowForumExtEntity;
import com.pelmevex.app153369.entity.infoflowmodule.base.ModuleDataEntity;
import com.qianfanyun.base.entity.webview.LocalShareEntity;
import com.qianfanyun.base.entity.webview.ShareEntity;
import com.pelmevex.app153369.base.module.ModuleDivider;
import com.qianfanyun.base.util.AdUtil;
import com.qianfanyun.base.util.FaceAuthLimitUtil;
import com.qianfanyun.base.util.LoginChecker;
import com.pelmevex.app153369.util.DrawableUtil;
import com.qianfanyun.base.wedgit.MainTabBar.MainTabBar;
import com.pelmevex.app153369.wedgit.DoubleTapRelativeLayout;
import com.qianfanyun.skinlibrary.bean.config.Module;
import com.qianfanyun.skinlibrary.helper.ConfigHelper;
import com.wangjing.dbhelper.model.TypesBean;
import com.wangjing.utilslibrary.ResourceUtils;
import com.pelmevex.app153369.util.StringUtil;
import com.wangjing.utilslibrary.UrlBuilder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import events.PublishButtonEvent;
import events.ForumRefreshEvent;
import events.RefreshDoneEvent;
import events.TypeSelectEvent;

import callback.HttpCallback;

import api.ForumApi;

import com.pelmevex.app153369.common.AppConfig;

import retrofit2.Call;

import listener.DoubleClickListener;

import com.pelmevex.app153369.util.UserManager;

import network.ApiClient;

/**
 * Keeps its view state and request results in public fields that callbacks, bus handlers and the
 * share dialog read after the response arrives.
 */
public class ForumPlateFragment extends BaseHomeFragment {
    public static final String TAG = "ForumPlateActivity";
    /**
     * Key for the section id, used both in the newInstance bundle and as the intent extra read in
     * init.
     */
    public static final String FID = "fid";
    public static final String FNAME = "FNAME";

    @BindView(R.id.mainTabBar)
    MainTabBar mainTabBar;
    @BindView(R.id.imv_search)
    ImageView imvSearch;
    @BindView(R.id.iv_publish)
    FloatingActionButton iv_publish;
    @BindView(R.id.appBar)
    AppBarLayout barLayout;

    @BindView(R.id.icon_share)
    LinearLayout icon_share;

    @BindView(R.id.viewpager)
    NoHScrollFixedViewPager viewpager;

    @BindView(R.id.tabLayout)
    PagerSlidingTabStrip tabLayout;
    @BindView(R.id.rl_toolbar)
    DoubleTapRelativeLayout rl_toolbar;
    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.rl_finish)
    RelativeLayout rl_finish;

    @BindView(R.id.tv_forum_name)
    TextView tv_forum_name;

    @BindView(R.id.imv_filter)
    ImageView imv_filter;//过滤器按钮

    @BindView(R.id.iv_forward)
    ImageView iv_forward; //向下的箭头

    @BindView(R.id.aml_layout)
    AlphaMaskLayout aml_layout;

    @BindView(R.id.rv_content)
    RecyclerView rv_content;

    @BindView(R.id.fl_ad)
    FrameLayout flAd;

    @BindView(R.id.srf_refresh)
    QFSwipeRefreshLayout srf_refresh;
    /**
     * Intent extras read from the host activity in init and passed on to LocalShareEntity when
     * sharing.
     */
    public static final String FROM_SOURCE_BY_ALLPLAT = "from_source_by_allplat";
    public static final String F_CHILD_PLAT_INDEX = "f_child_plat_index";
    public boolean fromSourceByAllPlat = false;
    /**
     * Stays -1 when the host intent does not carry F_CHILD_PLAT_INDEX.
     */
    public int childPlatIndex = -1;
    public String[] titles = new String[3];
    public String fid = null;
    public String fname = null; //板块名称

    /**
     * Set only on the VIEW-link path in init, from whether the host activity is the root of its
     * task.
     */
    public boolean isTaskRoot = false; //是否为任务栈根

    public ForumPlatePagerAdapter pagerAdapter;
    /**
     * The filter button sets and clears this, and the popup's dismiss listener also clears it, so
     * the next tap always opens the popup again.
     */
    public boolean isFilterShowing = false; //筛选界面是不是显示

    public FilterPopupWindow filterPopupWindow;
    public ForumTypePopup typePopup;

    /**
     * A value of 0 means no thread type is chosen, which matches the id of the "全部" entry
     * prepended to the type list. It is set from a link or a TypeSelectEvent and sent with every
     * request.
     */
    public int typeId;//主题分类id
    /**
     * Copied from the section's is_sort value. A value of 1 sends the publish button to
     * SelectTypeActivity instead of a publish screen.
     */
    public int isSortFlag; //类型
    /**
     * Comes only from a link's sortid parameter, falls back to 0 when that fails to parse, and is
     * sent with every request.
     */
    public int sortId;//排序id

    public ThemeTypeEntity themeTypeEntity;//类型列表
    /**
     * The same list instance is handed to typePopup and is refilled in place on each response, so
     * the popup and the TypeSelectEvent handler always see the same items.
     */
    public List<TypesBean> typesList;
    public VirtualLayoutManager layoutManager;
    public ForumPlateHeadDelegateAdapter headAdapter;
    /**
     * Sort options from the section info. The filter button is visible only while this is
     * non-empty.
     */
    public List<ForumPlateFilterEntity> filterList;
    public ShareDialog shareDialog;//分享dialog

    /**
     * Stays null until a response carries share data; shareForum does nothing while it is null.
     */
    public ForumPlateShareEntity forumShareEntity; //分享的实体

    public ForumApi forumApi = ApiClient.getInstance().create(ForumApi.class);

    public InfoFlowForumExtEntity forumInfo;//板块详情
    /**
     * Stays -1 until the tabs are built, then holds the tab_id of the selected page. It is sent
     * with each ForumRefreshEvent.
     */
    public int tabId = -1;
    /**
     * Set to true by the first pull-to-refresh and never set back, so filter popup data comes only
     * from responses received before that.
     */
    public boolean isRefresh = false;
    public boolean isTabsCreated = false;
    /**
     * The publish button shows only when this is "1". initViews overwrites it from a string
     * resource.
     */
    public String bbsPublish = "1";
    public String pageTitle = "";//传递过来的title

    public InfoFlowForumExtEntity forumDetail;//板块详情

    /**
     * True from the moment a request is sent until onAfter runs. shareForum refuses to act while
     * it is set.
     */
    public boolean isLoading = false;//是否在请求数据
    /**
     * Replaced on every response that carries ext data. onPageSelected indexes it by page
     * position.
     */
    public List<ModuleDataEntity.DataEntity.ExtEntity.Tabs> tabs;

    public ForumPlateFragment() {
    }

    /**
     * Stores the section id, the module flag and the page title under the bundle keys that init
     * reads back, including the key spelled "pagettitle".
     */
    public static ForumPlateFragment newInstance(String fid, boolean isFromModuel, String pagettitle) {
        Bundle bundle = new Bundle();
        bundle.putString(FID, fid);
        bundle.putBoolean("isFromModule", isFromModuel);
        bundle.putString("pagettitle", pagettitle);
        ForumPlateFragment forumPlateFragment = new ForumPlateFragment();
        forumPlateFragment.setArguments(bundle);
        return forumPlateFragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_forum_plate;
    }

    @Override
    public void lazyLoad() {

    }

    @Override
    public void init() {
        // The guard stops a second registration if init runs again on the same instance.
        if (!MyApplication.getBus().isRegistered(this)) {
            MyApplication.getBus().register(this);
        }
        if (getArguments() != null) {
            isFromModule = getArguments().getBoolean("isFromModule");
            fid = getArguments().getString(FID);
            pageTitle = getArguments().getString("pagettitle");
        }

        // When the screen is not embedded in a module, the host activity's intent overrides the
        // fid taken from the arguments.
        if (!isFromModule) {
            try {
                //通过链接打开时从uri中读取参数
                if (Intent.ACTION_VIEW.equals(getActivity().getIntent().getAction())) {
                    Uri uri = getActivity().getIntent().getData();
                    if (uri != null) {
                        fid = uri.getQueryParameter("fid") + "";
                        String typeidstr = uri.getQueryParameter("typeid");
                        String sortidstr = uri.getQueryParameter("sortid");
                        try {
                            if (!TextUtils.isEmpty(typeidstr)) {
                                typeId = Integer.parseInt(typeidstr);
                            }

                        } catch (NumberFormatException e) {
                            e.printStackTrace();
                        }

                        try {
                            if (!TextUtils.isEmpty(sortidstr)) {
                                sortId = Integer.parseInt(sortidstr);
                            }

                        } catch (NumberFormatException e) {
                            sortId = 0;
                            e.printStackTrace();
                        }
                        // The name is left blank here and filled in later by updateForumName from
                        // the response.
                        fname = "";
                        if (getActivity().isTaskRoot()) {
                            isTaskRoot = true;
                        } else {
                            isTaskRoot = false;
                        }
                    }

                } else {
                    // The outer catch absorbs any exception thrown while reading these extras,
                    // leaving fid and fname as they were.
                    fid = getActivity().getIntent().getStringExtra(FID);
                    fname = getActivity().getIntent().getExtras().getString("FNAME", "");
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // With no fid, no views or listeners are wired and no request is sent; only the failure
        // view is shown.
        if (!StringUtil.isEmpty(fid)) {
            mLoadingView.showLoading(true);
            initViews();
            initLoadEvent();
            requestForumData();
        } else {
            // 提示加载失败
            mLoadingView.showFailed(true);
        }
        // These extras are read from the host intent whether or not the fragment came from a
        // module.
        fromSourceByAllPlat = getActivity().getIntent().getBooleanExtra(FROM_SOURCE_BY_ALLPLAT, false);
        childPlatIndex = getActivity().getIntent().getIntExtra(F_CHILD_PLAT_INDEX, -1);
        // The popups are created after requestForumData is called. Because enqueue is
        // asynchronous, they already exist when the success callback uses them.
        initTypePopup();
        initFilterPopup();
        // The popup starts on tab index 0, and onPageSelected updates it when the page changes.
        filterPopupWindow.setTabIndex(0);
    }

    /**
     * 帖子筛选
     */
    public final void initFilterPopup() {
        filterPopupWindow = new FilterPopupWindow(getActivity());
        imv_filter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The first tap tints the icon with the theme's main colour and opens the popup
                // under the toolbar. The second tap restores the grey icon and hides the popup.
                if (!isFilterShowing) {
                    Drawable drawable = DrawableUtil.tintDrawable(ContextCompat.getDrawable(mContext, R.mipmap.ic_filtrer_select), ConfigHelper.getColorMainInt(mContext));
                    imv_filter.setImageDrawable(drawable);//图标颜色变化
                    isFilterShowing = true;
                    filterPopupWindow.show(toolbar);
                } else {
                    isFilterShowing = false;
                    Drawable drawable = DrawableUtil.tintDrawable(ContextCompat.getDrawable(mContext, R.mipmap.ic_filtrer_normal), ContextCompat.getColor(mContext, R.color.color_666666));
                    imv_filter.setImageDrawable(drawable);//图标颜色变化
                    if (filterPopupWindow != null) {
                        filterPopupWindow.hide();
                    }
                }
                // This runs in both branches, while the dismiss listener below removes the mask
                // again.
                aml_layout.showMask();
            }
        });

        // Dismissing the popup from outside also lands here, which resets the flag, the mask and
        // the icon together.
        filterPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                aml_layout.hideMask();
                isFilterShowing = false;
                Drawable drawable = DrawableUtil.tintDrawable(ContextCompat.getDrawable(mContext, R.mipmap.ic_filtrer_normal), ContextCompat.getColor(mContext, R.color.color_666666));
                imv_filter.setImageDrawable(drawable);//图标颜色变化
            }
        });

    }

    /**
     * 帖子类型
     */
    public final void initTypePopup() {
        // The list stays empty until a response delivers thread types.
        typesList = new ArrayList<>();
        typePopup = new ForumTypePopup(getActivity());
        // Both the name and the arrow open the same popup anchored on the name. The isShowing
        // check prevents a second show. The name is disabled in initViews and enabled only when a
        // response supplies types.
        tv_forum_name.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!typePopup.isShowing()) {
                    typePopup.show(tv_forum_name);
                }
            }
        });

        iv_forward.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!typePopup.isShowing()) {
                    typePopup.show(tv_forum_name);
                }
            }
        });

    }

    public final void initViews() {

        refreshTabBar();
        bbsPublish = ResourceUtils.getString(R.string.bbs_publish);
        // The PublishButtonEvent handler checks the same bbsPublish value before showing the
        // button again.
        if ("1".equals(bbsPublish)) {
            //发帖
            iv_publish.show();
        } else {
            iv_publish.hide();
        }
        srf_refresh.setColorSchemeResources(android.R.color.holo_blue_bright,
                android.R.color.holo_green_light,
                android.R.color.holo_orange_light,
                android.R.color.holo_red_light);
        toolbar.setContentInsetsAbsolute(0, 0);
        // This is a placeholder; updateForumName or the selected type name replaces it once the
        // response arrives.
        tv_forum_name.setText(fname + "");
        // The name stays disabled and the filter stays hidden until a response supplies types or
        // sort options.
        tv_forum_name.setEnabled(false);
        imv_filter.setVisibility(View.GONE);

        // Only search style 2 shows the search icon. It opens a powerfulsearch link limited to
        // threads of this section, where category_id is fid.
        if(AppConfig.getInstance().getSearchStyle() == 2){
            imvSearch.setVisibility(View.VISIBLE);
            imvSearch.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    HashMap<String, String> args = new HashMap<>();
                    args.put("type", "thread");
                    args.put("category_id", fid);
                    String realUrl = UrlBuilder.build(ResourceUtils.getString(R.string.app_name_pinyin), "powerfulsearch", args);
                    DirectLinkOpener.open(mContext, realUrl, false);
                }
            });
        }else{
            imvSearch.setVisibility(View.GONE);
        }

        initAdapter();
        // Pull-to-refresh is allowed only when the app bar is fully expanded (offset 0).
        // Collapsing gives negative offsets, which disables it, so a downward drag scrolls the bar
        // back instead of refreshing.
        barLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                if (verticalOffset >= 0) {
                    srf_refresh.setEnabled(true);
                } else {
                    srf_refresh.setEnabled(false);
                }
            }
        });
        initPageTitle(tv_forum_name, pageTitle);
    }

    private void initAdapter() {
        layoutManager = new VirtualLayoutManager(mContext);
        rv_content.setLayoutManager(layoutManager);
        // The head adapter shares the RecyclerView's view pool and the VirtualLayoutManager that
        // was set just above.
        headAdapter = new ForumPlateHeadDelegateAdapter(mContext, rv_content.getRecycledViewPool(), layoutManager);
        if(rv_content.getItemAnimator() != null){
            // With a zero change duration, rebinding head items after a refresh is not animated.
            rv_content.getItemAnimator().setChangeDuration(0);
        }
        // The divider receives the head adapter's list of sub-adapters.
        rv_content.addItemDecoration(new ModuleDivider(mContext, headAdapter.getAdapters()));
        rv_content.setAdapter(headAdapter);
    }

    //板块名称从板块详情中获取
    public void updateForumName(InfoFlowForumExtEntity entity) {
        // The section name is shown only when no type is chosen; otherwise the type name stays in
        // the title. fname is always updated, so a later "全部" selection can show it.
        if (typeId == 0) {
            //未选择主题分类时显示板块名称
            tv_forum_name.setText(entity.getName());
        }
        fname = entity.getName() + "";
    }

    public final void refreshTabBar() {
        if (mainTabBar != null) {
            mainTabBar.refresh();
        }
    }

    @Override
    public void initStatusBar() {

    }

    @Override
    public void scrollToTopAndRefresh() {

    }

    @Override
    public void scrollToTop() {

    }

    @Override
    public void applyModule(Module module) {
        // A module config swaps the toolbar for the tab bar and hides the publish button.
        // Double-tapping the tab bar scrolls the current page to the top.
        if (module != null) {
            mainTabBar.setVisibility(View.VISIBLE);
            toolbar.setVisibility(View.GONE);
            mainTabBar.setConfig(module);
            iv_publish.hide();
            mainTabBar.setOnDoubleClickListener(new DoubleClickListener() {
                @Override
                public void onDoubleClick() {
                    if (pagerAdapter != null) {
                        pagerAdapter.scrollToTop(viewpager.getCurrentItem());
                    }
                }
            });
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the ad view that AdUtil.loadAd placed in flAd.
        if (flAd != null && flAd.getChildCount() > 0) {
            AdUtil.destroyAd(flAd.getChildAt(0));
        }
        MyApplication.getBus().unregister(this);
        if (filterPopupWindow != null) {
            filterPopupWindow.hide();
            filterPopupWindow = null;
        }
    }

    public void onEvent(PublishButtonEvent event) {
        // Type 0 hides the button, and type 1 shows it only when publishing is enabled. Other
        // values are ignored.
        if (event.getType() == 0) {
            if (iv_publish != null) {
                iv_publish.hide();
            }
        } else if (event.getType() == 1) {
            if (iv_publish != null && "1".equals(bbsPublish)) {
                iv_publish.show();
            }
        }
    }

    /**
     * Hides the popup, marks the entry with the chosen id as selected and clears the rest. Id 0
     * restores the section name as the title. typeId changes only when an entry matches; the new
     * value reaches the server on the next requestForumData.
     */
    public void onEvent(TypeSelectEvent event) {
        typePopup.hide();
        try {
            for (int i = 0; i < typesList.size(); i++) {
                TypesBean typesBean = typesList.get(i);
                if (typesBean.getTypeid() == event.getTypeId()) {
                    typesBean.setSelect(true);
                    if(typesBean.getTypeid() == 0){
                        tv_forum_name.setText(fname);
                    }else{
                        tv_forum_name.setText(typesBean.getTypename());
                    }

                    typeId = event.getTypeId();
                } else {
                    typesBean.setSelect(false);
                }
            }

        } catch (Exception e) {

        }

    }

    public void onEvent(RefreshDoneEvent event) {
        // The refresh spinner started by pull-to-refresh stops when this event arrives.
        srf_refresh.setRefreshing(false);
    }

    public void onEventMainThread(LoginOutEvent event) {
        refreshTabBar();
    }

    public void onEvent(UpdateUserInfoEvent event) {
        refreshTabBar();
    }

    @Override
    public void onResume() {
        super.onResume();
        refreshTabBar();
    }

    /**
     * 是否从模块页面加载
     */
    public boolean isFromModule;

    /**
     * 分享
     */
    public final void shareForum() {
        // A tap during a request only shows a toast. Before any response has supplied share data,
        // the tap does nothing.
        if (isLoading) {
            Toast.makeText(mContext, "正在初始化...", Toast.LENGTH_SHORT).show();
            return;
        }
        if (forumShareEntity == null) {
            return;
        }
        // The dialog is built once and reused for later shares.
        if (shareDialog == null) {
            shareDialog = new ShareDialog.Builder(mContext, 6).build();
        }
        ShareEntity shareEntity = new ShareEntity(fid, forumShareEntity.getTitle(), forumShareEntity.getUrl(), forumShareEntity.getDesc(), forumShareEntity.getImage(), 6, 0, 0, 1, forumShareEntity.getDirect());
        // forumDetail supplies the favourite flag and is passed whole, together with the source
        // flags read from the host intent.
        LocalShareEntity localShareEntity = new LocalShareEntity(fid, forumShareEntity.getUrl(), 6, forumDetail.getIsfavor(), fromSourceByAllPlat, childPlatIndex, forumDetail);
        shareDialog.showShare(shareEntity, localShareEntity, null);
    }

    /**
     * 请求数据
     */
    public final void requestForumData() {
        // Always asks for page 1 with the current typeId, fid and sortId. isLoading is cleared in
        // onAfter.
        isLoading = true;
        forumApi.getForumPlateData(1, typeId, fid, 0, sortId, null).enqueue(new HttpCallback<BaseEntity<ModuleDataEntity.DataEntity>>() {
            @Override
            public void onAfter() {
                isLoading = false;
            }

            @Override
            public void onFail(Call<BaseEntity<ModuleDataEntity.DataEntity>> call, Throwable e, int type) {
                // The retry click runs the whole request again with the current typeId and sortId.
                mLoadingView.showFailed(type);
                mLoadingView.setOnFailedClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        requestForumData();
                    }
                });
            }

            @Override
            public void onOtherRet(BaseEntity<ModuleDataEntity.DataEntity> response, int ret) {
                // A response with a non-success ret code shows that code on the loading view.
                mLoadingView.showFailed(response.getRet());
            }

            @Override
            public void onSuc(BaseEntity<ModuleDataEntity.DataEntity> response) {
                mLoadingView.dismissLoadingView();
                if (response.getData() != null) {
                    // Clearing first makes a refresh replace the header items instead of adding to
                    // them.
                    headAdapter.cleanData();
                    //添加头部
                    headAdapter.setData(response.getData().getHead());
                    if (AdUtil.adEnabled) {
                        // The ad fills flAd from the response's top data when ads are enabled.
                        AdUtil.loadAd(getActivity(), response.getData().getTop(), flAd, "8_3");
                    }
                    if (response.getData().getExt() != null) {

                        int tab_id = response.getData().getExt().getTab_id();
                        new StringBuilder().append("getTab_id: ").append(tab_id);

                        tabs = response.getData().getExt().getTabs();
                        for (int i = 0; i < tabs.size(); i++) {
                            new StringBuilder().append("getTab_name: ").append(tabs.get(i).getTab_name());
                            new StringBuilder().append("getTab_id: ").append(tabs.get(i).getTab_id());
                        }
                        // Later responses skip this block, so the pager keeps the adapter and tabs
                        // from the first response even though the tabs field is replaced.
                        if (!isTabsCreated) {
                            // tabs只创建一次
                            viewpager.removeAllViews();
                            FragmentManager fragmentManager;
                            // An embedded fragment hosts its pages in its child manager. Otherwise
                            // it uses getFragmentManager, falling back to the activity's manager
                            // if that is null.
                            if (isFromModule) {
                                fragmentManager = getChildFragmentManager();
                            } else {
                                fragmentManager = getFragmentManager();
                                // getFragmentManager为空时退回到Activity的FragmentManager
                                if (fragmentManager == null && isAdded()) {
                                    if(getActivity() == null){
                                        return;
                                    }
                                    fragmentManager = getActivity().getSupportFragmentManager();
                                }
                            }

                            pagerAdapter = new ForumPlatePagerAdapter(fragmentManager, fid, typeId, tabs, sortId);
                            viewpager.setAdapter(pagerAdapter);
                            tabLayout.setViewPager(viewpager);
                            // Keeps up to three pages on each side of the current one alive.
                            viewpager.setOffscreenPageLimit(3);

                            // Find the page whose tab_id matches the response's tabid, so the
                            // pager opens on the tab the server picked. tabId then follows that
                            // tab for refresh events. With no match the first tab opens.
                            int select = 0;
                            // For example, with tab ids [5, 7, 9] and tabid 7, select becomes 1
                            // and tabId becomes 7. The loop does not break, so the last match
                            // wins.
                            for (int i = 0; i < tabs.size(); i++) {
                                if(response.getData().getExt().getTabid() == tabs.get(i).getTab_id()){
                                    select = i;
                                }
                            }
                            viewpager.setCurrentItem(select);
                            tabId = tabs.get(select).getTab_id();
                            isTabsCreated = true;
                        }

                        forumInfo = response.getData().getExt().getForum(); //板块详情
                        if(forumInfo != null){
                            filterList = forumInfo.getSort();
                            // Even when options exist, onPageSelected hides the button on the
                            // third page.
                            if (filterList != null && filterList.size() > 0) {
                                imv_filter.setVisibility(View.VISIBLE);
                                // Once isRefresh is true, later responses leave the popup's
                                // options and selection as they are.
                                if (!isRefresh) {
                                    filterPopupWindow.setData(filterList, sortId);
                                }
                            } else {
                                imv_filter.setVisibility(View.GONE);
                            }
                            themeTypeEntity = forumInfo.getType();
                            if (themeTypeEntity != null) {
                                List<TypesBean> types = themeTypeEntity.getTypes();
                                if (types != null && types.size() > 0) {
                                    // For types [3 A, 4 B] and typeId 4, B is marked selected and
                                    // becomes the title, and the list becomes [全部, A, B]. For
                                    // typeId 9 there is no match, so "全部" is selected, the title
                                    // becomes the section name and typeId stays 9.
                                    if (typeId > 0) {
                                        int i;
                                        boolean isInSet = false;
                                        for (i = 0; i < types.size(); i++) {
                                            TypesBean typesBean = types.get(i);
                                            if (typesBean.getTypeid() == typeId) {
                                                typesBean.setSelect(true);
                                                tv_forum_name.setText(typesBean.getTypename() + "");
                                                isInSet = true;
                                                break;
                                            }
                                        }

                                        TypesBean typesBean = new TypesBean();
                                        typesBean.setTypeid(0);
                                        typesBean.setTypename("全部");
                                        typesBean.setSelect(!isInSet);
                                        types.add(0, typesBean);

                                        if (!isInSet) {
                                            tv_forum_name.setText(response.getData().getExt().getForum().getName() + "");
                                        }
                                    } else {
                                        // With no type chosen, the prepended "全部" entry is the one
                                        // marked selected.
                                        TypesBean typesBean = new TypesBean();
                                        typesBean.setTypeid(0);
                                        typesBean.setTypename("全部");
                                        typesBean.setSelect(true);
                                        types.add(0, typesBean);
                                    }

                                    // typesList receives its own copy of the items, so removing
                                    // "全部" from themeTypeEntity when publishing does not remove it
                                    // from the popup.
                                    typesList.clear();
                                    typesList.addAll(types);
                                    iv_forward.setVisibility(View.VISIBLE);
                                    tv_forum_name.setEnabled(true);
                                    typePopup.setData(typesList);
                                } else {
                                    // With no types, the arrow is hidden and the name is disabled,
                                    // so the type popup cannot be opened.
                                    iv_forward.setVisibility(View.GONE);
                                    tv_forum_name.setEnabled(false);
                                }
                            }
                            isSortFlag = forumInfo.getIs_sort();
                        }
                        //设置分享
                        forumShareEntity = response.getData().getExt().getShare();

                        if (forumInfo != null) {
                            // This runs after the type handling, so the section name replaces the
                            // title only when typeId is 0.
                            updateForumName(forumInfo);
                        }
                        // shareForum reads this for the favourite flag and passes it along.
                        forumDetail = response.getData().getExt().getForum();
                    }

                }
            }
        });
    }

    /**
     * 事件处理
     */
    public final void initLoadEvent() {

        rl_finish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().onBackPressed();
            }
        });
        iv_publish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // A logged-out user is sent to LoginActivity. A logged-in user must also pass
                // LoginChecker.check before any publish screen opens.
                if (UserManager.getInstance().isLogin()) {
                    if (!LoginChecker.check(mContext, 1)) {
                        return;
                    }
                    if (isSortFlag == 1) {
                        //帖子类型选择页
                        Intent intent = new Intent(mContext, SelectTypeActivity.class);
                        intent.putExtra("fname", "" + fname);
                        intent.putExtra("fid", "" + fid);
                        mContext.startActivity(intent);
                    } else {
                        //老的发帖方案
                        if (AppConfig.getInstance().getPublishStyle() == 0) {
                            if (FaceAuthLimitUtil.INSTANCE.isLimited(0)) {
                                return;
                            }
                            //过滤掉全部这个东西
                            if (themeTypeEntity != null) {
                                List<TypesBean> types = themeTypeEntity.getTypes();
                                if (types != null && types.size() > 0) {
                                    TypesBean typesBean = null;
                                    for (int i = 0; i < types.size(); i++) {
                                        if (types.get(i).getTypeid() == 0) {
                                            typesBean = types.get(i);
                                            break;
                                        }
                                    }
                                    if (typesBean != null) {
                                        types.remove(typesBean);
                                    }
                                }
                            }
                            Intent intent = new Intent(mContext, ForumPublishActivity.class);
                            intent.putExtra("fname", "" + fname);
                            intent.putExtra("fid", "" + fid);
                            intent.putExtra("ftheme", themeTypeEntity);
                            intent.putExtra("f_is_sort", isSortFlag);
                            mContext.startActivity(intent);
                        } else if (AppConfig.getInstance().getPublishStyle() == 1) {
                            //新版本发帖
                            NewForumPublish2Activity.navToActivityWithFid(mContext, Integer.valueOf(fid));
                        }
                    }
                } else {
                    Intent intent = new Intent(mContext, LoginActivity.class);
                    mContext.startActivity(intent);
                }
            }
        });

        /**
         * 顶部分类双击
         */
        rl_toolbar.setOnDoubleTapListener(new DoubleClickListener() {
            @Override
            public void onDoubleClick() {
                if (pagerAdapter != null) {
                    pagerAdapter.scrollToTop(viewpager.getCurrentItem());
                }
            }

        });

        srf_refresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Besides reloading the header data, this posts the current tabId so the tab pages
                // can refresh too. The spinner stops when a RefreshDoneEvent arrives.
                isRefresh = true;
                requestForumData();
                ForumRefreshEvent forumRefreshEvent = new ForumRefreshEvent();
                forumRefreshEvent.setTabId(tabId);
                MyApplication.getBus().post(forumRefreshEvent);
            }
        });
        /**
         * 顶部tab
         */
        viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // On the third page (index 2) the filter is hidden. Returning to pages 0 or 1
                // shows it again when options exist and tells the popup which page is active.
                if (position == 2) {
                    //第三个tab不显示筛选
                    imv_filter.setVisibility(View.GONE);
                } else {
                    if (filterList != null && filterList.size() > 0) {
                        imv_filter.setVisibility(View.VISIBLE);
                    }
                    if (filterPopupWindow != null) {
                        filterPopupWindow.setTabIndex(position);
                    }
                }
                if (null != tabs) {
                    // Keeps tabId in step with the visible page, so the next refresh event names
                    // that page's tab.
                    tabId = tabs.get(position).getTab_id();
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        icon_share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shareForum();
            }
        });
    }
}
