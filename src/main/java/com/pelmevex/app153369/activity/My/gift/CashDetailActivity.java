/*
 * Shows a paged list of cash detail records, with a total and unit header, for the type passed in
 * the "cash_type" intent extra. init binds the views, builds the adapter, starts the first request
 * and then attaches the listeners. loadData requests the current page, and its callback either
 * replaces or extends the adapter's data. The page and loading fields are shared by the swipe
 * refresh, the scroll listener and the callback. A swipe or a retry resets page to 1. Reaching the
 * last item while idle moves to the next page. A response with fewer than 10 items leaves loading
 * set, which blocks further scroll loads.
 */
package com.pelmevex.app153369.activity.My.gift;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelmevex.app153369.R;
import com.pelmevex.app153369.activity.My.adapter.CashDetailAdapter;
import com.pelmevex.app153369.base.BaseActivity;
import com.pelmevex.app153369.base.retrofit.BaseEntity;
import com.qianfanyun.base.entity.gift.GiftCashDetailEntity;
import com.pelmevex.app153369.util.LogUtil;

import java.util.List;

import callback.HttpCallback;

import com.pelmevex.app153369.common.AppConfig;

import retrofit2.Call;

import network.ApiClient;

import api.UserInfoApi;

public class CashDetailActivity extends BaseActivity {

    @BindView(R.id.rv_content)
    RecyclerView rv_content;
    @BindView(R.id.rl_finish)
    RelativeLayout rl_finish;

    @BindView(R.id.srf_refresh)
    SwipeRefreshLayout srf_refresh;

    @BindView(R.id.tv_total_num)
    TextView tv_total_num;

    @BindView(R.id.tv_unit)
    TextView tv_unit;

    public int cashType;  //1：人民币
    /**
     * One-based page number sent with each request. Page 1 replaces the header and the list, and
     * later pages append.
     */
    public int page=1;
    /**
     * Guards scroll-triggered loads. It is set before a request and cleared only after a full page
     * of 10 or more items.
     */
    public boolean loading=false;
    public CashDetailAdapter adapter;//内容适配器
    public LinearLayoutManager layoutManager;   //布局管理器
    /**
     * Footer state codes passed to the adapter's setFooterState.
     */
    public static final int Type_loading_Progress = 1;  //正在刷新
    public static final int Type_No_More = 2;   //没有更多内容
    public static final int Type_Request_Failed = 3;   //请求失败
    public static final int Type_Load_More = 4;   //加载更多


    @Override
    public void init(Bundle savedInstanceState) {
        setContentView(R.layout.activity_cash_detail);
        ButterKnife.bind(this);
        setSlideBack();
        // initView reads cashType before loadData runs, so the first request already carries the
        // type.
        initView();
        loadData();
        initListener();
    }

    public final void initListener() {

        rl_finish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        srf_refresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                page=1;
                loadData();
            }
        });

        rv_content.addOnScrollListener(new RecyclerView.OnScrollListener() {

            // Kept from each scroll event because onScrollStateChanged receives no position.
            public int lastVisiblePosition;

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                lastVisiblePosition=layoutManager.findLastVisibleItemPosition();
            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                // 停止滑动且已到最后一项时加载下一页
                if (newState == RecyclerView.SCROLL_STATE_IDLE && lastVisiblePosition + 1 == adapter.getItemCount() && !loading) {
                    // Set before the request so further idle events at the bottom cannot request
                    // the same page twice.
                    loading = true;
                    page++;
                    loadData();
                    LogUtil.e("onScrollStateChanged==》","到底啦");
                }
            }

        });

    }

    public final void initView() {
        adapter=new CashDetailAdapter(this);
        layoutManager=new LinearLayoutManager(this);
        rv_content.setLayoutManager(layoutManager);
        rv_content.setAdapter(adapter);
        srf_refresh.setColorSchemeResources(android.R.color.holo_blue_bright, android.R.color.holo_green_light,
                android.R.color.holo_orange_light, android.R.color.holo_red_light);
        if(getIntent()!=null){
            // Defaults to 0 when the extra is absent. Any value other than 1 shows the app's unit
            // name instead of the currency unit.
            cashType=getIntent().getIntExtra("cash_type",0);
        }
        mLoadingView.showLoading();

    }

    @Override
    public void onBackPressed() {
        finish();
    }

    @Override
    public void setAppTheme() {

    }

    public final void loadData() {
            ApiClient.getInstance().create(UserInfoApi.class).getCashDetail(cashType,page).enqueue(new HttpCallback<BaseEntity<GiftCashDetailEntity.DataEntity>>() {
                @Override
                public void onSuc(BaseEntity<GiftCashDetailEntity.DataEntity> entity) {
                    srf_refresh.setRefreshing(false);
                    try {
                        // Only ret 0 with data changes the screen. Other results inside onSuc only
                        // stop the refresh spinner.
                        if (entity.getRet() == 0 && entity.getData() != null) {
                            mLoadingView.dismissLoadingView();

                            GiftCashDetailEntity.DataEntity dataEntity = entity.getData();
                            // The first page sets the header total and unit. An empty or null
                            // first list shows the empty view instead of data.
                            if (page==1) {
                                tv_total_num.setText(dataEntity.getTotal());
                                if(cashType==1){
                                    tv_unit.setText(getResources().getString(R.string.rmb_unit));
                                }else{
                                    tv_unit.setText(AppConfig.getInstance().getUnitName());
                                }
                                List<GiftCashDetailEntity.DataEntity.CashDetailData> dataList=dataEntity.getList();
                                if(dataList!=null&&dataList.size()>0){
                                    adapter.setData(dataList);
                                }else{
                                  //展示空数据
                                    mLoadingView.showEmpty(getResources().getString(R.string.cash_detail_no_data), true);

                                }
                            } else {
                                List<GiftCashDetailEntity.DataEntity.CashDetailData> dataList=dataEntity.getList();
                                // A null list on a later page adds nothing, and n below becomes 0.
                                if(dataList!=null){
                                    adapter.addData(dataList);
                                }
                            }
                            // A page of 7 items gives the No More footer and leaves loading true.
                            // A page of 10 gives Load More and clears loading.
                            int n = dataEntity.getList() == null ? 0 : dataEntity.getList().size();
                            applyFooterState(n);
                            if(n<10){
                                loading=true;
                            }else{
                                loading=false;
                            }
                        }
                    } catch (Exception e) {
                        // Any exception while applying the response is printed and ignored.
                        e.printStackTrace();
                    }
                }

                @Override
                public void onOtherRet(BaseEntity<GiftCashDetailEntity.DataEntity> entity, int responseCode) {
                    srf_refresh.setRefreshing(false);
                    //暂无数据的展示
                    mLoadingView.showEmpty(getResources().getString(R.string.cash_detail_no_data), true);
                }

                @Override
                public void onFail(Call<BaseEntity<GiftCashDetailEntity.DataEntity>> call, Throwable t, int responseCode) {
                    srf_refresh.setRefreshing(false);
                    //设置重试
                    mLoadingView.showFailed(responseCode);
                    mLoadingView.setOnFailedClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Retry starts again from the first page, whichever page failed.
                            page=1;
                            loadData();
                        }
                    });

                }

                @Override
                public void onAfter() {

                }
            });

    }



    /**
     * A count of 10 or more is treated as a full page with more to come. A count from 0 to 9 means
     * no more, and a negative count leaves the footer unchanged.
     */
    public final void applyFooterState(int n) {
        if (n >= 10) {
            adapter.setFooterState(Type_Load_More);
        } else if (n >= 0 && n < 10) {
            adapter.setFooterState(Type_No_More);
        }
    }

}
