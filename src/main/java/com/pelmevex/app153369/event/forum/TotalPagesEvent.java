/*
 * Carries, under a key, the totalPages and likeCount the page reported. The constructor sets all
 * three fields and no setter changes them afterwards.
 */
package com.pelmevex.app153369.event.forum;

/**
 * 网页告知的总页数与点赞数
 */
public class TotalPagesEvent {
    private String key;
    private int totalPages;
    private int likeCount;

    public TotalPagesEvent(String key, int totalPages, int likeCount) {
        this.key = key;
        this.totalPages = totalPages;
        this.likeCount = likeCount;
    }

    public String getKey() {
        return key;
    }

    public int getTotalPages() {
        return totalPages;
    }

    public int getLikeCount() {
        return likeCount;
    }
}
