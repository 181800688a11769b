/*
 * Recommended people for the friend feature; the outer class is empty and each
 * PaiFriendRecommendData is one person with read-only getters.
 */
package com.pelmevex.app153369.entity.pai;

/**
 * 交友推荐的人：头像（avatar_type 2 为视频头像）、有无语音介绍、年龄、身高、距离、被喜欢次数
 */
public class PaiFriendRecommendEntity {

    public static class PaiFriendRecommendData {
        public int user_id;
        public String user_name;
        public String avatar;
        public int avatar_type;
        /**
         * An int flag rather than a boolean, 0 when unset.
         */
        public int have_audio;
        /**
         * Age, height, distance and like count are strings, stored as sent with no units added
         * here.
         */
        public String age;
        public String height;
        public String distance;
        public String like_times_total;

        public int getUser_id() {
            return user_id;
        }

        public String getUser_name() {
            return user_name;
        }

        public String getAvatar() {
            return avatar;
        }

        public int getAvatar_type() {
            return avatar_type;
        }

        public int getHave_audio() {
            return have_audio;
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

        public String getLike_times_total() {
            return like_times_total;
        }
    }
}
