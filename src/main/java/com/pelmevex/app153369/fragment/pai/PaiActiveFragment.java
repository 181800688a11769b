/*
 * Shows a lazily loaded, paged list for one tab in a QfPullRefreshRecycleView, which holds the
 * page number and reports refresh and load-more. lazyLoad registers on the app bus, builds the
 * adapter, reads tab_id and sends the first request. loadData routes every outcome to the list
 * view, which shows the data or the error. scrollToTopAndRefresh scrolls up and reloads from the
 * first page. Bus events update a single item in place.
 */
package com.pelmevex.app153369.fragment.pai;

import android.os.Bundle;
import android.os.Handler;

import butterknife.BindView;

import com.pelmevex.app153369.MyApplication;
import com.pelmevex.app153369.R;
import com.pelmevex.app153369.fragment.pai.adapter.Pai24hActiveAdapter;
import com.pelmevex.app153369.fragment.pai.adapter.PaiActiveDeletgateAdapter;
import com.pelmevex.app153369.wedgit.QfPullRefreshRecycleView;
import com.qianfanyun.base.base.fragment.BaseLazyFragment;
import com.pelmevex.app153369.base.retrofit.BaseEntity;
import com.pelmevex.app153369.entity.infoflowmodule.base.ModuleDataEntity;
import com.pelmevex.app153369.util.LogUtil;

import events.PaiActiveChangeEvent;

import callback.HttpCallback;

import api.PaiService;

import retrofit2.Call;

import network.ApiClient;

public class PaiActiveFragment extends BaseLazyFragment {

    @BindView(R.id.recyclerView)
    QfPullRefreshRecycleView recyclerView;
    public Pai24hActiveAdapter adapter;
    public PaiActiveDeletgateAdapter delegateAdapter;
    /**
     * Read from arguments in lazyLoad and sent with every request; 0 until then.
     */
    public int tabId=0;

    public static PaiActiveFragment newInstance(int modcode) {
        PaiActiveFragment fragment = new PaiActiveFragment();
        Bundle bundle = new Bundle();
        // The key "tab_id" must match the one read in lazyLoad.
        bundle.putInt("tab_id",modcode);
        fragment.setArguments(bundle);
        return fragment;
    }
    /**
     * initRecycler must run before loadData, because loadData reads the page from recyclerView,
     * and tabId must be read before the request is built.
     */
    @Override
    public void lazyLoad() {

        MyApplication.getBus().register(this);
        initRecycler();
        tabId = getArguments().getInt("tab_id");
        mLoadingView.showLoading(false);
        loadData();
    }
    /**
     * The page comes from the pull-refresh view, so that view decides between first page and next
     * page. onAfter ends its refresh state.
     */
    public final void loadData(){
        ApiClient.getInstance().create(PaiService.class)
                .getActiveList(recyclerView.getmPage(),tabId)
                .enqueue(new HttpCallback<BaseEntity<ModuleDataEntity.DataEntity>>() {
                    @Override
                    public void onAfter() {
                        recyclerView.finishRefresh();
                    }

                    @Override
                    public void onFail(Call<BaseEntity<ModuleDataEntity.DataEntity>> call, Throwable t, int code) {
                        recyclerView.showError(code);
                    }

                    // Hands the whole response to the list view, which shows it.
                    @Override
                    public void onSuc(BaseEntity<ModuleDataEntity.DataEntity> response) {
                        mLoadingView.dismissLoadingView();
                        recyclerView.showData(response);
                    }

                    @Override
                    public void onOtherRet(BaseEntity<ModuleDataEntity.DataEntity> response, int ret) {
                        mLoadingView.dismissLoadingView();
                        recyclerView.showError(ret);

                    }

                });
    }
    /**
     * Empty because all setup happens in lazyLoad.
     */
    @Override
    public void init() {

    }

    public final void initRecycler(){
        // Zero change duration makes in-place item updates, such as updateItem from the bus event,
        // redraw without the change animation.
        if (recyclerView.getRecycleView().getItemAnimator() != null)
            recyclerView.getRecycleView().getItemAnimator().setChangeDuration(0);
        // The delegate adapter is built on the list's recycled view pool and layout manager.
        delegateAdapter = new PaiActiveDeletgateAdapter(getActivity(), recyclerView.getRecycleView().getRecycledViewPool(), recyclerView.getmLayoutManager());
        recyclerView.setAdapter(delegateAdapter);
        // Refresh and load-more both call loadData and ignore the flag, leaving page selection to
        // the view.
        recyclerView.setOnRefreshOrLoadMoreListener(new QfPullRefreshRecycleView.OnRefreshOrLoadMoreListener() {
            @Override
            public void refrishOrLoadMore(int mFlage) {
                loadData();
            }
        });
        recyclerView.setLoadingView(mLoadingView);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_pai24hactive;
    }

    /**
     * From far down, e.g. first visible position 150, the list jumps to 20 and then smooth-scrolls
     * only 20 rows to the top. After one second the footer is set to 1103, the page is reset and
     * data reloads.
     */
    @Override
    public void scrollToTopAndRefresh() {
        if(recyclerView!=null){
            if (recyclerView.getmLayoutManager().findFirstVisibleItemPosition() > 20) {
                recyclerView.getRecycleView().scrollToPosition(20);
            }
            recyclerView.getRecycleView().smoothScrollToPosition(0);
            recyclerView.setRefreshing(true);
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    delegateAdapter.setFooterState(1103);
                    recyclerView.resetPage();
                    loadData();
                }
            },1000);
        }
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        MyApplication.getBus().unregister(this);
    }
    /**
     * Updates one item by key and value, and only when the event reports a change.
     */
    public void onEventMainThread(PaiActiveChangeEvent data) {
        LogUtil.e("onEventMainThread","24 active: "+data.isChanged());
        if(data.isChanged()){
            delegateAdapter.updateItem(data.getKey(),data.getValue());
        }
    }
}
