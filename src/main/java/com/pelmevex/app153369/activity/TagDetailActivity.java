/*
 * Shows a paged list of module data for one tag, using the tag id and type passed in the intent.
 * init binds the views, connects a VirtualLayoutManager and a TagDetailAdapter to the
 * RecyclerView, and starts the first getData request. getData is the only fetch path:
 * pull-to-refresh sets page back to 1, the scroll loader increments page, and retry clicks reuse
 * the current page. The page, loading and hasMore fields are shared by these callers and the
 * response callback, which decides whether to replace or append the adapter's data and which
 * footer state to show.
 */
package com.pelmevex.app153369.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.pelmevex.app153369.R;
import com.pelmevex.app153369.activity.adapter.TagDetailAdapter;
import com.qianfan.module_delegate_adapter.BaseQfDelegateAdapter;
import com.pelmevex.app153369.base.BaseActivity;
import com.pelmevex.app153369.base.retrofit.BaseEntity;
import com.pelmevex.app153369.entity.infoflowmodule.base.ModuleDataEntity;
import com.pelmevex.app153369.base.module.ModuleDivider;
import com.qianfanyun.base.wedgit.PreLoader.RecyclerViewMoreLoader;

import callback.HttpCallback;

import api.TagService;

import preload.LoadMoreCallback;

import retrofit2.Call;

import network.ApiClient;

/**
 * 标签详情页面（公共）
 *
 */
public class TagDetailActivity extends BaseActivity {

    @BindView(R.id.back_tag_detail)
    ImageView backIv;
    @BindView(R.id.title_tag_detail)
    TextView titleTv;
    @BindView(R.id.share_tag_detail)
    ImageView shareIv;
    @BindView(R.id.rv_tag_detail)
    RecyclerView rv;
    @BindView(R.id.sw_tag_detail)
    SwipeRefreshLayout swipeRefreshLayout;

    public TagDetailAdapter adapter;
    public VirtualLayoutManager layoutManager;

    public String tagId;
    public String type;

    /**
     * Set by onLoadMore and cleared in onAfter, so the scroll loader cannot start a second page
     * while one is pending.
     */
    public boolean loading = false;
    /**
     * Updated by each successful response; when false, the scroll loader stops asking for more
     * pages.
     */
    public boolean hasMore = true;
    /**
     * Page that the next getData call sends, starting at 1.
     */
    public int page = 1;

    public final void getData() {
        // Captures the page at request time, because page may change before the response arrives.
        final int requestPage = page;
        ApiClient.getInstance().create(TagService.class)
                .getTagDetail(tagId,page,type)
                .enqueue(new HttpCallback<BaseEntity<ModuleDataEntity.DataEntity>>() {

                    @Override
                    public void onSuc(BaseEntity<ModuleDataEntity.DataEntity> entity) {
                        // Drops a later-page response that lands after a refresh. For example, if
                        // a page-3 request is in flight when the user pulls down, requestPage is 3
                        // and page is 1, so those items are not appended to the refreshed list.
                        if(requestPage != 1 && page == 1){
                            return;
                        }
                        mLoadingView.dismissLoadingView();
                        // The footer is set to 1104 when this page returned module data and to
                        // 1105 when it returned none, which also ends paging.
                        if(entity.getData().hasModuleData()){
                            adapter.setFooterState(1104);
                            hasMore = true;
                        }else{
                            hasMore = false;
                            adapter.setFooterState(1105);
                        }
                        // On the first page the old items are cleared before adding, so a refresh
                        // replaces the list; an empty first page also shows the empty view.
                        if(page == 1){
                            if(!entity.getData().hasModuleData()){
                                mLoadingView.showEmpty(true);
                            }
                            adapter.cleanDataWithNotify();
                        }
                        adapter.addData(entity.getData());
                        // The title changes only when the response carries a non-empty tag name.
                        if(!TextUtils.isEmpty(entity.getData().getExt().getTag_name())){
                            titleTv.setText(""+entity.getData().getExt().getTag_name());
                        }

                    }

                    @Override
                    public void onFail(Call<BaseEntity<ModuleDataEntity.DataEntity>> call, Throwable t, int httpCode) {
                        // Shows the failed view with the HTTP code; clicking it retries the
                        // current page rather than page 1.
                        mLoadingView.showFailed(true,httpCode);
                    }

                    @Override
                    public void onOtherRet(BaseEntity<ModuleDataEntity.DataEntity> entity, int otherRet) {
                        mLoadingView.showFailed(true,otherRet);
                    }

                    @Override
                    public void onAfter() {
                        // Stops the refresh spinner if it is showing and releases the loading
                        // guard.
                        if(swipeRefreshLayout != null && swipeRefreshLayout.isRefreshing()){
                            swipeRefreshLayout.setRefreshing(false);
                        }
                        loading = false;
                    }
                });
    }


    @Override
    public void setAppTheme() {

    }

    @Override
    public void init(Bundle savedInstanceState) {
        setContentView(R.layout.activity_tag_detail);
        ButterKnife.bind(this);
        setSlideBack();

        // If the extras are missing, tagId and type stay null and the request is still sent with
        // them.
        try {
            tagId = getIntent().getStringExtra("tag_id");
            type = getIntent().getStringExtra("type");
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The adapter gets the same layout manager as the RecyclerView, and the divider reads the
        // adapter's sub-adapters to place its lines.
        layoutManager = new VirtualLayoutManager(this);
        rv.setLayoutManager(layoutManager);
        adapter = new TagDetailAdapter(this,rv.getRecycledViewPool(),layoutManager);
        rv.addItemDecoration(new ModuleDivider(mContext, adapter.getAdapters()));
        rv.setAdapter(adapter);
        swipeRefreshLayout.setColorSchemeResources(android.R.color.holo_blue_bright,
                android.R.color.holo_green_light, android.R.color.holo_orange_light,
                android.R.color.holo_red_light);
        mLoadingView.showLoading(true);
        getData();

        mLoadingView.setOnFailedClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mLoadingView.showLoading(true);
                getData();
            }
        });


        backIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        shareIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });

        //下拉刷新
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Resetting page before fetching makes onSuc treat the response as a first page
                // and clear the list.
                page = 1;
                getData();
            }
        });

        rv.addOnScrollListener(new RecyclerViewMoreLoader(new LoadMoreCallback() {
            @Override
            public boolean isLoading() {
                return loading;
            }

            @Override
            public boolean isEnabled() {
                return true;
            }

            @Override
            public boolean hasMore() {
                return hasMore;
            }

            @Override
            public void onLoadMore() {
                // loading is set before page++, so isLoading blocks further triggers until onAfter
                // runs.
                loading = true;
                adapter.setFooterState(1103);
                page++;
                getData();
            }

            @Override
            public int getPreloadCount() {
                return 4;
            }
        }));

        // 底部操作
        adapter.setOnFooterClickListener(new BaseQfDelegateAdapter.OnFooterClickListener() {
            @Override
            public void onClick(int status) {
                switch (status){
                    // Only footer status 1106 is handled; it re-requests the current page without
                    // changing it.
                    case 1106:
                        getData();
                        break;
                }
            }
        });


    }
}
