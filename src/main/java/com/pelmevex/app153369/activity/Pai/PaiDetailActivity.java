/*
 * Shows recommended videos for the id extra in a two-column grid built in code. init creates the
 * RecyclerView with a span-2 GridLayoutManager and a VideoRecommendAdapter over the videos list,
 * then requests the recommendations. On success the results are appended and the adapter is
 * notified. Non-success codes and failures leave the grid as it is, without any message.
 */
package com.pelmevex.app153369.activity.Pai;

import android.os.Bundle;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pelmevex.app153369.activity.adapter.VideoRecommendAdapter;
import com.pelmevex.app153369.base.BaseActivity;
import com.pelmevex.app153369.base.retrofit.BaseEntity;
import com.qianfanyun.base.entity.pai.newpai.PaiRecommendVideoEntity;

import java.util.ArrayList;
import java.util.List;

import api.PaiService;
import callback.HttpCallback;
import network.ApiClient;
import retrofit2.Call;

/**
 * 动态详情（extra id）：本切片只有它的推荐视频部分，宫格显示，点一格打开那条视频的详情
 */
public class PaiDetailActivity extends BaseActivity {

    public RecyclerView recyclerView;
    /**
     * The list handed to the adapter; results are added here and then the adapter is notified.
     */
    public final List<PaiRecommendVideoEntity> videos = new ArrayList<>();

    @Override
    protected void init(Bundle savedInstanceState) {
        recyclerView = new RecyclerView(this);
        recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        recyclerView.setAdapter(new VideoRecommendAdapter(this, videos));
        setContentView(recyclerView);
        // The id extra is passed to the request as it is.
        ApiClient.getInstance().create(PaiService.class).getRecommendVideos(getIntent().getStringExtra("id"))
                .enqueue(new HttpCallback<BaseEntity<List<PaiRecommendVideoEntity>>>() {
                    @Override
                    public void onSuc(BaseEntity<List<PaiRecommendVideoEntity>> response) {
                        videos.addAll(response.getData());
                        recyclerView.getAdapter().notifyDataSetChanged();
                    }

                    @Override
                    public void onOtherRet(BaseEntity<List<PaiRecommendVideoEntity>> response, int ret) {
                    }

                    @Override
                    public void onFail(Call<BaseEntity<List<PaiRecommendVideoEntity>>> call, Throwable t, int httpCode) {
                    }

                    @Override
                    public void onAfter() {
                    }
                });
    }
}
