/*
 * Shows hot moments in a paged list. init binds the views, builds a VirtualLayoutManager and a
 * Pai_Hot_DelegateAdapter, and gives the list a loader that calls getHotList for the page the list
 * asks for; lazyLoad then triggers the list's refresh. Each response goes to the adapter with its
 * page number, and its item count goes to the list. A page shorter than 10 items sets the end
 * footer. Errors go through showError, which handles page 1 apart from later pages.
 */
package com.pelmevex.app153369.fragment;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.pelmevex.app153369.R;
import com.pelmevex.app153369.base.retrofit.BaseEntity;
import com.pelmevex.app153369.databinding.FragmentPaiWeekorMonthHotWithChooseBinding;
import com.pelmevex.app153369.entity.infoflowmodule.base.ModuleItemEntity;
import com.pelmevex.app153369.fragment.pai.adapter.Pai_Hot_DelegateAdapter;
import com.qianfanyun.base.base.fragment.BaseHomeFragment;
import com.qianfanyun.skinlibrary.bean.config.Module;

import java.util.List;

import api.PaiService;
import callback.HttpCallback;
import listener.DoubleClickListener;
import network.ApiClient;
import retrofit2.Call;

/**
 * 动态周/月热门（首页模块 paihot；动态页的热门栏打开的 Pai_WeekorMonthHotWithChooseActivity 也是它）：
 * PaiService.getHotList 的热门动态，每页 10 条，滑到底加载下一页，下拉刷新
 */
public class Pai_WeekorMonthHotWithChooseFragment extends BaseHomeFragment {

    public FragmentPaiWeekorMonthHotWithChooseBinding binding;
    public Pai_Hot_DelegateAdapter adapter;

    public static Pai_WeekorMonthHotWithChooseFragment newInstance(int hotType, int type) {
        Pai_WeekorMonthHotWithChooseFragment fragment = new Pai_WeekorMonthHotWithChooseFragment();
        Bundle args = new Bundle();
        args.putInt("hot_type", hotType);
        args.putInt("type", type);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_pai__weekor_month_hot_with_choose;
    }

    @Override
    public void init() {
        // 布局外面还有一层盖 LoadingView 的 FrameLayout
        binding = FragmentPaiWeekorMonthHotWithChooseBinding.bind(((ViewGroup) getView()).getChildAt(0));
        VirtualLayoutManager layoutManager = new VirtualLayoutManager(mContext);
        // The adapter shares the list's RecycledViewPool and gets the same layoutManager instance
        // that is passed to setAdapter on the next line.
        adapter = new Pai_Hot_DelegateAdapter(mContext, binding.recyclerView.getRecycleView().getRecycledViewPool(), layoutManager);
        // The list calls this loader with a page and a page size. pageSize is dropped, because
        // getHotList fetches by page number alone.
        binding.recyclerView.setAdapter(layoutManager, adapter, (page, pageSize) -> getHotList(page));
        // Stays up until the first response dismisses it or swaps it for the empty or failed view.
        mLoadingView.showLoading();
    }

    @Override
    public void lazyLoad() {
        binding.recyclerView.refresh();
    }

    @Override
    public void applyModule(Module module) {
        // 首页 tab 显示模块的标题栏，双击回到顶部；整页打开时标题栏是宿主的
        if (module != null) {
            binding.mainTabBar.setConfig(module);
            binding.mainTabBar.setOnDoubleClickListener(new DoubleClickListener() {
                @Override
                public void onDoubleClick() {
                    scrollToTop();
                }
            });
        } else {
            binding.mainTabBar.setVisibility(View.GONE);
        }
    }

    @Override
    public void scrollToTop() {
        // binding is null until init runs, so an earlier call does nothing.
        if (binding != null) {
            binding.recyclerView.getRecycleView().scrollToPosition(0);
        }
    }

    @Override
    public void scrollToTopAndRefresh() {
        if (binding != null) {
            scrollToTop();
            // Scrolls to the top first, then calls startRefresh and refresh on the list, so the
            // reload starts with the top in view.
            binding.recyclerView.startRefresh();
            binding.recyclerView.refresh();
        }
    }

    public void getHotList(final int page) {
        ApiClient.getInstance().create(PaiService.class).getHotList(page).enqueue(new HttpCallback<BaseEntity<List<ModuleItemEntity>>>() {
            @Override
            public void onSuc(BaseEntity<List<ModuleItemEntity>> response) {
                List<ModuleItemEntity> list = response.getData();
                // A null data field counts as zero items, so a null page is handled like an empty
                // one.
                int count = list == null ? 0 : list.size();
                // Only an empty first page shows the empty view. An empty later page dismisses the
                // loading view instead, and the footer check below then ends the list.
                if (page == 1 && count == 0) {
                    mLoadingView.showEmpty(false);
                } else {
                    mLoadingView.dismissLoadingView();
                }
                adapter.loadHotData(list, page);
                binding.recyclerView.loadFinish(count);
                // 不满一页就是最后一页
                if (count < 10) {
                    // For example, 7 items on page 2 set footer state 1105, while exactly 10 items
                    // leave the footer unchanged so another page can load.
                    adapter.setFooterState(1105);
                }
            }

            @Override
            public void onOtherRet(BaseEntity<List<ModuleItemEntity>> response, int ret) {
                showError(page, ret);
            }

            @Override
            public void onFail(Call<BaseEntity<List<ModuleItemEntity>>> call, Throwable t, int httpCode) {
                showError(page, httpCode);
            }

            @Override
            public void onAfter() {
            }
        });
    }

    // 第一页失败整页显示失败（点了重试），之后的页失败显示在 footer，点了重试这一页
    public final void showError(final int page, int code) {
        // Runs for every failure, on the first page or a later one, before the page-specific
        // handling below.
        binding.recyclerView.loadMoreFailed();
        if (page == 1) {
            mLoadingView.showFailed(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mLoadingView.showLoading();
                    binding.recyclerView.refresh();
                }
            }, code);
        } else {
            adapter.setFooterState(1106);
            // The listener fires for any footer click, so it acts only in state 1106, the state
            // set just above.
            adapter.setOnFooterClickListener(status -> {
                if (status == 1106) {
                    // Sets state 1103 and refetches the same page; that request's success or
                    // failure then sets the footer again.
                    adapter.setFooterState(1103);
                    getHotList(page);
                }
            });
        }
    }
}
