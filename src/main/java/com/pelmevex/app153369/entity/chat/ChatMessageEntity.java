/*
 * The outer class only serves as a namespace for ChatMessageData, which is one mention entry with
 * public fields and getters.
 */
package com.pelmevex.app153369.entity.chat;

import java.util.List;

/**
 * "@我的"消息
 */
public class ChatMessageEntity {

    /** 一条：@我的人（id、昵称、头像、头像标签）、时间、内容、原帖图片或文字、跳转链接 */
    public static class ChatMessageData {
        /**
         * id and user_id are ints and read 0 when absent.
         */
        public int id;
        public int user_id;
        /**
         * The string fields start as empty strings, so reads are non-null unless something sets
         * them to null. user_badges has no default and may be null, so check it before iterating.
         */
        public String user_name = "";
        public String user_icon = "";
        public List<String> user_badges;
        public String created_at = "";
        public String content = "";
        public String img = "";
        public String img_text = "";
        public String direct = "";

        public int getId() {
            return id;
        }

        public int getUser_id() {
            return user_id;
        }

        public String getUser_name() {
            return user_name;
        }

        public String getUser_icon() {
            return user_icon;
        }

        public List<String> getUser_badges() {
            return user_badges;
        }

        public String getCreated_at() {
            return created_at;
        }

        public String getContent() {
            return content;
        }

        public String getImg() {
            return img;
        }

        public String getImg_text() {
            return img_text;
        }

        public String getDirect() {
            return direct;
        }
    }
}
