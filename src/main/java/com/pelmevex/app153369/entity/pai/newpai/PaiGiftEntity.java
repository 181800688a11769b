/*
 * Holds gift data for a pai post: a format code, a gift count, a prompt text and the users list.
 * gift_num is stored on its own, and nothing here ties it to the size of users, so updating one
 * leaves the other unchanged.
 */
package com.pelmevex.app153369.entity.pai.newpai;

import com.pelmevex.app153369.entity.common.CommonUserEntity;

import java.util.List;

public class PaiGiftEntity {

    public int           format;
    public int           gift_num;
    public String        gift_beg_txt;
    public List<CommonUserEntity> users;

    public int getFormat() {
        return format;
    }

    public void setFormat(int format) {
        this.format = format;
    }

    public int getGift_num() {
        return gift_num;
    }

    public void setGift_num(int gift_num) {
        this.gift_num = gift_num;
    }

    public String getGift_beg_txt() {
        return gift_beg_txt;
    }

    public void setGift_beg_txt(String gift_beg_txt) {
        this.gift_beg_txt = gift_beg_txt;
    }

    public List<CommonUserEntity> getUsers() {
        return users;
    }

    public void setUsers(List<CommonUserEntity> users) {
        this.users = users;
    }
}
