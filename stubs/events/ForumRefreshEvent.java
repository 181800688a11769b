// 替代: 厂商基础库的事件 events.ForumRefreshEvent（版块页下拉刷新，tab_id 的列表跟着刷新）
package events;

public class ForumRefreshEvent {
    private int tabId;
    // 选了排序方式时为它的 id，否则 -1
    private int sortId = -1;

    public int getSortId() {
        return sortId;
    }

    public void setSortId(int sortId) {
        this.sortId = sortId;
    }

    public int getTabId() {
        return tabId;
    }

    public void setTabId(int tabId) {
        this.tabId = tabId;
    }
}
