/*
 * Serializable holder of the values gathered for a commit: category, top settings, a field string
 * and several ids. Every field is a primitive, a Long or a String. Defaults come from the field
 * initializers, since the class declares no constructor.
 */
package com.pelmevex.app153369.classify.entity;

import java.io.Serializable;

public class CommitResultEntity implements Serializable {

    /**
     * cid is a boxed Long, so unlike the int fields it can be null. getCid returns null until it
     * is set.
     */
    public Long cid;
    public int categoryId;
    /**
     * A fresh instance reads topType 1, location 1, position -1 and infoId -1. The other ints read
     * 0, and cid and fieldJson read null.
     */
    public int topType = 1;
    public int topDays;
    public int topCost;
    public int location = 1;
    /**
     * Field values are carried as a single String rather than as a list, and no parsing happens
     * here.
     */
    public String fieldJson;
    public int position = -1;
    public int groupId;
    public int infoId = -1;


    public int getCategoryId() {
        return categoryId;
    }

    public Long getCid() {
        return cid;
    }

    public String getFieldJson() {
        return fieldJson;
    }

    public int getGroupId() {
        return groupId;
    }

    public int getInfoId() {
        return infoId;
    }

    public int getLocation() {
        return location;
    }

    public int getPosition() {
        return position;
    }

    public int getTopCost() {
        return topCost;
    }

    public int getTopDays() {
        return topDays;
    }

    public int getTopType() {
        return topType;
    }


    public void setCategoryId(int categoryId) {
        this.categoryId = categoryId;
    }

    public void setCid(Long cid) {
        this.cid = cid;
    }

    public void setFieldJson(String fieldJson) {
        this.fieldJson = fieldJson;
    }

    public void setGroupId(int groupId) {
        this.groupId = groupId;
    }

    public void setInfoId(int infoId) {
        this.infoId = infoId;
    }

    public void setLocation(int location) {
        this.location = location;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void setTopCost(int topCost) {
        this.topCost = topCost;
    }

    public void setTopDays(int topDays) {
        this.topDays = topDays;
    }

    public void setTopType(int topType) {
        this.topType = topType;
    }
}
