// 替代: 厂商基础库的 preload.LoadMoreCallback（列表预加载：是否在加载、是否启用、是否还有更多、加载下一页、提前几条开始）
package preload;

public interface LoadMoreCallback {
    boolean isLoading();

    boolean isEnabled();

    boolean hasMore();

    void onLoadMore();

    int getPreloadCount();
}
