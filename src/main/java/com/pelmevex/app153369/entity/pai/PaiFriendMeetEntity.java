/*
 * Cards for the meet feature: the outer class is empty, PaiFriendMeetData holds one page in list,
 * and each PaiFriendMeetList is one person.
 */
package com.pelmevex.app153369.entity.pai;

import java.util.List;

/**
 * “遇见”的卡片：一页的人（头像 user_avatar_type 2 为视频头像）
 */
public class PaiFriendMeetEntity {

    public static class PaiFriendMeetData {
        public List<PaiFriendMeetList> list;

        public static class PaiFriendMeetList {
            public String user_name;
            public String user_avatar;
            /**
             * An int code telling how to read user_avatar; 0 when unset.
             */
            public int user_avatar_type;
            /**
             * Age, height, distance and like count are all strings, so they pass through as text
             * with no units or arithmetic here.
             */
            public String age;
            public String height;
            public String distance;
            public String constellation;
            public String like_times_total;

            public String getUser_name() {
                return user_name;
            }

            public String getUser_avatar() {
                return user_avatar;
            }

            public int getUser_avatar_type() {
                return user_avatar_type;
            }

            public String getAge() {
                return age;
            }

            public String getHeight() {
                return height;
            }

            public String getDistance() {
                return distance;
            }

            public String getConstellation() {
                return constellation;
            }

            public String getLike_times_total() {
                return like_times_total;
            }
        }
    }
}
