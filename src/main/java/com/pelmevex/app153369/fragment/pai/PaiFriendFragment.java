/*
 * Builds the make-friend home tab in code: a vertical layout with a notice list on top and a
 * two-column grid of people below, added into the content frame of the shared tab layout. The
 * first lazy load and each load-more request go through loadData, which asks PaiFriendChooseApi
 * for the current page. Page 1 fills the top notice and replaces the grid, later pages append, and
 * the page counter advances after each success. Bus events remove the notice and send greetings
 * picked in a dialog that this tab opened.
 */
package com.pelmevex.app153369.fragment.pai;

import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.pelmevex.app153369.MyApplication;
import com.pelmevex.app153369.R;
import com.pelmevex.app153369.base.retrofit.BaseEntity;
import com.pelmevex.app153369.entity.infoflowmodule.base.ModuleDataEntity;
import com.pelmevex.app153369.fragment.adapter.JiaoyouFragmentAdapter;
import com.pelmevex.app153369.fragment.adapter.JiaoyouFragmentTopAdapter;
import com.pelmevex.app153369.util.DatingHiUtil;
import com.qianfanyun.base.base.fragment.BaseHomeFragment;
import com.qianfanyun.base.entity.event.pai.PaiGreetEvent;

import api.PaiFriendChooseApi;
import callback.HttpCallback;
import network.ApiClient;
import retrofit2.Call;

/**
 * 交友（首页模块 make_friend）：顶部公告（JiaoyouFragmentTopAdapter），下面两列交友的人（JiaoyouFragmentAdapter），
 * 点“打招呼”选一句招呼语发出，点一个人看交友主页
 */
public class PaiFriendFragment extends BaseHomeFragment {
    public RecyclerView rvTop;
    public RecyclerView rvList;
    public JiaoyouFragmentTopAdapter topAdapter;
    public JiaoyouFragmentAdapter adapter;
    /**
     * Next page to fetch; it rises only in onSuc, so after a failure the next call asks for the
     * same page.
     */
    private int page = 1;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_home_tab;
    }

    @Override
    public void init() {
        LinearLayout content = new LinearLayout(mContext);
        content.setOrientation(LinearLayout.VERTICAL);
        rvTop = new RecyclerView(mContext);
        VirtualLayoutManager topManager = new VirtualLayoutManager(mContext);
        rvTop.setLayoutManager(topManager);
        // The top adapter receives rvTop's own recycled view pool and layout manager.
        topAdapter = new JiaoyouFragmentTopAdapter(mContext, rvTop.getRecycledViewPool(), topManager);
        rvTop.setAdapter(topAdapter);
        rvList = new RecyclerView(mContext);
        rvList.setLayoutManager(new GridLayoutManager(mContext, 2));
        adapter = new JiaoyouFragmentAdapter(mContext);
        // The grid adapter calls loadData when it needs the next page.
        adapter.setLoadMoreListener(this::loadData);
        rvList.setAdapter(adapter);
        content.addView(rvTop);
        // Height 0 with weight 1 makes the grid fill the space below the top list.
        content.addView(rvList, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        ((FrameLayout) getView().findViewById(R.id.fl_content)).addView(content);
        // Guarded so that a repeated init does not register twice.
        if (!MyApplication.getBus().isRegistered(this)) {
            MyApplication.getBus().register(this);
        }
    }

    @Override
    public void lazyLoad() {
        loadData();
    }

    private void loadData() {
        // The footer is put into state 1103 before each request.
        adapter.setFooterState(1103);
        ApiClient.getInstance().create(PaiFriendChooseApi.class).getJiaoyouData(page)
                .enqueue(new HttpCallback<BaseEntity<ModuleDataEntity.DataEntity>>() {
                    @Override
                    public void onSuc(BaseEntity<ModuleDataEntity.DataEntity> response) {
                        ModuleDataEntity.DataEntity data = response.getData();
                        if (page == 1) {
                            // Only the head is copied into a new entity, so the top adapter gets
                            // the notice part without the feed.
                            ModuleDataEntity.DataEntity head = new ModuleDataEntity.DataEntity();
                            head.setHead(data.getHead());
                            topAdapter.setDataEntity(head);
                            adapter.setData(data);
                        } else {
                            adapter.addData(data);
                        }
                        // Any feed item gives 1104 and an empty feed gives 1105; page still
                        // increments, so an empty page 3 leaves page at 4.
                        adapter.setFooterState(data.getFeed().size() > 0 ? 1104 : 1105);
                        page++;
                    }

                    @Override
                    public void onOtherRet(BaseEntity<ModuleDataEntity.DataEntity> response, int ret) {
                        // Server error codes and network failures both set 1106 and leave page
                        // unchanged.
                        adapter.setFooterState(1106);
                    }

                    @Override
                    public void onFail(Call<BaseEntity<ModuleDataEntity.DataEntity>> call, Throwable t, int httpCode) {
                        adapter.setFooterState(1106);
                    }

                    @Override
                    public void onAfter() {
                    }
                });
    }

    // 公告点了关闭
    public void onEvent(String event) {
        // Plain string events are compared by value; only "close_meet_notice" removes the notice.
        if ("close_meet_notice".equals(event)) {
            topAdapter.removeNoticeAdapter();
        }
    }

    // 招呼框里选了一句：只处理本页打开的框
    public void onEvent(PaiGreetEvent event) {
        // The tag filter ignores greeting dialogs opened by other screens.
        if ("TopJiaoYouFragment".equals(event.getTag())) {
            DatingHiUtil.INSTANCE.sayHiDating(event.getUid(), event.getNotifytext_id());
        }
    }

    @Override
    public void onDestroy() {
        // Unregisters before the base teardown.
        MyApplication.getBus().unregister(this);
        super.onDestroy();
    }
}
