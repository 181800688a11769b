/*
 * Response wrapper with a ret status, a text message and a UserDataEntity payload; unlike
 * NoticeEntity, getText returns null as it is when no text was set.
 */
package com.pelmevex.app153369.entity;

import com.pelmevex.app153369.entity.UserDataEntity;

public class UsersEntity {
    private UserDataEntity data;
    private int ret;
    private String text;

    public UserDataEntity getData() {
        return data;
    }

    public int getRet() {
        return ret;
    }

    public String getText() {
        return text;
    }

    public void setData(UserDataEntity data) {
        this.data = data;
    }

    public void setRet(int ret) {
        this.ret = ret;
    }

    public void setText(String text) {
        this.text = text;
    }
}
