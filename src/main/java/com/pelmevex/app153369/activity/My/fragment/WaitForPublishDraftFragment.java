/*
 * Shows the saved drafts kept under state 0 in a pull-to-refresh list. The list is first filled by
 * lazyLoad, and again each time the fragment becomes visible after its first visit. loadDrafts
 * reads the drafts from ViewStateDao and either shows an empty message or dismisses the loading
 * view. It then wraps each draft in a delegate entity and gives the list a newly built adapter.
 */
package com.pelmevex.app153369.activity.My.fragment;

import butterknife.BindView;

import com.pelmevex.app153369.R;
import com.pelmevex.app153369.activity.My.MyDraftActivity;
import com.pelmevex.app153369.activity.My.adapter.NewDraftListAdapter;
import com.pelmevex.app153369.entity.draft.NewDraftDelegateEntity;
import com.pelmevex.app153369.wedgit.LinearSpacesBottomItemDecoration;
import com.qianfanyun.base.base.fragment.BaseLazyFragment;
import com.qianfanyun.qfui.recycleview.PullRefreshRecycleView;
import com.wangjing.dbhelper.model.NewDraftEntity;
import com.wangjing.utilslibrary.DensityUtil;
import com.pelmevex.app153369.util.LogUtil;

import java.util.ArrayList;
import java.util.List;

import dao.ViewStateDao;

/**
 * @Describe 待发布
 */
public class WaitForPublishDraftFragment extends BaseLazyFragment {


    @BindView(R.id.pull_recyclerView)
    PullRefreshRecycleView pullRecyclerView;

    /**
     * Set only in onFirstUserVisible, so onUserVisible reloads only after that first visit; the
     * initial load comes from lazyLoad.
     */
    public boolean loaded = false;


    public List<NewDraftEntity> draftEntities;
    public List<NewDraftDelegateEntity> draftDelegates;
    public NewDraftListAdapter draftAdapter;

    private PullRefreshRecycleView decoratedView;


    @Override
    public int getLayoutId() {
        return R.layout.fragment_wait_for_publish_draft;
    }

    @Override
    public void init() {

    }

    @Override
    public void lazyLoad() {

        // Draft state 0 is reset before the first read; 0 is also the key loadDrafts passes to
        // getDrafts.
        ViewStateDao.resetDraftState(0);
        mLoadingView.showLoading(false);
        loadDrafts();
    }

    @Override
    public void onFirstUserVisible() {
        super.onFirstUserVisible();
        loaded = true;
    }

    @Override
    public void onUserVisible() {
        // Before onFirstUserVisible has run, loaded is false and nothing happens here, so the
        // first display relies on lazyLoad alone.
        if (loaded) {
            pullRecyclerView.resetState();
            loadDrafts();
        }
    }

    /**
     * Each call builds a new delegate list and a new adapter, so every reload replaces the whole
     * list. An empty result still sets an empty adapter behind the empty message.
     */
    public final void loadDrafts() {
        draftEntities = ViewStateDao.getDrafts(0);
        if (draftEntities.size() == 0) {
            mLoadingView.showEmpty("取消发送或发送失败的内容可以被存为草稿", false);
        } else {
            mLoadingView.dismissLoadingView();
        }

        draftDelegates = new ArrayList<>();
        for (NewDraftEntity entity : draftEntities) {
            NewDraftDelegateEntity delegate = new NewDraftDelegateEntity(entity);
            draftDelegates.add(delegate);
        }
        draftAdapter = new NewDraftListAdapter((MyDraftActivity) getActivity(), draftDelegates);
        // decoratedView stops the bottom spacing from being added again on each reload. After
        // three reloads on the same view it has one decoration, and a new view after rebinding
        // gets its own.
        if (decoratedView != pullRecyclerView) {
            pullRecyclerView.addItemDecoration(new LinearSpacesBottomItemDecoration(DensityUtil.dp2px(getActivity(), 14f), true));
            decoratedView = pullRecyclerView;
        }
        pullRecyclerView.getRecycleView().setBackgroundColor(getResources().getColor(R.color.color_f7f7f7));
        pullRecyclerView.setAdapter(draftAdapter);
        pullRecyclerView.setmPageSize(999);
    }

    public void refresh() {
        loadDrafts();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        LogUtil.d("hiden" + hidden);
        super.onHiddenChanged(hidden);
    }


}
