/*
 * Holds a tag and a page number, both filled through setters; page reads 0 until set.
 */
package com.pelmevex.app153369.event.forum;

/**
 * 网页滚到的页码
 */
public class PageChangeEvent {
    private String tag;
    private int page;

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }
}
