/*
 * Holds one entry of a meet list, made of a record number and a nested UserData with the other
 * person's profile, plus ListData, which wraps one page of entries together with an int flag. All
 * fields are public and are read back through plain getters, and nothing is computed. Field names
 * match the snake_case keys the values are filled from.
 */
package com.pelmevex.app153369.entity;

import java.util.List;

/**
 * 我的邂逅的一条记录：id 为记录号（删除用），data 为对方的资料
 */
public class MeetRecordListUserEntity {
    public int id;
    public UserData data;

    public int getId() {
        return id;
    }

    public UserData getData() {
        return data;
    }

    public static class UserData {
        public String user_id;
        public String username;
        public String avatar;
        public String age;
        public String height;
        public String education;
        public String last_login;
        /**
         * gender, is_vip and is_online stay as int flags, while age and height are kept as
         * strings, so no unit or numeric conversion happens here.
         */
        public int gender;
        public int is_vip;
        public int is_online;

        public String getUser_id() {
            return user_id;
        }

        public String getUsername() {
            return username;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getAge() {
            return age;
        }

        public String getHeight() {
            return height;
        }

        public String getEducation() {
            return education;
        }

        public String getLast_login() {
            return last_login;
        }

        public int getGender() {
            return gender;
        }

        /**
         * This getter is named after the field rather than getIs_vip, so bean-style introspection
         * does not treat it as a property. The same applies to is_online().
         */
        public int is_vip() {
            return is_vip;
        }

        public int is_online() {
            return is_online;
        }
    }

    // 一页记录；meet_type 1 为可直接发消息
    public static class ListData {
        public List<MeetRecordListUserEntity> list;
        public int meet_type;
    }
}
