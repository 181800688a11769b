/*
 * Shows one tab's post list on a forum board. newInstance stores fid, type_id, tab_id, index and
 * sort_id. onCreateView binds the list with pull-to-refresh off, subscribes to the bus and loads
 * the first page. A ForumRefreshEvent aimed at this tab resets the page and reloads, optionally
 * with a new sort. Each load requests the list part of ForumApi.getForumPlateData for the current
 * page. It posts RefreshDoneEvent in onAfter.
 */
package com.pelmevex.app153369.fragment.forum;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.pelmevex.app153369.MyApplication;
import com.pelmevex.app153369.base.module.QfModuleAdapter;
import com.pelmevex.app153369.base.retrofit.BaseEntity;
import com.pelmevex.app153369.databinding.FragmentForumPlateReplyBinding;
import com.pelmevex.app153369.entity.infoflowmodule.base.ModuleDataEntity;
import com.pelmevex.app153369.entity.infoflowmodule.base.ModuleItemEntity;
import com.pelmevex.app153369.wedgit.QfPullRefreshRecycleView;
import com.pelmevex.app153369.base.module.BaseQfDelegateAdapter;

import java.util.List;

import api.ForumApi;
import callback.HttpCallback;
import events.ForumRefreshEvent;
import events.RefreshDoneEvent;
import network.ApiClient;
import retrofit2.Call;

/**
 * 版块页一个 tab 的帖子列表：按 tab（或筛选选中的排序）取 ForumApi.getForumPlateData 的列表部分，分页加载
 */
public class ForumPlateReplyFragment extends Fragment {
    /**
     * Created in onCreateView; ForumPlatePagerAdapter.scrollToTop reaches the list through it.
     */
    public FragmentForumPlateReplyBinding binding;
    public BaseQfDelegateAdapter adapter;
    /**
     * Starts as sort_id when that is above 0, otherwise tab_id: sort_id 0 with tab_id 3 gives 3,
     * and sort_id 2 gives 2. A ForumRefreshEvent can later replace it.
     */
    public int sortId;

    public static ForumPlateReplyFragment newInstance(String fid, int typeId, int tabId, int index, int sortId) {
        ForumPlateReplyFragment fragment = new ForumPlateReplyFragment();
        Bundle args = new Bundle();
        args.putString("fid", fid);
        args.putInt("type_id", typeId);
        args.putInt("tab_id", tabId);
        // index is the tab's position, which onEvent matches against when a sort is chosen.
        args.putInt("index", index);
        args.putInt("sort_id", sortId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentForumPlateReplyBinding.inflate(inflater, container, false);
        // 没选排序时按 tab 排
        sortId = getArguments().getInt("sort_id") > 0 ? getArguments().getInt("sort_id") : getArguments().getInt("tab_id");
        QfPullRefreshRecycleView list = binding.rvContent;
        adapter = new BaseQfDelegateAdapter(getContext(), list.getRecycleView().getRecycledViewPool(), list.getmLayoutManager()) {
            @Override
            public void fillModuleAdapters(List<QfModuleAdapter> modules, ModuleItemEntity itemEntity) {
            }
        };
        // Pull-to-refresh is off here, so a refresh arrives only through ForumRefreshEvent.
        list.setAdapter(adapter).setPullRefreshEnabled(false);
        list.setOnRefreshOrLoadMoreListener(new QfPullRefreshRecycleView.OnRefreshOrLoadMoreListener() {
            @Override
            public void refrishOrLoadMore(int mFlage) {
                getData();
            }
        });
        // Registration happens before the first getData and is paired with the unregister in
        // onDestroyView.
        MyApplication.getBus().register(this);
        getData();
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        MyApplication.getBus().unregister(this);
    }

    // 下拉刷新本 tab，或在本 tab 选了排序
    public void onEvent(ForumRefreshEvent event) {
        // Two matching rules apply. An event with sortId >= 0 is matched by position (event tab 1
        // hits index 1). Otherwise it is matched by tab id (tab 7 hits tab_id 7).
        if (event.getSortId() >= 0 ? event.getTabId() == getArguments().getInt("index") : event.getTabId() == getArguments().getInt("tab_id")) {
            if (event.getSortId() >= 0) {
                // A negative sortId keeps the current sort.
                sortId = event.getSortId();
            }
            // The page is reset first so the reload starts from page one.
            binding.rvContent.resetPage();
            getData();
        }
    }

    public void getData() {
        // The arguments sent are the current page, type_id, fid, a fixed 0, the current sortId and
        // null.
        ApiClient.getInstance().create(ForumApi.class)
                .getForumPlateData(binding.rvContent.getmPage(), getArguments().getInt("type_id"), getArguments().getString("fid"), 0, sortId, null)
                .enqueue(new HttpCallback<BaseEntity<ModuleDataEntity.DataEntity>>() {
                    @Override
                    public void onSuc(BaseEntity<ModuleDataEntity.DataEntity> response) {
                        // 头部模块在版块页顶部显示，这里只要列表
                        response.getData().setHead(null);
                        // The head is cleared first, so only the list modules reach the view.
                        binding.rvContent.showData(response);
                    }

                    @Override
                    public void onOtherRet(BaseEntity<ModuleDataEntity.DataEntity> response, int ret) {
                        binding.rvContent.showError(ret);
                    }

                    @Override
                    public void onFail(Call<BaseEntity<ModuleDataEntity.DataEntity>> call, Throwable t, int httpCode) {
                        binding.rvContent.showError(httpCode);
                    }

                    @Override
                    public void onAfter() {
                        // Posted in onAfter, whichever of the result callbacks ran.
                        MyApplication.getBus().post(new RefreshDoneEvent());
                    }
                });
    }
}
