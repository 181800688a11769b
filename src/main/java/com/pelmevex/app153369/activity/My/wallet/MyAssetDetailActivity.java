/*
 * Pages through asset records for the type given in the intent and shows them in
 * MyAssetBalanceAdapter. navToActivity builds the intent; init reads the type, wires up the list
 * and requests page 1. loadData requests the current page; on success it replaces the rows for
 * page 1 or appends them otherwise, then advances page. The footer state drives paging: 1104 lets
 * a scroll to the end load the next page, a short page sets 1105, and errors set 1106. handler,
 * which is given to the adapter, reruns loadData for any message it receives.
 */
package com.pelmevex.app153369.activity.My.wallet;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pelmevex.app153369.R;
import com.pelmevex.app153369.base.BaseActivity;
import com.pelmevex.app153369.entity.my.MyAssetBalanceEntity;
import com.pelmevex.app153369.fragment.adapter.MyAssetBalanceAdapter;

import java.util.List;

import api.WalletApi;
import callback.HttpCallback;
import network.ApiClient;
import retrofit2.Call;

/**
 * 资产明细：type 0 现金，1 鼓励金，2 金币；gold_name 为金币的名称。分页列出流水，点有详情的一条进详情页
 */
public class MyAssetDetailActivity extends BaseActivity {
    public RecyclerView recyclerView;
    public MyAssetBalanceAdapter adapter;
    public int type;
    /**
     * The next page to request, starting at 1. It advances only on success, so a failed page is
     * requested again with the same number.
     */
    public int page = 1;
    // 脚布局“加载失败”点重试
    public final Handler handler = new Handler(Looper.getMainLooper(), msg -> {
        loadData();
        return true;
    });

    public static void navToActivity(Context context, int type, String goldName) {
        Intent intent = new Intent(context, MyAssetDetailActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("gold_name", goldName);
        context.startActivity(intent);
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        setContentView(R.layout.layout_recyclerview);
        // If the extra is missing, the type falls back to 0.
        type = getIntent().getIntExtra("type", 0);
        recyclerView = findViewById(R.id.recyclerView);
        adapter = new MyAssetBalanceAdapter(this, handler);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        // 滑到脚布局时加载下一页
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView rv, int dx, int dy) {
                // Loads only when the footer is 1104 and the last adapter position is visible.
                // Setting 1103 before the request stops later scroll events from starting a second
                // request for the same page.
                if (adapter.footerState == 1104 && ((LinearLayoutManager) rv.getLayoutManager()).findLastVisibleItemPosition() == adapter.getItemCount() - 1) {
                    adapter.setFooterState(1103);
                    loadData();
                }
            }
        });
        loadData();
    }

    public void loadData() {
        // Captures the page at call time, so the callback works with the page it actually
        // requested.
        final int loadPage = page;
        ApiClient.getInstance().create(WalletApi.class).getAssetDetail(type, loadPage).enqueue(new HttpCallback<MyAssetBalanceEntity>() {
            @Override
            public void onSuc(MyAssetBalanceEntity response) {
                List<MyAssetBalanceEntity.MyAssetBalanceData> list = response.getData();
                // Page 1 replaces the list, so a reload from the start drops the old rows.
                if (loadPage == 1) {
                    adapter.setData(list);
                } else {
                    adapter.addData(list);
                }
                page = loadPage + 1;
                // A page of fewer than 10 records ends paging. For example, 7 records set 1105;
                // exactly 10 set 1104, so one more request follows, which sets 1105 if it returns
                // fewer than 10 records.
                adapter.setFooterState(list.size() < 10 ? 1105 : 1104);
            }

            @Override
            public void onOtherRet(MyAssetBalanceEntity response, int ret) {
                // A non-success return code and a network failure both show the failure footer and
                // leave page unchanged.
                adapter.setFooterState(1106);
            }

            @Override
            public void onFail(Call<MyAssetBalanceEntity> call, Throwable t, int httpCode) {
                adapter.setFooterState(1106);
            }

            @Override
            public void onAfter() {
            }
        });
    }
}
