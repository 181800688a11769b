/*
 * Wraps a list of BlackUser entries; list stays null until assigned.
 */
package com.pelmevex.app153369.entity;

import java.util.List;

/**
 * 接口返回的数据（字段由用到它的页面补上）
 */
public class MeetBlackListEntity {
    public List<BlackUser> list;

    // 黑名单里的一个人
    public static class BlackUser {
        /**
         * user_id is a primitive int, so it reads 0 when unset.
         */
        public int user_id;
        public String username;
        public String avatar;
    }
}
