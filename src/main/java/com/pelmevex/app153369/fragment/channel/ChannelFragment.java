/*
 * Loads a channel's module feed into a QfPullRefreshRecycleView. newInstance turns the caller's
 * "cid" into channel_id and records in_channel. init wires the adapter, the divider and the
 * refresh/load-more listener. lazyLoad and scrollToTopAndRefresh both start getData. Each request
 * sends the view's current page, and the response goes to showData or, on failure, to showError.
 */
package com.pelmevex.app153369.fragment.channel;

import android.os.Bundle;

import com.pelmevex.app153369.R;
import com.pelmevex.app153369.base.module.BaseQfDelegateAdapter;
import com.pelmevex.app153369.base.module.ModuleDivider;
import com.pelmevex.app153369.base.module.QfModuleAdapter;
import com.pelmevex.app153369.base.retrofit.BaseEntity;
import com.pelmevex.app153369.entity.infoflowmodule.base.ModuleDataEntity;
import com.pelmevex.app153369.entity.infoflowmodule.base.ModuleItemEntity;
import com.pelmevex.app153369.wedgit.QfPullRefreshRecycleView;
import com.qianfanyun.base.base.fragment.BaseHomeFragment;

import java.util.List;

import api.ModuleApi;
import callback.HttpCallback;
import network.ApiClient;
import retrofit2.Call;

/**
 * 频道：channel_id 这个频道的模块信息流（头部模块 + 列表），下拉刷新、滑到底加载下一页
 */
public class ChannelFragment extends BaseHomeFragment {
    public QfPullRefreshRecycleView recyclerView;
    public BaseQfDelegateAdapter adapter;

    // 频道自己有模块数据（栏目的列表为空时据此决定是否显示空页）
    public boolean hasData() {
        // False before init has built the adapter, and false while it holds no modules.
        return adapter != null && !adapter.getModules().isEmpty();
    }

    // 首页 tab：bundle 里 cid 为频道 id
    public static ChannelFragment newInstance(Bundle bundle, boolean inChannel) {
        ChannelFragment fragment = new ChannelFragment();
        // Copying keeps the caller's bundle unchanged while the new keys are added.
        Bundle args = new Bundle(bundle);
        // A missing cid gives "0" and so channel 0; a non-numeric cid makes Integer.parseInt
        // throw; "12" becomes 12.
        args.putInt("channel_id", Integer.parseInt(bundle.getString("cid", "0")));
        args.putBoolean("in_channel", inChannel);
        fragment.setArguments(args);
        return fragment;
    }

    public static ChannelFragment newInstanceForChannel(int channelId, boolean isInMaintab, String title, boolean inChannel) {
        Bundle bundle = new Bundle();
        // The id is stored as a string so newInstance can read it like any other cid.
        bundle.putString("cid", String.valueOf(channelId));
        bundle.putBoolean("isInMaintab", isInMaintab);
        bundle.putString("top_tab_name", title);
        return newInstance(bundle, inChannel);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_channel;
    }

    @Override
    public void init() {
        // Needs the fragment's view to exist, so init must run after the layout is inflated.
        recyclerView = getView().findViewById(R.id.recyclerView);
        // fillModuleAdapters is left empty here.
        adapter = new BaseQfDelegateAdapter(mContext, recyclerView.getRecycleView().getRecycledViewPool(), recyclerView.getmLayoutManager()) {
            @Override
            public void fillModuleAdapters(List<QfModuleAdapter> modules, ModuleItemEntity itemEntity) {
            }
        };
        recyclerView.setAdapter(adapter).setLoadingView(mLoadingView);
        // The divider reads the same module list that hasData checks.
        recyclerView.addItemDecoration(new ModuleDivider(mContext, adapter.getModules()));
        recyclerView.setOnRefreshOrLoadMoreListener(new QfPullRefreshRecycleView.OnRefreshOrLoadMoreListener() {
            @Override
            public void refrishOrLoadMore(int mFlage) {
                getData();
            }
        });
    }

    @Override
    public void lazyLoad() {
        // The loading view is shown before the request starts.
        mLoadingView.showLoading();
        getData();
    }

    public void getData() {
        // Missing arguments give false for in_channel and 0 for channel_id; the last three
        // parameters are sent as empty strings.
        ApiClient.getInstance().create(ModuleApi.class)
                .getModuleData(getArguments().getBoolean("in_channel"), getArguments().getInt("channel_id"), recyclerView.getmPage(), "", "", "")
                .enqueue(new HttpCallback<BaseEntity<ModuleDataEntity.DataEntity>>() {
                    @Override
                    public void onSuc(BaseEntity<ModuleDataEntity.DataEntity> response) {
                        recyclerView.showData(response);
                    }

                    @Override
                    public void onOtherRet(BaseEntity<ModuleDataEntity.DataEntity> response, int ret) {
                        // A response with a non-success ret passes that ret code on.
                        recyclerView.showError(ret);
                    }

                    @Override
                    public void onFail(Call<BaseEntity<ModuleDataEntity.DataEntity>> call, Throwable t, int httpCode) {
                        // A transport failure passes the HTTP code instead.
                        recyclerView.showError(httpCode);
                    }

                    @Override
                    public void onAfter() {
                    }
                });
    }

    @Override
    public void scrollToTopAndRefresh() {
        recyclerView.getRecycleView().scrollToPosition(0);
        // The page is reset before getData so the request fetches the first page after the jump to
        // the top.
        recyclerView.resetPage();
        getData();
    }
}
