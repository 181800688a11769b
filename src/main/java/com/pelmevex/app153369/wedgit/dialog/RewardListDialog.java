/*
 * Shows a bottom-anchored dialog that lists rewards for one id and type, fetched page by page
 * through RewardApi. initData reads "id" and "type" from the arguments, builds the adapter and
 * loader, and starts the first request. initListeners adds two triggers: pull-to-refresh, which
 * restarts at page 1, and scroll-to-end paging. The fields page and loading, together with the
 * adapter's footer state, decide whether another request may start. The footer is set to 10 after
 * ten or more items, 12 after fewer, and 13 on failure, and only 10 lets scrolling load more.
 */
package com.pelmevex.app153369.wedgit.dialog;

import android.app.Dialog;
import android.os.Handler;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;

import butterknife.BindView;

import com.pelmevex.app153369.R;
import com.pelmevex.app153369.api.RewardApi;
import com.pelmevex.app153369.base.BaseDialogFragment;
import com.pelmevex.app153369.callback.BaseResultCallback;
import com.pelmevex.app153369.entity.reward.RewardListEntity;
import com.pelmevex.app153369.util.DisplayUtils;
import com.pelmevex.app153369.util.LogUtils;
import com.pelmevex.app153369.wedgit.LoadingView;
import com.pelmevex.app153369.wedgit.adapter.RewardListAdapter;
import com.squareup.okhttp.Request;

/**
 * 悬赏列表
 */
public class RewardListDialog extends BaseDialogFragment {
    /**
     * Covers the whole list, but only page-1 requests drive it into loading, empty or failed
     * states.
     */
    private LoadingView stateView;
    private LinearLayoutManager layoutManager;
    private int rewardId;
    private int type;

    /**
     * Starts at 1 for the first load and is reset to 1 by pull-to-refresh. It only advances after
     * a response that holds at least one item.
     */
    private int page = 1;
    /**
     * Set true when a request begins and false when it succeeds or fails. The scroll listener
     * checks it so it does not start a second request while one is in flight.
     */
    boolean loading;

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.swiperefreshlayout)
    SwipeRefreshLayout swipeRefreshLayout;
    private RewardListAdapter adapter;
    private RewardApi<RewardListEntity> dataLoader;
    private Handler handler;

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_reward_list;
    }


    @Override
    protected void initData() {
        adapter = new RewardListAdapter(getContext(), handler);
        dataLoader = new RewardApi<>();
        // Reads 0 for a key the arguments do not contain.
        rewardId = getArguments().getInt("id");
        type = getArguments().getInt("type");
        stateView = getLoadingView();
        loadData();
    }

    @Override
    protected void initView() {
        swipeRefreshLayout.setColorSchemeResources(android.R.color.holo_blue_bright,
                android.R.color.holo_green_light,
                android.R.color.holo_orange_light,
                android.R.color.holo_red_light);

        layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setSmoothScrollbarEnabled(true);
        recyclerView.setHasFixedSize(true);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setAdapter(adapter);

    }

    @Override
    protected void initListeners() {
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Returning to page 1 makes handleResult clear the adapter, so the refreshed
                // results replace the list instead of being appended.
                page = 1;
                loadData();
            }
        });

        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

                // The +1 turns a zero-based position into a count. For example, a last fully
                // visible index of 19 gives 20, which matches an adapter holding 20 items.
                int lastPosition = layoutManager.findLastCompletelyVisibleItemPosition() + 1;

                // load the next page once the list is scrolled to its end and more data may follow
                if (lastPosition == adapter.getItemCount()
                        && newState == RecyclerView.SCROLL_STATE_IDLE
                        && adapter.getFooterState() == 10
                        && !loading) {

                    loadData();

                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });
    }

    @Override
    protected void setDialogSize(Dialog dialog) {
        // Scales the height to 722 out of every 1334 pixels of screen height. A 2668 px screen
        // gives 2668 / 1334.0 * 722 = 1444 px, and floating-point division keeps the fraction
        // before the cast below.
        float height = (float) (((float) ((float) (DisplayUtils.getScreenHeight(getContext()) / 1334.0)) * 722.0));
        LogUtils.print("dev_tag", "高度:" + height);
        dialog.getWindow().setLayout(DisplayUtils.getScreenWidth(getContext()), (int) height);
        dialog.getWindow().setGravity(Gravity.BOTTOM);
    }

    private void loadData() {
        dataLoader.getRewardList(rewardId, type, page, new BaseResultCallback() {
            @Override
            public void onSuccess(Object result) {
                handleResult((RewardListEntity) result);
            }

            @Override
            public void onBefore(Request request) {
                loading = true;
                // Only the first page shows the full-screen spinner; later pages load behind the
                // list's footer.
                if (page == 1) {
                    stateView.showLoading(false);
                }
                super.onBefore(request);
            }

            @Override
            public void onAfter() {
                super.onAfter();
                // The view binding sets this field to null on unbind, so a response that arrives
                // after that must not touch it.
                if (swipeRefreshLayout != null) {
                    //请求之后取消显示刷新
                    if (swipeRefreshLayout.isRefreshing()) {
                        swipeRefreshLayout.setRefreshing(false);
                    }
                }
            }

            @Override
            public void onError(Request request, Exception e, int requestCode) {
                loading = false;
                // The page number is not advanced on failure, so the next attempt asks for the
                // same page again.
                adapter.setFooterState(13);
                if (page == 1) {
                    stateView.showFailed(false, requestCode);
                    // Page stays at 1 here, so the retry repeats the first-page request.
                    stateView.setOnFailedClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            loadData();
                        }
                    });
                }
            }


            public void handleResult(RewardListEntity rewardListEntity) {
                super.onSuccess(rewardListEntity);
                stateView.dismissLoadingView();
                loading = false;
                if (rewardListEntity.getRet() == 0) {
                    // A page's size is its cash and gold lists taken together. For example, 4 cash
                    // plus 6 gold items count as 10.
                    int count = rewardListEntity.getData().getCash().size() + rewardListEntity.getData().getGold().size();

                    // 如果是第一页把集合清空一下
                    if (page == 1) {
                        adapter.clearData();
                        if (count == 0) {
                            stateView.showEmpty(false);
                        }
                    }

                    if (count > 0) {
                        // The page number moves on only when items arrived, so an empty reply
                        // leaves it unchanged.
                        page++;
                        adapter.addData(rewardListEntity.getData());

                        // Fewer than ten items is taken as the last page. A count of 7 sets footer
                        // 12 and scrolling stops loading, while 10 or more sets footer 10 and
                        // allows another load.
                        if (count < 10) {
                            adapter.setFooterState(12);
                        } else {
                            adapter.setFooterState(10);
                        }
                    } else {
                        adapter.setFooterState(12);
                    }

                } else {
                    // A non-zero ret is treated as failure. On page 1 that ret value is shown as
                    // the error code.
                    adapter.setFooterState(13);
                    if (page == 1) {
                        stateView.showFailed(false, rewardListEntity.getRet());
                        stateView.setOnFailedClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                loadData();
                            }
                        });
                    }
                }
            }
        });
    }

}
