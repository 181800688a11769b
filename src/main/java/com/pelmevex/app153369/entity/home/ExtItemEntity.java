/*
 * Holds the chat partner as a nested ChatInfo, plus three int values about the logged-in user's
 * chat access, each with a plain getter and setter. chat_info has no default, so it may be null
 * and callers of getChat_info must check it.
 */
package com.pelmevex.app153369.entity.home;

/**
 * 交友主页的聊天信息：对方（chat_info），我是否会员（login_vip），是否已解锁聊天，剩余解锁卡数
 */
public class ExtItemEntity {
    private ChatInfo chat_info;
    private int login_vip;
    private int chat_unlock;
    /**
     * chat_unlock_card is a plain int count, and the setter stores any value it is passed.
     */
    private int chat_unlock_card;

    public ChatInfo getChat_info() {
        return chat_info;
    }

    public void setChat_info(ChatInfo chat_info) {
        this.chat_info = chat_info;
    }

    public int getLogin_vip() {
        return login_vip;
    }

    public void setLogin_vip(int login_vip) {
        this.login_vip = login_vip;
    }

    public int getChat_unlock() {
        return chat_unlock;
    }

    public void setChat_unlock(int chat_unlock) {
        this.chat_unlock = chat_unlock;
    }

    public int getChat_unlock_card() {
        return chat_unlock_card;
    }

    public void setChat_unlock_card(int chat_unlock_card) {
        this.chat_unlock_card = chat_unlock_card;
    }

    /**
     * ChatInfo keeps user_id as a String, matching DatingHomeHeaderEntity.
     */
    public static class ChatInfo {
        private String user_id;
        private String username;
        private String avatar;

        public String getUser_id() {
            return user_id;
        }

        public void setUser_id(String user_id) {
            this.user_id = user_id;
        }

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
