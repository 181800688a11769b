/*
 * Carries, under a key, the sort type, sort order and filter type the page reported. All four are
 * fixed by the constructor, since the class has no setters.
 */
package com.pelmevex.app153369.event;

/**
 * 网页告知的回帖排序与筛选
 */
public class PageSortEvent {
    private String key;
    private int sortType;
    private int sortOrder;
    private int filterType;

    public PageSortEvent(String key, int sortType, int sortOrder, int filterType) {
        this.key = key;
        this.sortType = sortType;
        this.sortOrder = sortOrder;
        this.filterType = filterType;
    }

    public String getKey() {
        return key;
    }

    public int getSortType() {
        return sortType;
    }

    public int getSortOrder() {
        return sortOrder;
    }

    public int getFilterType() {
        return filterType;
    }
}
