/*
 * The group profile sits in DataEntity.Group and is reached through getGroup and then the Group
 * getters. There are no setters, so values come only from direct field assignment, for example by
 * a JSON mapper.
 */
package com.pelmevex.app153369.entity.chat;

/**
 * 接口返回的数据（字段由用到它的页面补上）
 */
public class GroupInfoEntity {
    public static class DataEntity {
        public Group group;

        public Group getGroup() {
            return group;
        }

        /** 群资料：是否解散、是否满员、封面、名称、简介、人数、环信群 id */
        public static class Group {
            /**
             * The flags are ints, so callers test them against a number rather than reading a
             * boolean, and an absent value reads 0.
             */
            public int is_close;
            public int is_max;
            public String cover;
            public String name;
            public String desc;
            public int num;
            public String im_group_id;

            public int getIs_close() {
                return is_close;
            }

            public int getIs_max() {
                return is_max;
            }

            public String getCover() {
                return cover;
            }

            public String getName() {
                return name;
            }

            public String getDesc() {
                return desc;
            }

            public int getNum() {
                return num;
            }

            public String getIm_group_id() {
                return im_group_id;
            }
        }
    }
}
