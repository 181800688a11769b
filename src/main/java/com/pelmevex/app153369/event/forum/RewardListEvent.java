/*
 * Holds four strings passed from a web page for the reward list: a tag, user, money and
 * typeHeader. Each has its own getter and setter, and money is kept as text with no parsing to a
 * number here.
 */
package com.pelmevex.app153369.event.forum;

/**
 * 网页里点打赏列表
 */
public class RewardListEvent {
    private String tag;
    private String user;
    private String money;
    private String typeHeader;

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public String getUser() {
        return user;
    }

    public void setUser(String user) {
        this.user = user;
    }

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public String getTypeHeader() {
        return typeHeader;
    }

    public void setTypeHeader(String typeHeader) {
        this.typeHeader = typeHeader;
    }
}
