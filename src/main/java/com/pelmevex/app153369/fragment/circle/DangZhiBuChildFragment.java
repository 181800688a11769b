/*
 * Lazily loads one tab of a tribe's module data into a pull-refresh list. The newInstance method
 * stores the tab and tribe ids as arguments, init reads them back and sets up the list, and
 * lazyLoad shows the loading view before calling loadData. Each request sends the tribe id, tab
 * id, current page and cursor. A successful response stores the returned cursor for the next
 * request, and refresh rewinds the page and cursor before reloading.
 */
package com.pelmevex.app153369.fragment.circle;

import android.os.Bundle;

import butterknife.BindView;

import com.pelmevex.app153369.R;
import com.pelmevex.app153369.wedgit.QfPullRefreshRecycleView;
import com.qianfan.module_delegate_adapter.BaseQfDelegateAdapter;
import com.qianfanyun.base.base.fragment.BaseLazyFragment;
import com.pelmevex.app153369.base.retrofit.BaseEntity;
import com.pelmevex.app153369.entity.infoflowmodule.base.ModuleDataEntity;
import com.pelmevex.app153369.entity.infoflowmodule.base.ModuleItemEntity;
import com.pelmevex.app153369.base.module.QfModuleAdapter;

import java.util.List;

import callback.HttpCallback;

import retrofit2.Call;

import network.ApiClient;

import api.UrlUtils;

public class DangZhiBuChildFragment extends BaseLazyFragment {


    @BindView(R.id.recyclerView)
    QfPullRefreshRecycleView recyclerView;

    public int tabId = -1;
    public int tribeId = -1;
    /**
     * Paging token sent with each request; "0" asks for the start and is replaced by the cursor
     * from each successful response.
     */
    public String cursor = "0";

    @Override
    public void lazyLoad() {
        mLoadingView.showLoading(false);
        loadData();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_dang_zhi_bu_child;
    }

    @Override
    public void init() {
        // Both keys must be present; a missing key yields null, and the int cast then throws
        // NullPointerException. The newInstance method always sets both.
        tabId = (int) getArguments().get("tabid");
        tribeId = (int) getArguments().get("tribe_id");
        // A zero change duration stops item updates from animating.
        if (recyclerView.getRecycleView().getItemAnimator() != null) {
            recyclerView.getRecycleView().getItemAnimator().setChangeDuration(0);
        }
        // Load-more is off, so this list only reloads through lazyLoad, refresh or a retry tap.
        // The retry reloads with the current page and cursor.
        recyclerView.setLoadingView(mLoadingView).setEmptyText(mContext.getString(R.string.loading_empty)).setLoadMoreEnabled(false)
                .setOnFailedClickListener(this::retryLoad)
                .setAdapter(new BaseQfDelegateAdapter(getActivity(), recyclerView.getRecycleView().getRecycledViewPool(), recyclerView.getmLayoutManager()) {
                    @Override
                    public void addExtraSingleData(List<QfModuleAdapter> data, ModuleItemEntity lastModuleItemEntity) {

                    }
                });
    }

    private void retryLoad(int loadType) {
        loadData();
    }


    public final void loadData() {
        // The tab id and page are sent as strings, for example tab 3 on page 1 becomes "3" and
        // "1".
        ApiClient.getInstance().create(UrlUtils.class).getTribeModuleData(tribeId, "" + tabId, "" + recyclerView.getmPage(), cursor).enqueue(new HttpCallback<BaseEntity<ModuleDataEntity.DataEntity>>() {
            @Override
            public void onAfter() {

            }

            @Override
            public void onSuc(BaseEntity<ModuleDataEntity.DataEntity> dataEntityBaseEntity) {
                mLoadingView.dismissLoadingView();
                recyclerView.showData(dataEntityBaseEntity);
                // When data is null, the old cursor stays, so the next request repeats the same
                // position.
                if (dataEntityBaseEntity.getData() != null) {
                    cursor = dataEntityBaseEntity.getData().getCursors();
                }

            }

            @Override
            public void onFail(Call<BaseEntity<ModuleDataEntity.DataEntity>> call, Throwable throwable, int errCode) {
                // Transport failures and non-success return codes both switch the list to its
                // error state, whose tap calls retryLoad.
                recyclerView.showError(errCode);
            }

            @Override
            public void onOtherRet(BaseEntity<ModuleDataEntity.DataEntity> dataEntityBaseEntity, int errCode) {
                recyclerView.showError(errCode);
            }
        });
    }

    public static DangZhiBuChildFragment newInstance(int tabId, int tribeId) {
        DangZhiBuChildFragment fragment = new DangZhiBuChildFragment();

        Bundle args = new Bundle();
        args.putInt("tabid", tabId);
        args.putInt("tribe_id", tribeId);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * The page and cursor are reset before loadData, so the request starts from the first page
     * rather than continuing.
     */
    public void refresh() {
        recyclerView.resetPage();
        cursor = "0";
        loadData();
    }
}
