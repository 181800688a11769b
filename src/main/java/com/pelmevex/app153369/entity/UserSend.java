/*
 * Plain bean for the current user's own row in a ranking: rank, avatar and username. rank is held
 * as a String, so here it is only shown as given and is never compared or sorted numerically.
 */
package com.pelmevex.app153369.entity;

/**
 * 人气榜里自己的一行：排名、头像、昵称
 */
public class UserSend {
    private String rank;
    private String avatar;
    private String username;

    public String getRank() {
        return rank;
    }

    public void setRank(String rank) {
        this.rank = rank;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }
}
