/*
 * Shows a pull-to-refresh list built from a remote news feed, with each feed item converted into
 * the app's module list format. A fragment from newColumnInstance first loads column settings
 * (content type, header, floating entrance) and then loads the feed. A fragment from
 * newSourceInstance loads the feed directly, using the source type it was given. Each feed load
 * goes through loadFeedPage, which hands a BaseSettingListener to AppConfig; that listener gets a
 * token and calls requestFeed. requestFeed reports impressions, converts the items with
 * buildFeedEntity and gives the result to the list view. sourceType and cachedEntity are shared by
 * the column request and the feed conversion.
 */
package com.pelmevex.app153369.fragment;

import android.os.Bundle;
import android.view.View;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.pelmevex.app153369.MyApplication;
import com.pelmevex.app153369.R;
import com.pelmevex.app153369.base.BaseColumnFragment;
import com.pelmevex.app153369.base.module.BaseQfDelegateAdapter;
import com.pelmevex.app153369.base.module.ModuleDivider;
import com.pelmevex.app153369.base.module.QfModuleAdapter;
import com.pelmevex.app153369.base.retrofit.BaseEntity;
import com.pelmevex.app153369.base.retrofit.QfCallback;
import com.pelmevex.app153369.entity.baiduflow.BaiduInfoData;
import com.pelmevex.app153369.entity.baiduflow.BaiduInfoFlowParameter;
import com.pelmevex.app153369.entity.baiduflow.BaiduInfoItem;
import com.pelmevex.app153369.entity.baiduflow.BaiduInfoVideo;
import com.pelmevex.app153369.entity.baiduflow.BaseResult;
import com.pelmevex.app153369.entity.AttachesEntity;
import com.pelmevex.app153369.entity.infoflowmodule.InfoFlowListEntity;
import com.pelmevex.app153369.entity.infoflowmodule.base.ModuleDataEntity;
import com.pelmevex.app153369.entity.infoflowmodule.base.ModuleItemEntity;
import com.pelmevex.app153369.fragment.channel.ChannelFragment;
import com.pelmevex.app153369.wedgit.QfPullRefreshRecycleView;
import com.qianfanyun.skinlibrary.bean.config.FloatEntrance;
import com.qianfanyun.skinlibrary.bean.config.Module;

import lib.app.core.api.BaiduFlowService;
import lib.app.core.api.ColumnService;
import lib.app.core.event.column.FloatEntranceEvent;
import lib.app.core.event.column.RefreshFeedEvent;
import com.pelmevex.app153369.common.AppConfig;
import lib.app.core.util.floatbtn.FloatEntranceUtils;
import lib.base.net.RetrofitUtils;
import com.wangjing.utilslibrary.AppContextHolder;
import com.pelmevex.app153369.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class BaiduNewsInfoFlowFragment extends BaseColumnFragment {
    @BindView(R.id.prv_list)
    public QfPullRefreshRecycleView pullRefreshRecycleView;
    /**
     * Attached to the list in init; its module list is also handed to the ModuleDivider so
     * dividers follow the shown modules.
     */
    public BaseQfDelegateAdapter delegateAdapter;
    private ArrayList<String> urlList = new ArrayList<>();
    /**
     * A nonzero value makes this fragment load column info before the feed; 0 means the fragment
     * was built from a source type only.
     */
    public int colId;
    public boolean inChannel;
    /**
     * Last successful column response; only its head is reused, and only at the top of page 1 in
     * buildFeedEntity.
     */
    public BaseEntity<ModuleDataEntity.DataEntity> cachedEntity;
    public int channelId;
    /**
     * Stays -1 until it is read from the arguments or from the column's content type; requestFeed
     * passes it to the feed request.
     */
    public int sourceType = -1;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_baidu_news_info_flow;
    }

    @Override
    public void init() {
        // The guard stops a repeated init from registering twice. onDestroy unregisters.
        if (!MyApplication.getBus().isRegistered(this)) {
            MyApplication.getBus().register(this);
        }
        mLoadingView.showLoading(false);
        if (getArguments() != null) {
            colId = getArguments().getInt("colId");
            inChannel = getArguments().getBoolean("is_in_channel");
            channelId = getArguments().getInt("channel_id", 0);
            // getInt returns 0 when the key is absent, so a fragment from newSourceInstance always
            // takes the else branch.
            if (colId != 0) {
                requestColumnInfo();
            } else {
                sourceType = getArguments().getInt("sourceType");
                // Loads whichever page the list view currently reports, not a fixed page 1.
                loadFeedPage(pullRefreshRecycleView.getmPage());
            }
        }
        pullRefreshRecycleView.setLoadingView(mLoadingView);
        delegateAdapter = new BaseQfDelegateAdapter(AppContextHolder.getContext(), pullRefreshRecycleView.getRecycleView()
                .getRecycledViewPool(), pullRefreshRecycleView.getmLayoutManager()) {
            @Override
            public void fillModuleAdapters(List<QfModuleAdapter> moduleAdapters, ModuleItemEntity moduleItemEntity) {
            }
        };
        pullRefreshRecycleView.setAdapter(delegateAdapter);
        // Page 1 means a refresh. Column fragments re-request column info, so the header and
        // floating entrance are reloaded with the feed. Later pages only fetch more feed items.
        pullRefreshRecycleView.setOnRefreshOrLoadMoreListener(new QfPullRefreshRecycleView.OnRefreshOrLoadMoreListener() {
            @Override
            public void refrishOrLoadMore(int curPage) {
                if (curPage == 1) {
                    if (colId != 0) {
                        requestColumnInfo();
                    } else {
                        sourceType = getArguments().getInt("sourceType");
                        loadFeedPage(pullRefreshRecycleView.getmPage());
                    }
                } else {
                    loadFeedPage(curPage);
                }
            }
        });
        pullRefreshRecycleView.addItemDecoration(new ModuleDivider(mContext, delegateAdapter.getModules()));
        // Inside a channel this list cannot be pulled to refresh; a RefreshFeedEvent can still
        // reload it.
        if (inChannel) {
            pullRefreshRecycleView.setPullRefreshEnabled(false);
        }
    }

    @Override
    public void onPageShow() {

    }

    @Override
    public void onPageHide() {

    }

    @Override
    public void onDestroy() {
        if (MyApplication.getBus().isRegistered(this)) {
            MyApplication.getBus().unregister(this);
        }
        super.onDestroy();
    }

    @Override
    public void onPageRefresh() {

    }

    /**
     * Event bus handler: it resets paging and loads page 1 of the feed without re-requesting
     * column info, so page 1 keeps the head already in cachedEntity.
     */
    public void onEvent(RefreshFeedEvent event) {
        pullRefreshRecycleView.resetPage();
        loadFeedPage(1);
    }

    @Override
    public void stopLoading() {
        pullRefreshRecycleView.finishRefresh();
    }

    @Override
    public int getListHeight() {
        return pullRefreshRecycleView.getMeasuredHeight();
    }

    @Override
    public FloatEntrance getFloatEntrance() {
        return floatEntrance;
    }

    @Override
    public void applyModule(Module temple) {

    }

    /**
     * Fetches the column's settings, then starts the feed. The feed is loaded only from onSuc, so
     * a failed column request leaves the list in the error state with no feed.
     */
    public final void requestColumnInfo() {
        RetrofitUtils.createService(ColumnService.class).getColumnData(colId, channelId, 1, 0, "")
                .enqueue(new QfCallback<BaseEntity<ModuleDataEntity.DataEntity>>() {
                    @Override
                    public void onSuc(BaseEntity<ModuleDataEntity.DataEntity> entity) {
                        // The column's content type replaces sourceType before the feed request
                        // that follows reads it.
                        sourceType = entity.getData().getExt().getContent_type();
                        cachedEntity = entity;
                        floatEntrance = FloatEntranceUtils.createFloatEntrance(entity.getData().getExt().getFloat_btn(),
                                activityContext);
                        // Inside a channel the entrance is posted on the bus for other code to
                        // handle; standalone, it is shown in this fragment's own containerView.
                        if (inChannel) {
                            MyApplication.getBus()
                                    .post(new FloatEntranceEvent(floatEntrance));
                        } else {
                            FloatEntranceUtils.showFloatEntrance(floatEntrance, containerView);
                        }
                        loadFeedPage(pullRefreshRecycleView.getmPage());
                    }

                    @Override
                    public void onFail(Call<BaseEntity<ModuleDataEntity.DataEntity>> call,
                                       Throwable throwable, int code) {
                        // A transport failure and a non-success ret both show the error state with
                        // the code the callback received.
                        pullRefreshRecycleView.showError(code);
                    }

                    @Override
                    public void onAfter() {

                    }

                    @Override
                    public void onOtherRet(BaseEntity<ModuleDataEntity.DataEntity> entity, int code) {
                        pullRefreshRecycleView.showError(code);
                    }
                });
    }

    /**
     * The argument keys must match the keys init reads; this factory sets no sourceType, because
     * column info supplies it.
     */
    public static BaiduNewsInfoFlowFragment newColumnInstance(int colId, int channelId,
                                                              boolean inChannel) {
        Bundle args = new Bundle();
        args.putInt("colId", colId);
        args.putInt("channel_id", channelId);
        args.putBoolean("is_in_channel", inChannel);
        BaiduNewsInfoFlowFragment fragment = new BaiduNewsInfoFlowFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * No colId is set, so init reads 0 and sends this fragment straight to the feed with col_type
     * as its sourceType.
     */
    public static BaiduNewsInfoFlowFragment newSourceInstance(int col_type,
                                                              boolean inChannel) {
        Bundle args = new Bundle();
        args.putInt("sourceType", col_type);
        args.putBoolean("is_in_channel", inChannel);
        BaiduNewsInfoFlowFragment fragment = new BaiduNewsInfoFlowFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Each call registers a new BaseSettingListener that holds the page. That listener decides
     * whether a token refresh is needed before requestFeed runs.
     */
    public final void loadFeedPage(int page) {
        AppConfig.getInstance().addBaseSettingListener(new BaseSettingListener(this, page));
    }

    /**
     * Requests one page of feed items with the given token. It then shows an empty state, the
     * converted items, or an error, depending on the response.
     */
    public void requestFeed(int page, String token) {
        BaiduInfoFlowParameter baiduInfoFlowParameter = new BaiduInfoFlowParameter();
        baiduInfoFlowParameter.setParmer(MyApplication.mContext, page, sourceType, 10);
        RetrofitUtils.createBaiduService(BaiduFlowService.class).getFeed(token, baiduInfoFlowParameter).enqueue(new Callback<BaseResult<BaiduInfoData>>() {
            @Override
            public void onResponse(Call<BaseResult<BaiduInfoData>> call, Response<BaseResult<BaiduInfoData>> response) {

                mLoadingView.dismissLoadingView();

                if (response.code() == 200) {
                    BaiduInfoData data = response.body().data;
                    // The empty state is used only when the list is on page 1 and the response has
                    // no items. An empty later page goes to showData with an empty feed.
                    if (pullRefreshRecycleView.getmPage() == 1 && (response.body().data.getItems() == null || response.body().data.getItems().size() == 0)) {
                        mLoadingView.dismissLoadingView();
                        if (inChannel) {
                            // Inside a channel the empty view appears only if the parent
                            // ChannelFragment reports no data, so content the parent already shows
                            // stays visible. The parent must be a ChannelFragment here, or the
                            // cast throws.
                            if (!((ChannelFragment) getParentFragment()).hasData()) {
                                mLoadingView.showEmpty(false);
                                // Retry goes back through loadFeedPage, so the token check runs
                                // again before the request.
                                mLoadingView.setOnEmptyClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        loadFeedPage(pullRefreshRecycleView.getmPage());
                                    }
                                });
                            }
                        } else {
                            mLoadingView.showEmpty(false);
                            mLoadingView.setOnEmptyClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    loadFeedPage(pullRefreshRecycleView.getmPage());
                                }
                            });
                        }

                    } else {
                        mLoadingView.dismissLoadingView();
                        // Impressions are reported for every received page before its items are
                        // converted and shown.
                        reportShowDc(data.getItems());
                        BaseEntity<ModuleDataEntity.DataEntity> entity = buildFeedEntity(data.getItems());
                        pullRefreshRecycleView.showData(entity);
                    }
                } else {
                    // A non-200 status and a network failure both show the error state with the
                    // code 200.
                    pullRefreshRecycleView.showError(200);
                }
            }

            @Override
            public void onFailure(Call<BaseResult<BaiduInfoData>> call, Throwable t) {
                pullRefreshRecycleView.showError(200);
            }
        });
    }

    /**
     * 上报展现
     */
    public final void reportShowDc(List<BaiduInfoItem> items) {
        // Sends one request for each non-empty URL in each item's showDc list. A null item list or
        // a null showDc list is skipped, duplicate URLs are each sent, and replies are ignored.
        if (items != null) {
            for (BaiduInfoItem baiduInfoItem : items) {
                List<String> showDc = baiduInfoItem.showDc;
                if (showDc != null) {
                    for (String url : showDc) {
                        if (!StringUtils.isEmpty(url)) {
                            RetrofitUtils.createBaiduService(BaiduFlowService.class).report(url).enqueue(new Callback<Void>() {
                                @Override
                                public void onResponse(Call<Void> call, Response<Void> response) {

                                }

                                @Override
                                public void onFailure(Call<Void> call, Throwable t) {
                                    t.getMessage();
                                }
                            });
                        }
                    }
                }
            }
        }
    }

    //适配方法
    public final BaseEntity<ModuleDataEntity.DataEntity> buildFeedEntity(List<BaiduInfoItem> items) {
        /** 构造BaseEntity*/
        BaseEntity<ModuleDataEntity.DataEntity> baseEntity = new BaseEntity<>();
        // ret 0 and the text "success" give this hand-built result the same shape as a successful
        // module response.
        baseEntity.setRet(0);
        baseEntity.setText("success");
        ModuleDataEntity.DataEntity dataEntity = new ModuleDataEntity.DataEntity();
        // A head is added only on page 1 and only after column info has loaded; fragments from
        // newSourceInstance have no cachedEntity, so they get none.
        if (pullRefreshRecycleView.getmPage() == 1) {
            if (cachedEntity != null) {
                dataEntity.setHead(cachedEntity.getData().getHead());
            }
        }
        List<ModuleItemEntity> feed = new ArrayList<>();

        if (items != null) {
            for (BaiduInfoItem item : items) {
                /** 构造ModuleItemEntity*/
                ModuleItemEntity moduleItemEntity = new ModuleItemEntity();
                moduleItemEntity.setLine(2);
                // The item type selects the module type: 9999 gives 111, 9998 gives 112, 9996
                // gives 113 and 9995 gives 114.
                int flow_type = -1;
                InfoFlowListEntity infoFlowListEntity = null;
                if (item.getItemType() == 9999) {
                    //当前为百度只有标题类型
                    flow_type = 111;
                    infoFlowListEntity = new InfoFlowListEntity();
                    infoFlowListEntity.setInfo_flow_id(item.id);
                    infoFlowListEntity.setTitle_tag_text(item.catInfo.getName());
                    infoFlowListEntity.setTitle(item.title);
                    infoFlowListEntity.setDesc(item.source);
                    // The read count is shown with a suffix; for example, readCounts 120 becomes
                    // "120阅读".
                    infoFlowListEntity.setPublishState(item.readCounts + "阅读");
                    infoFlowListEntity.setTime_text(item.getUpdateTime());
                }
                if (item.getItemType() == 9998) {
                    flow_type = 112;
                    infoFlowListEntity = new InfoFlowListEntity();
                    infoFlowListEntity.setInfo_flow_id(item.id);
                    infoFlowListEntity.setTitle_tag_text(item.catInfo.getName());
                    infoFlowListEntity.setTitle(item.title);
                    infoFlowListEntity.setDesc(item.source);
                    infoFlowListEntity.setPublishState(item.readCounts + "阅读");
                    infoFlowListEntity.setTime_text(item.getUpdateTime());
                    // Each image URL becomes one attachment, and attach_num is the image count;
                    // three images give attach_num 3 and three attachments.
                    infoFlowListEntity.setAttach_num(item.images.size());
                    List<AttachesEntity> attaches = new ArrayList<>();
                    for (String url : item.images) {
                        AttachesEntity atach = new AttachesEntity();
                        atach.setUrl(url);
                        attaches.add(atach);
                    }
                    infoFlowListEntity.setAttaches(attaches);
                }
                if (item.getItemType() == 9996) {
                    flow_type = 113;
                    infoFlowListEntity = new InfoFlowListEntity();
                    infoFlowListEntity.setInfo_flow_id(item.id);
                    infoFlowListEntity.setTitle_tag_text(item.catInfo.getName());
                    infoFlowListEntity.setTitle(item.title);
                    infoFlowListEntity.setDesc(item.source);
                    infoFlowListEntity.setPublishState(item.readCounts + "阅读");
                    infoFlowListEntity.setTime_text(item.getUpdateTime());
                    infoFlowListEntity.setAttach_num(item.images.size());
                    List<AttachesEntity> attaches = new ArrayList<>();
                    for (String url : item.images) {
                        AttachesEntity atach = new AttachesEntity();
                        atach.setUrl(url);
                        attaches.add(atach);
                    }
                    infoFlowListEntity.setAttaches(attaches);
                }
                if (item.getItemType() == 9995) {
                    flow_type = 114;
                    infoFlowListEntity = new InfoFlowListEntity();
                    infoFlowListEntity.setInfo_flow_id(item.id);
                    infoFlowListEntity.setTitle_tag_text(item.catInfo.getName());
                    infoFlowListEntity.setTitle(item.title);
                    infoFlowListEntity.setDesc(item.source);
                    // Video items show the play count in place of the read count; for example, 45
                    // becomes "45播放".
                    infoFlowListEntity.setPublishState(item.extend.video.play_counts + "播放");
                    infoFlowListEntity.setTime_text(item.getUpdateTime());
                    List<AttachesEntity> attaches = new ArrayList<>();
                    BaiduInfoVideo baiduInfoVideo = item.extend.video;
                    AttachesEntity atach = new AttachesEntity();
                    // A video has a single cover attachment taken from the big picture URL, with
                    // its width and height set to 0.
                    atach.setUrl(item.getBigPicUrl());
                    atach.setWidth(0);
                    atach.setHeight(0);
                    attaches.add(atach);
                    infoFlowListEntity.setAttaches(attaches);
                    infoFlowListEntity.setPlay_button(1);
                    // The duration gets an "s" suffix; for example, 95 becomes "95s".
                    infoFlowListEntity.setVideo_time(baiduInfoVideo.duration + "s");
                }

                // Set for every type: a flag that the entry came from this feed, the detail URL,
                // and the click and impression tracking lists, so later code can use them.
                infoFlowListEntity.setFromBaiduFlow(true);
                infoFlowListEntity.setBaidu_flow_url(item.detailUrl);
                infoFlowListEntity.setClickDc(item.clickDc);
                infoFlowListEntity.setShowDc(item.showDc);
                moduleItemEntity.setType(flow_type);
                // fastjson's JSON.toJSON turns the bean into a JSONObject, the form in which a
                // module item holds its data.
                moduleItemEntity.setData((JSONObject) JSON.toJSON(infoFlowListEntity));
                feed.add(moduleItemEntity);
            }
        }
        dataEntity.setFeed(feed);
        baseEntity.setData(dataEntity);
        return baseEntity;
    }

    @Override
    public View getHeaderView() {
        return null;
    }

}
