/*
 * Data for one live broadcast with private fields and plain accessors; the nested UserBean holds
 * the host's name and avatar.
 */
package com.pelmevex.app153369.entity.live;

/**
 * 一场直播：开播时返回 live_id 和主播，结束时返回收到的礼物数和主播的直播场数
 */
public class LiveEntity {
    private int live_id;
    private UserBean user;
    /**
     * gift_num is a String while live_num is an int, so gift counts pass through as text with no
     * numeric parsing here.
     */
    private String gift_num;
    private int live_num;

    public int getLive_id() {
        return live_id;
    }

    public void setLive_id(int live_id) {
        this.live_id = live_id;
    }

    public UserBean getUser() {
        return user;
    }

    public void setUser(UserBean user) {
        this.user = user;
    }

    public String getGift_num() {
        return gift_num;
    }

    public void setGift_num(String gift_num) {
        this.gift_num = gift_num;
    }

    public int getLive_num() {
        return live_num;
    }

    public void setLive_num(int live_num) {
        this.live_num = live_num;
    }

    /**
     * Static nested type, so it can be built on its own without a LiveEntity.
     */
    public static class UserBean {
        private String username;
        private String avatar;

        public String getUsername() {
            return username;
        }

        public void setUsername(String username) {
            this.username = username;
        }

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }
    }
}
