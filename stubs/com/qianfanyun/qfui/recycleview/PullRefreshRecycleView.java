// 替代: 厂商 UI 库的 com.qianfanyun.qfui.recycleview.PullRefreshRecycleView
// （下拉刷新 + 滑到底加载下一页的列表；页码从 1 起，loadData 收到满页才翻页）
package com.qianfanyun.qfui.recycleview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.qianfanyun.qfui.recycleview.adapter.BaseQuickAdapter;

import java.util.List;

public class PullRefreshRecycleView extends FrameLayout {

    // 要第 page 页，每页 pageSize 条
    public interface OnPageRequestListener {
        void onRequest(int page, int pageSize);
    }

    private final SwipeRefreshLayout refreshLayout;
    private final RecyclerView recyclerView;
    private BaseQuickAdapter adapter;
    private OnPageRequestListener listener;
    private int mPage = 1;
    private int mPageSize = 10;
    private boolean hasMore = true;
    private boolean loading;
    private boolean loadMoreEnabled = true;

    public PullRefreshRecycleView(Context context) {
        this(context, null);
    }

    public PullRefreshRecycleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        refreshLayout = new SwipeRefreshLayout(context);
        recyclerView = new RecyclerView(context);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        refreshLayout.addView(recyclerView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        addView(refreshLayout, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        refreshLayout.setOnRefreshListener(this::refresh);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView view, int dx, int dy) {
                if (dy > 0 && !view.canScrollVertically(1) && loadMoreEnabled && hasMore && !loading && listener != null) {
                    loading = true;
                    listener.onRequest(mPage, mPageSize);
                }
            }
        });
    }

    public void setAdapter(BaseQuickAdapter adapter) {
        setAdapter(adapter, null);
    }

    public void setAdapter(BaseQuickAdapter adapter, OnPageRequestListener listener) {
        this.adapter = adapter;
        this.listener = listener;
        recyclerView.setAdapter(adapter);
    }

    // 自己管数据的 adapter（如 vlayout 的 DelegateAdapter 配它的 VirtualLayoutManager）：列表只管下拉刷新、
    // 滑到底要下一页，调用方把一页放进 adapter 后用 loadFinish 告知条数
    public void setAdapter(RecyclerView.LayoutManager layoutManager, RecyclerView.Adapter<?> adapter, OnPageRequestListener listener) {
        this.adapter = null;
        this.listener = listener;
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
    }

    public PullRefreshRecycleView bindAdapter(BaseQuickAdapter adapter) {
        setAdapter(adapter);
        return this;
    }

    public PullRefreshRecycleView setPullRefreshEnabled(boolean enabled) {
        refreshLayout.setEnabled(enabled);
        return this;
    }

    public PullRefreshRecycleView setLoadMoreEnabled(boolean enabled) {
        loadMoreEnabled = enabled;
        return this;
    }

    public RecyclerView getRecycleView() {
        return recyclerView;
    }

    public void addItemDecoration(RecyclerView.ItemDecoration decoration) {
        recyclerView.addItemDecoration(decoration);
    }

    public void setmPageSize(int pageSize) {
        mPageSize = pageSize;
    }

    public int getmPage() {
        return mPage;
    }

    public void resetPage() {
        mPage = 1;
        hasMore = true;
    }

    // 回到第一页并收起刷新圈
    public void resetState() {
        resetPage();
        loading = false;
        refreshLayout.setRefreshing(false);
    }

    // 一页数据：第一页替换，之后追加；不满一页说明没有更多了
    @SuppressWarnings("unchecked")
    public void loadData(List list) {
        if (mPage == 1) {
            adapter.setNewData(list);
        } else {
            adapter.addData(list);
        }
        loadFinish(list.size());
    }

    // 这一页的 count 条已在 adapter 里：不满一页说明没有更多了
    public void loadFinish(int count) {
        hasMore = count >= mPageSize;
        if (hasMore) {
            mPage++;
        }
        loading = false;
        refreshLayout.setRefreshing(false);
    }

    @SuppressWarnings("unchecked")
    public void setData(List list) {
        adapter.setNewData(list);
        loading = false;
        refreshLayout.setRefreshing(false);
    }

    public void loadMoreFailed() {
        loading = false;
        refreshLayout.setRefreshing(false);
    }

    public void notifyDataSetChanged() {
        adapter.notifyDataSetChanged();
        refreshLayout.setRefreshing(false);
    }

    public void startRefresh() {
        refreshLayout.setRefreshing(true);
    }

    // 从第一页重新要
    public void refresh() {
        resetPage();
        if (listener != null) {
            loading = true;
            listener.onRequest(mPage, mPageSize);
        } else {
            refreshLayout.setRefreshing(false);
        }
    }
}
