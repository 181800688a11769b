/*
 * Holds one reply: its text, a time kept as a string, an id and a type, the replying user, a
 * target user and a gift attachment, each with a getter and setter over the public field.
 */
package com.pelmevex.app153369.entity.pai.newpai;

import com.pelmevex.app153369.entity.common.CommonAttachEntity;
import com.pelmevex.app153369.entity.common.CommonUserEntity;

public class PaiReplyEntity {

    public String content;
    /**
     * The time stays a string; nothing here parses or validates it.
     */
    public String time;
    public int    id;
    public int    type;
    public CommonUserEntity user;
    /**
     * Null until set, so check it before reading its fields.
     */
    public CommonUserEntity to_user;
    public CommonAttachEntity     gift;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public CommonUserEntity getUser() {
        return user;
    }

    public void setUser(CommonUserEntity user) {
        this.user = user;
    }

    public CommonUserEntity getTo_user() {
        return to_user;
    }

    public void setTo_user(CommonUserEntity to_user) {
        this.to_user = to_user;
    }

    public CommonAttachEntity getGift() {
        return gift;
    }

    public void setGift(CommonAttachEntity gift) {
        this.gift = gift;
    }
}
