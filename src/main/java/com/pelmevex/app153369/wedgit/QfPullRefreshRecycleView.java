/*
 * A paged feed: a SwipeRefreshLayout wraps a RecyclerView driven by a VirtualLayoutManager.
 * Pull-to-refresh and scrolling to the bottom both call request(), which marks loading and asks
 * the listener for data. The caller answers with showData or showError, and both clear loading
 * through finishRefresh. The field mPage says which page the answer is for. It returns to 1 on
 * refresh and goes up after each non-empty page. setAdapter must come before any answer, since
 * showData uses the adapter without a null check.
 */
package com.pelmevex.app153369.wedgit;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.pelmevex.app153369.base.module.BaseQfDelegateAdapter;
import com.pelmevex.app153369.base.retrofit.BaseEntity;
import com.pelmevex.app153369.entity.infoflowmodule.base.ModuleDataEntity;

import java.util.List;

/**
 * 信息流列表：下拉刷新、滑到底加载下一页（页码从 1 起）。第一页替换 adapter 的数据，之后追加；
 * 第一页失败或为空由 LoadingView 显示，之后的页失败由底部 footer 显示
 */
public class QfPullRefreshRecycleView extends FrameLayout {

    /**
     * Receives TYPE_REFRESH or TYPE_LOAD_MORE; the listener reads getmPage to know which page to
     * fetch.
     */
    public interface OnRefreshOrLoadMoreListener {
        void refrishOrLoadMore(int mFlage);
    }

    /**
     * Given TYPE_REFRESH when the retry on the full-page failure is tapped.
     */
    public interface OnFailedClickListener {
        void onFailedClick(int loadType);
    }

    public static final int TYPE_REFRESH = 0;
    public static final int TYPE_LOAD_MORE = 1;

    // footer 状态（BaseQfDelegateAdapter）
    private static final int FOOTER_LOADING = 1103;
    private static final int FOOTER_MORE = 1104;
    private static final int FOOTER_NO_MORE = 1105;
    private static final int FOOTER_ERROR = 1106;

    private final SwipeRefreshLayout swipeRefreshLayout;
    private final RecyclerView recyclerView;
    private final VirtualLayoutManager mLayoutManager;
    private BaseQfDelegateAdapter adapter;
    private LoadingView loadingView;
    private OnRefreshOrLoadMoreListener listener;
    private OnFailedClickListener failedClickListener;
    private String emptyText = LoadingView.TEXT_EMPTY;
    private boolean loadMoreEnabled = true;
    /**
     * Set by request() and cleared only by finishRefresh(). It stops repeated load-more calls
     * while a page is in flight, so the caller must answer each request.
     */
    private boolean loading;
    /**
     * The page the next answer will be treated as; 1 means the answer replaces the list.
     */
    private int mPage = 1;

    public QfPullRefreshRecycleView(Context context) {
        this(context, null);
    }

    public QfPullRefreshRecycleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        swipeRefreshLayout = new SwipeRefreshLayout(context);
        recyclerView = new RecyclerView(context);
        mLayoutManager = new VirtualLayoutManager(context);
        recyclerView.setLayoutManager(mLayoutManager);
        swipeRefreshLayout.addView(recyclerView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        addView(swipeRefreshLayout, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        // The page is reset before the request, so the answer is handled as page 1 and replaces
        // the data.
        swipeRefreshLayout.setOnRefreshListener(() -> {
            resetPage();
            request(TYPE_REFRESH);
        });
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView view, int dx, int dy) {
                // Fires only on a downward scroll that reaches the bottom, with load-more on and
                // no request pending. The adapter must exist and report more data.
                if (dy > 0 && !view.canScrollVertically(1) && loadMoreEnabled && !loading
                        && adapter != null && adapter.hasMoreData()) {
                    adapter.setFooterState(FOOTER_LOADING);
                    request(TYPE_LOAD_MORE);
                }
            }
        });
    }

    /**
     * With no listener, nothing is asked for and loading stays false, so a later scroll may try
     * again.
     */
    private void request(int type) {
        if (listener != null) {
            loading = true;
            listener.refrishOrLoadMore(type);
        }
    }

    /**
     * Must be called before showData or showError, which use the adapter without a null check.
     */
    public QfPullRefreshRecycleView setAdapter(BaseQfDelegateAdapter adapter) {
        this.adapter = adapter;
        recyclerView.setAdapter(adapter);
        return this;
    }

    public QfPullRefreshRecycleView setLoadingView(LoadingView loadingView) {
        this.loadingView = loadingView;
        return this;
    }

    public QfPullRefreshRecycleView setEmptyText(String emptyText) {
        this.emptyText = emptyText;
        return this;
    }

    public QfPullRefreshRecycleView setLoadMoreEnabled(boolean loadMoreEnabled) {
        this.loadMoreEnabled = loadMoreEnabled;
        return this;
    }

    public QfPullRefreshRecycleView setOnFailedClickListener(OnFailedClickListener listener) {
        this.failedClickListener = listener;
        return this;
    }

    public void setOnRefreshOrLoadMoreListener(OnRefreshOrLoadMoreListener listener) {
        this.listener = listener;
    }

    public void setPullRefreshEnabled(boolean enabled) {
        swipeRefreshLayout.setEnabled(enabled);
    }

    public void setRefreshing(boolean refreshing) {
        swipeRefreshLayout.setRefreshing(refreshing);
    }

    /**
     * Called at the start of showData and showError; calling it alone also unblocks load-more.
     */
    public void finishRefresh() {
        loading = false;
        swipeRefreshLayout.setRefreshing(false);
    }

    public void addItemDecoration(RecyclerView.ItemDecoration decoration) {
        recyclerView.addItemDecoration(decoration);
    }

    public RecyclerView getRecycleView() {
        return recyclerView;
    }

    public VirtualLayoutManager getmLayoutManager() {
        return mLayoutManager;
    }

    public int getmPage() {
        return mPage;
    }

    public void resetPage() {
        mPage = 1;
    }

    // 一页数据：第一页替换，之后追加；空页之后不再加载
    public void showData(BaseEntity<ModuleDataEntity.DataEntity> entity) {
        finishRefresh();
        // Null entity, data or feed all count as zero items and are handled like an empty page.
        ModuleDataEntity.DataEntity data = entity == null ? null : entity.getData();
        List<?> feed = data == null ? null : data.getFeed();
        int count = feed == null ? 0 : feed.size();
        // Page 1 replaces the adapter's data; a null data entity leaves the old data in place.
        if (mPage == 1) {
            if (data != null) {
                adapter.setDataEntity(data);
            }
            // The empty page shows only when there are no feed items and the head is missing or
            // empty. A head with no feed still counts as content.
            if (count == 0 && (data == null || data.getHead() == null || data.getHead().isEmpty())) {
                if (loadingView != null) {
                    loadingView.showEmpty(emptyText);
                }
            } else if (loadingView != null) {
                loadingView.dismissLoadingView();
            }
        } else if (data != null) {
            adapter.addDataEntity(data);
        }
        // One empty page ends paging: the footer goes to NO_MORE, and the hasMoreData check can
        // then stop further loads.
        adapter.setFooterState(count > 0 && loadMoreEnabled ? FOOTER_MORE : FOOTER_NO_MORE);
        // Example: page 1 with 10 items moves mPage to 2, and page 2 with 0 items keeps it at 2
        // with the NO_MORE footer.
        if (count > 0) {
            mPage++;
        }
    }

    // 第一页失败整页显示失败（点了重试），之后的页失败显示在 footer
    public void showError(int code) {
        finishRefresh();
        // A failure on page 1 becomes a full-page failure only if a LoadingView was set; otherwise
        // it falls through to the footer.
        if (mPage == 1 && loadingView != null) {
            // Retry first shows the loading state, then hands off to failedClickListener if one is
            // set, or else re-requests page 1 directly.
            loadingView.showFailed(v -> {
                loadingView.showLoading();
                if (failedClickListener != null) {
                    failedClickListener.onFailedClick(TYPE_REFRESH);
                } else {
                    // mPage is still 1 here, because failures never advance it, so the retried
                    // answer replaces the list.
                    request(TYPE_REFRESH);
                }
            }, code);
        } else if (adapter != null) {
            // Later pages keep the items already loaded, and only the footer shows the error.
            adapter.setFooterState(FOOTER_ERROR);
        }
    }
}
