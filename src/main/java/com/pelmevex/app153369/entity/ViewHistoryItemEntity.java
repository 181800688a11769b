/*
 * Bean for one browsing-history entry, keyed by a nullable Long id. It holds the viewed item's
 * type and id, a text snippet, reply and like counts, a time string and an author name. save()
 * hands the whole object to DbHelper's saveViewHistory, so every field should be set before it is
 * called.
 */
package com.pelmevex.app153369.entity;

import db.DbHelper;

/**
 * 浏览记录（greenDAO 表 ViewHistoryItemEntityDao）。type 1 为帖子，side_id 为帖子 tid。
 */
public class ViewHistoryItemEntity {
    private Long id;
    private int uid;
    private int type;
    private int side_id;
    private String content;
    /**
     * num_replay is a plain int count with no sentinel value, unlike num_like.
     */
    private int num_replay;
    // -1 表示不显示点赞数
    private int num_like;
    /**
     * time is a string and is stored as given, with no parsing.
     */
    private String time;
    private String user_name;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public int getUid() {
        return uid;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getSide_id() {
        return side_id;
    }

    public void setSide_id(int side_id) {
        this.side_id = side_id;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getNum_replay() {
        return num_replay;
    }

    public void setNum_replay(int num_replay) {
        this.num_replay = num_replay;
    }

    public int getNum_like() {
        return num_like;
    }

    public void setNum_like(int num_like) {
        this.num_like = num_like;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getUser_name() {
        return user_name;
    }

    public void setUser_name(String user_name) {
        this.user_name = user_name;
    }

    // 旧版页面直接保存
    public void save() {
        DbHelper.getInstance().saveViewHistory(this);
    }
}
