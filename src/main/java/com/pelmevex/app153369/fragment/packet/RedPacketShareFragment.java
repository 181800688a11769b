/*
 * Pages a list of shared red packets from RedPacketService.getShareList(sortType, page) into a
 * RecyclerView. init creates the adapter and views, attaches the listeners, shows the loading view
 * and sends the first request. Pull-to-refresh, the login event, the adapter's handler messages
 * and reaching the list's end all set page or sortType and then call requestData. The fields page,
 * hasMore and requestDone are shared between the response callbacks and the scroll listener. Page
 * 1 replaces the adapter's data, later pages append to it, and a scroll load is sent only after
 * the previous request has ended.
 */
package com.pelmevex.app153369.fragment.packet;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.pelmevex.app153369.MyApplication;
import com.pelmevex.app153369.R;
import com.pelmevex.app153369.fragment.adapter.RedPacketShareAdapter;
import com.pelmevex.app153369.base.BaseFragment;
import com.pelmevex.app153369.base.retrofit.BaseEntity;
import com.qianfanyun.base.entity.packet.RedPacketShareEntity;

import event.LoginSuccessEvent;

import callback.HttpCallback;

import api.RedPacketService;

import retrofit2.Call;

import network.ApiClient;

/**
 * Shared red-packet list with paging, two sort orders, pull-to-refresh and load-more on scroll. It
 * listens on the app bus from init until onDestroy.
 */
public class RedPacketShareFragment extends BaseFragment {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    /**
     * Set to null by the binding's unbind, which is why every request callback null-checks it
     * before stopping the refresh spinner.
     */
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;
    public RedPacketShareAdapter adapter;
    public LinearLayoutManager layoutManager;
    /**
     * One-based page sent with each request. Refresh, the sort toggle and login reset it to 1, and
     * the scroll listener increments it; when page is 1, onSuc replaces the adapter data.
     */
    public int page = 1;
    /**
     * Set true only when the last response listed more than five items, e.g. 6 items allows
     * another scroll load and 5 does not.
     */
    public boolean hasMore = false;
    /**
     * Sort order sent with each request; handler message 1 toggles it between 1 and 2.
     */
    public int sortType=1;
    /**
     * False from the start of requestData until onAfter, and false before the first response, so
     * the scroll listener cannot stack requests.
     */
    public boolean requestDone;//上一次请求是否已经结束

    /**
     * Creates the fragment with an empty arguments bundle.
     */
    public static RedPacketShareFragment newInstance() {

        Bundle args = new Bundle();

        RedPacketShareFragment fragment = new RedPacketShareFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_recyclerview;
    }

    /**
     * initViews must run before initListeners and requestData, because both use the adapter and
     * views it creates.
     */
    @Override
    public void init() {
        initViews();
        initListeners();
        if (mLoadingView != null) {
            mLoadingView.showLoading(false);
        }
        MyApplication.getBus().register(this);
        requestData();
    }

    /**
     * Callers choose page and sortType before calling, since this method only reads them; a retry
     * click repeats the same page and sort.
     */
    public final void requestData() {
        requestDone = false;
        ApiClient.getInstance().create(RedPacketService.class)
                .getShareList(sortType, page)
                .enqueue(new HttpCallback<BaseEntity<RedPacketShareEntity.DataBean>>() {
                    @Override
                    public void onFail(Call<BaseEntity<RedPacketShareEntity.DataBean>> call, Throwable t, int code) {
                        if (swipeRefreshLayout != null && swipeRefreshLayout.isRefreshing()) {
                            swipeRefreshLayout.setRefreshing(false);
                        }
                        // With a loading view the failure code and a retry button are shown there;
                        // otherwise the adapter footer is set to 1106.
                        if(mLoadingView!=null){
                            mLoadingView.showFailed(code);
                            mLoadingView.setOnFailedClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    requestData();
                                }
                            });
                        }else {
                            adapter.setFooterState(1106);
                        }
                    }

                    @Override
                    public void onSuc(BaseEntity<RedPacketShareEntity.DataBean> response) {
                        if (swipeRefreshLayout != null && swipeRefreshLayout.isRefreshing()) {
                            swipeRefreshLayout.setRefreshing(false);
                        }
                        if(mLoadingView!=null){
                            mLoadingView.dismissLoadingView();
                        }
                        // Page 1 hands the whole data bean and the sort type to setData, even when
                        // it is null; later pages append only the list, and only when the data is
                        // present.
                        if (page == 1) {
                            adapter.setData(sortType,response.getData());
                        } else if (response.getData() != null) {
                            adapter.addData(response.getData().getList());
                        }
                        // More than five items marks more pages available with footer 1104;
                        // anything else, including null data or list, sets 1105 and stops scroll
                        // loads.
                        if(response.getData()!=null&&response.getData().getList()!=null&&response.getData().getList().size()>5){
                            adapter.setFooterState(1104);
                            hasMore = true;
                        }else {
                            adapter.setFooterState(1105);
                            hasMore = false;
                        }
                    }

                    @Override
                    public void onOtherRet(BaseEntity<RedPacketShareEntity.DataBean> response, int ret) {
                        if (swipeRefreshLayout != null && swipeRefreshLayout.isRefreshing()) {
                            swipeRefreshLayout.setRefreshing(false);
                        }
                        if(mLoadingView!=null){
                            mLoadingView.showFailed(response.getRet());
                            mLoadingView.setOnFailedClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    requestData();
                                }
                            });
                        }else {
                            adapter.setFooterState(1106);
                        }
                    }

                    @Override
                    public void onAfter() {
                        // Reopens the gate that the scroll listener checks before requesting the
                        // next page.
                        requestDone=true;
                    }
                });
    }

    public final void initViews() {
        // The adapter receives handler, so the messages handled below (1 and 1103) come from it.
        adapter = new RedPacketShareAdapter(mContext, handler);
        layoutManager = new LinearLayoutManager(mContext);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);

        swipeRefreshLayout.setColorSchemeResources(android.R.color.holo_blue_bright, android.R.color.holo_green_light, android.R.color.holo_orange_light, android.R.color.holo_red_light);
    }

    /**
     * Resets to page 1 like pull-to-refresh, but also shows the full loading view.
     */
    public final void refreshData() {
        page = 1;
        if (mLoadingView != null) {
            mLoadingView.showLoading(false);
        }
        requestData();
    }

    /**
     * Message 1 flips the sort and reloads from page 1; message 1103 repeats the request for the
     * current page without changing it.
     */
    public Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what){
                case 1://切换排序类型

                    if(sortType==1){
                        sortType=2;
                    }else {
                        sortType=1;
                    }
                    page = 1;
                    requestData();

                    break;
                case 1103:

                    requestData();

                    break;
            }
        }
    };

    public final void initListeners() {
        // Reloads page 1 with the current sort; the spinner is stopped by the request callbacks.
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                page = 1;
                requestData();
            }
        });

        // Loads the next page when scrolling stops with the last item in view.
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {

            // Updated on every onScrolled and read when the scroll state becomes idle.
            private int lastVisiblePosition;
            private int lastDy = 0;

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                //停止滚动时
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // The last item is in view when the last visible position plus one equals the
                    // item count, e.g. position 19 of 20 items.
                    if (lastVisiblePosition + 1 == adapter.getItemCount()) {
                        //上一次请求未结束时不重复发出请求
                        if(requestDone){
                            // lastDy > 0 requires the last movement to be downward. The footer is
                            // set to 1103 and page is incremented before the request, so the
                            // response appends.
                            if (hasMore && lastDy > 0) {
                                adapter.setFooterState(1103);
                                page = page + 1;
                                requestData();
                            }
                        }
                    }
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                lastVisiblePosition = layoutManager.findLastVisibleItemPosition();
                lastDy = dy;
                super.onScrolled(recyclerView, dx, dy);

            }
        });
    }

    /**
     * Pairs with the bus registration in init.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        MyApplication.getBus().unregister(this);
    }


    /**
     * After a login the list reloads from page 1 behind the loading view.
     */
    public void onEvent(LoginSuccessEvent event) {
        if (mLoadingView != null) {
            mLoadingView.showLoading(false);
        }
        page = 1;
        requestData();
    }

}
