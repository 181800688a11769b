// 替代: 厂商基础库的 RecyclerViewMoreLoader（列表滚到离末尾 getPreloadCount 条以内时加载下一页）
package com.qianfanyun.base.wedgit.PreLoader;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import preload.LoadMoreCallback;

public class RecyclerViewMoreLoader extends RecyclerView.OnScrollListener {
    private final LoadMoreCallback callback;

    public RecyclerViewMoreLoader(LoadMoreCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        if (!(layoutManager instanceof LinearLayoutManager) || !callback.isEnabled() || callback.isLoading() || !callback.hasMore()) {
            return;
        }
        int last = ((LinearLayoutManager) layoutManager).findLastVisibleItemPosition();
        if (last >= layoutManager.getItemCount() - 1 - callback.getPreloadCount()) {
            callback.onLoadMore();
        }
    }
}
