/*
 * Pages through received rewards into MyRewardBalanceAdapter. It uses the same footer codes as the
 * asset list: 1104 allows a scroll-triggered load, 1103 marks a load in progress, 1105 means the
 * end and 1106 an error. handler, which is given to the adapter, reruns loadData for any message.
 * Unlike the asset list, every successful page is appended, the first one included.
 */
package com.pelmevex.app153369.activity.My.wallet;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pelmevex.app153369.R;
import com.pelmevex.app153369.base.BaseActivity;
import com.pelmevex.app153369.entity.my.MyRewardBalanceEntity;
import com.pelmevex.app153369.fragment.adapter.MyRewardBalanceAdapter;

import java.util.List;

import api.WalletApi;
import callback.HttpCallback;
import network.ApiClient;
import retrofit2.Call;

/**
 * 打赏明细：分页列出收到的打赏，点一条打开被打赏的帖子、动态或链接
 */
public class MyRewardDetailActivity extends BaseActivity {
    public RecyclerView recyclerView;
    public MyRewardBalanceAdapter adapter;
    /**
     * The next page to request. It advances only on success, so a retry asks for the same page.
     */
    public int page = 1;
    // 脚布局“加载失败”点重试
    public final Handler handler = new Handler(Looper.getMainLooper(), msg -> {
        loadData();
        return true;
    });

    @Override
    protected void init(Bundle savedInstanceState) {
        setContentView(R.layout.layout_recyclerview);
        recyclerView = findViewById(R.id.recyclerView);
        adapter = new MyRewardBalanceAdapter(this, handler, 0);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        // 滑到脚布局时加载下一页
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView rv, int dx, int dy) {
                // A load starts only from state 1104 with the last adapter position visible.
                // Switching to 1103 first blocks duplicate loads while the request is in flight.
                if (adapter.loadState == 1104 && ((LinearLayoutManager) rv.getLayoutManager()).findLastVisibleItemPosition() == adapter.getItemCount() - 1) {
                    adapter.setLoadState(1103);
                    loadData();
                }
            }
        });
        loadData();
    }

    public void loadData() {
        // The requested page is captured so the callback advances from it, not from whatever page
        // holds later.
        final int loadPage = page;
        ApiClient.getInstance().create(WalletApi.class).getRewardDetail(loadPage).enqueue(new HttpCallback<MyRewardBalanceEntity>() {
            @Override
            public void onSuc(MyRewardBalanceEntity response) {
                List<MyRewardBalanceEntity.MyRewardBalanceData> list = response.getData();
                // Every page is appended; nothing in this class clears the list.
                adapter.addData(list);
                page = loadPage + 1;
                // Fewer than 10 records means no more pages (1105); a full page of 10 keeps scroll
                // loading on (1104).
                adapter.setLoadState(list.size() < 10 ? 1105 : 1104);
            }

            @Override
            public void onOtherRet(MyRewardBalanceEntity response, int ret) {
                // Return-code errors and network failures both set the failure footer and keep the
                // page number.
                adapter.setLoadState(1106);
            }

            @Override
            public void onFail(Call<MyRewardBalanceEntity> call, Throwable t, int httpCode) {
                adapter.setLoadState(1106);
            }

            @Override
            public void onAfter() {
            }
        });
    }
}
