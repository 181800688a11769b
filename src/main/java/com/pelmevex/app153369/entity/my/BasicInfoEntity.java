/*
 * Basic profile fields kept as public strings with plain accessors.
 */
package com.pelmevex.app153369.entity.my;

/**
 * 基本资料：昵称、头像、性别、生日
 */
public class BasicInfoEntity {
    public String nickname;
    /**
     * Holds the avatar value as given; nothing here checks it.
     */
    public String header;
    /**
     * Sex and birthday are strings, not enums or dates, so any format the source sends is stored
     * unchanged.
     */
    public String sex;
    public String birthday;

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getHeader() {
        return header;
    }

    public void setHeader(String header) {
        this.header = header;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }
}
