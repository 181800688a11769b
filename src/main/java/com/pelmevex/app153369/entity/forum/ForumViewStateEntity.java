/*
 * Bean for a saved reading position: a thread id, a vertical scroll offset and a type, with a
 * nullable Long id. save() hands the whole object to DbHelper's update, so the current field
 * values are what gets passed on.
 */
package com.pelmevex.app153369.entity.forum;

import db.DbHelper;

/**
 * 帖子的阅读位置（greenDAO 表 ForumViewStateEntityDao），每个 tid 一行。
 */
public class ForumViewStateEntity {
    private Long id;
    private int tid;
    private int scrollY;
    private int type;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public int getTid() {
        return tid;
    }

    public void setTid(int tid) {
        this.tid = tid;
    }

    public int getScrollY() {
        return scrollY;
    }

    public void setScrollY(int scrollY) {
        this.scrollY = scrollY;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    // 旧版页面直接保存
    public void save() {
        DbHelper.getInstance().update(this);
    }
}
