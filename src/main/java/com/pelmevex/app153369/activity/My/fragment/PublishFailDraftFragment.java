/*
 * Shows one list of drafts that merges publish-failed drafts from the server with drafts stored
 * locally, loaded the first time the page becomes visible. lazyLoad subscribes to the application
 * bus, sets up the pull-to-refresh list and an adapter that shares the drafts list, and then calls
 * loadDrafts. loadDrafts refills drafts in place and passes it to the list, or shows the empty or
 * failed state. The page reloads when it is shown again after being hidden, and onDestroy removes
 * the bus subscription.
 */
package com.pelmevex.app153369.activity.My.fragment;

import android.view.View;

import butterknife.BindView;

import com.pelmevex.app153369.MyApplication;
import com.pelmevex.app153369.R;
import com.pelmevex.app153369.activity.My.MyDraftActivity;
import com.pelmevex.app153369.activity.My.adapter.NewDraftListAdapter;
import com.pelmevex.app153369.entity.draft.NewDraftDelegateEntity;
import com.pelmevex.app153369.wedgit.LinearSpacesBottomItemDecoration;
import com.qianfanyun.base.base.fragment.BaseLazyFragment;
import com.pelmevex.app153369.base.retrofit.BaseEntity;
import com.qianfanyun.base.entity.my.PublishFailDraftEntity;
import com.qianfanyun.base.entity.my.PublishFailDraftResponse;
import com.qianfanyun.base.entity.photo.FileEntity;
import com.qianfanyun.qfui.recycleview.PullRefreshRecycleView;
import com.wangjing.dbhelper.model.NewDraftEntity;
import com.wangjing.utilslibrary.DensityUtil;

import java.util.ArrayList;
import java.util.List;

import callback.HttpCallback;

import api.ForumApi;

import retrofit2.Call;

import dao.ViewStateDao;

import network.ApiClient;

public class PublishFailDraftFragment extends BaseLazyFragment {

    @BindView(R.id.pull_recyclerView)
    PullRefreshRecycleView pullRecyclerView;
    public NewDraftListAdapter adapter;
    /**
     * The adapter and the list view are handed this same object, and loadDrafts changes its
     * contents rather than replacing it.
     */
    public List<NewDraftDelegateEntity> drafts = new ArrayList<>();

    // Set once the page has been hidden, so the list is reloaded when it is shown again
    public boolean paused = false;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_publish_fail_draft;
    }

    @Override
    public void lazyLoad() {
        // Paired with the unregister in onDestroy; while registered, bus events reach onEvent.
        MyApplication.getBus().register(this);
        mLoadingView.showLoading(false);
        pullRecyclerView.getRecycleView().setBackgroundColor(getResources().getColor(R.color.color_f7f7f7));
        pullRecyclerView.setmPageSize(10);
        pullRecyclerView.addItemDecoration(new LinearSpacesBottomItemDecoration(DensityUtil.dp2px(getActivity(), 14f), true));
        // The host activity must be a MyDraftActivity, or this cast throws ClassCastException.
        adapter = new NewDraftListAdapter((MyDraftActivity) getActivity(), drafts);
        // Load-more is off because loadDrafts only ever makes one request.
        pullRecyclerView.setLoadMoreEnabled(false);
        pullRecyclerView.setAdapter(adapter);
        // Tapping the failed state runs the same load again.
        mLoadingView.setOnFailedClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadDrafts();
            }
        });
        mLoadingView.showLoading(false);
        loadDrafts();
    }

    @Override
    public void onUserInvisible() {
        super.onUserInvisible();
        paused = true;
    }

    @Override
    public void onUserVisible() {
        super.onUserVisible();
        // The first showing is handled by lazyLoad, so the list reloads only after the page has
        // been hidden; resetPage restarts the list's paging first.
        if (paused) {
            pullRecyclerView.resetPage();
            loadDrafts();
        }
    }
    public final void loadDrafts() {
        // The request argument is always 1, and onAfter does nothing, so every result is handled
        // in the three callbacks below.
        ApiClient.getInstance().create(ForumApi.class).getPublishFailDrafts(1).enqueue(new HttpCallback<BaseEntity<PublishFailDraftResponse>>() {
            @Override
            public void onAfter() {

            }

            @Override
            public void onFail(Call<BaseEntity<PublishFailDraftResponse>> call, Throwable t, int code) {
                // A transport failure and a non-success return code (below) both show the failed
                // state with their code.
                mLoadingView.showFailed(false, code);
            }

            @Override
            public void onOtherRet(BaseEntity<PublishFailDraftResponse> baseEntity, int code) {
                mLoadingView.showFailed(false, code);
            }

            @Override
            public void onSuc(BaseEntity<PublishFailDraftResponse> baseEntity) {
                // Clearing first keeps repeated loads from duplicating entries.
                drafts.clear();
                // A null or empty server list adds nothing, but local drafts are still added.
                if(baseEntity.getData().list!=null&&baseEntity.getData().list.size()>0){
                    for(PublishFailDraftEntity entity : baseEntity.getData().list){
                        drafts.add(new NewDraftDelegateEntity(entity));
                    }
                }
                // Local drafts come after the server ones, so with 2 server and 1 local the list
                // holds 3 items with the local one last.
                List<NewDraftEntity> localList= ViewStateDao.getDrafts(3);
                for(NewDraftEntity entity:localList){
                    drafts.add(new NewDraftDelegateEntity(entity));
                }
                mLoadingView.dismissLoadingView();
                // The empty message shows only when both sources gave nothing.
                if (drafts.size() == 0) {
                    mLoadingView.showEmpty("取消发送或发送失败的内容可以被存为草稿", false);
                }
                pullRecyclerView.setData(drafts);
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Lets callers that hold only a fragment instance start a reload.
     */
    public static void retry(PublishFailDraftFragment publishFailDraftFragment) {
        publishFailDraftFragment.loadDrafts();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        MyApplication.getBus().unregister(this);
    }

    /**
     * Any FileEntity posted on the bus triggers a list refresh.
     */
    public void onEvent(FileEntity entity){
        pullRecyclerView.refresh();
    }


    @Override
    public void init() {

    }
}
