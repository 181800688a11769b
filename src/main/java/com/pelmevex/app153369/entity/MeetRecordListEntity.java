/*
 * One record holding a user holder and two description strings.
 */
package com.pelmevex.app153369.entity;

import com.pelmevex.app153369.entity.home.DatingHomeHeaderEntity;

/**
 * 交友足迹的一条记录：来访者资料、来访次数和最近来访
 */
public class MeetRecordListEntity {
    public UserEntity user;
    public String times_desc;
    public String last_access_desc;

    public static class UserEntity {
        /**
         * The profile sits one level down and is reached as user.data; either may be null.
         */
        public DatingHomeHeaderEntity data;
    }
}
