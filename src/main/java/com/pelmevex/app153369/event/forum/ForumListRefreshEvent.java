/*
 * sortKey is fixed at construction. scrollToTop defaults to false and becomes true only through
 * setScrollToTop.
 */
package com.pelmevex.app153369.event.forum;

/**
 * 论坛首页刷新：sortKey 对应的列表刷新，scrollToTop 时先回到顶部
 */
public class ForumListRefreshEvent {
    private String sortKey;
    private boolean scrollToTop;

    public ForumListRefreshEvent(String sortKey) {
        this.sortKey = sortKey;
    }

    public void setScrollToTop(boolean scrollToTop) {
        this.scrollToTop = scrollToTop;
    }
}
