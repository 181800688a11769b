/*
 * Loads the first page of meet cards once and shows them in a ListView through
 * PaiFriendMeetAdapter. mLoadingView shows loading while the request runs. On success it switches
 * to the empty state if no cards exist, otherwise it hides. On failure it shows the failed state
 * with the return code or the HTTP code. Only page 1 is requested; there is no paging.
 */
package com.pelmevex.app153369.activity.Pai;

import android.os.Bundle;
import android.widget.ListView;

import com.pelmevex.app153369.base.BaseActivity;
import com.pelmevex.app153369.base.retrofit.BaseEntity;
import com.pelmevex.app153369.entity.pai.PaiFriendMeetEntity;
import com.pelmevex.app153369.fragment.pai.adapter.PaiFriendMeetAdapter;

import java.util.ArrayList;
import java.util.List;

import api.PaiFriendChooseApi;
import callback.HttpCallback;
import network.ApiClient;
import retrofit2.Call;

/**
 * 遇见（动态首页的遇见入口打开）：填了交友资料的人的卡片
 */
public class PaiFriendMeetActivity extends BaseActivity {
    public ListView listView;
    /**
     * The list passed to the adapter; it is filled once when the request succeeds.
     */
    public final List<PaiFriendMeetEntity.PaiFriendMeetData.PaiFriendMeetList> meetList = new ArrayList<>();
    public PaiFriendMeetAdapter adapter;

    @Override
    protected void init(Bundle savedInstanceState) {
        listView = new ListView(this);
        adapter = new PaiFriendMeetAdapter(this, meetList);
        listView.setAdapter(adapter);
        setContentView(listView);
        mLoadingView.showLoading();
        ApiClient.getInstance().create(PaiFriendChooseApi.class).getMeetList(1)
                .enqueue(new HttpCallback<BaseEntity<PaiFriendMeetEntity.PaiFriendMeetData>>() {
                    @Override
                    public void onSuc(BaseEntity<PaiFriendMeetEntity.PaiFriendMeetData> response) {
                        meetList.addAll(response.getData().list);
                        adapter.notifyDataSetChanged();
                        // Checked after adding, so the empty state reflects the full list.
                        if (meetList.isEmpty()) {
                            mLoadingView.showEmpty(true);
                        } else {
                            mLoadingView.dismissLoadingView();
                        }
                    }

                    @Override
                    public void onOtherRet(BaseEntity<PaiFriendMeetEntity.PaiFriendMeetData> response, int ret) {
                        mLoadingView.showFailed(ret);
                    }

                    @Override
                    public void onFail(Call<BaseEntity<PaiFriendMeetEntity.PaiFriendMeetData>> call, Throwable t, int httpCode) {
                        // A network failure passes the HTTP code to the failed view, where a
                        // return-code error passes ret.
                        mLoadingView.showFailed(httpCode);
                    }

                    @Override
                    public void onAfter() {
                    }
                });
    }
}
