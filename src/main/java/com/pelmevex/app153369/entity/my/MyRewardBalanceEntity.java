/*
 * One page of reward records in the BaseEntity wrapper; each record names the user, the amount and
 * the source it came from.
 */
package com.pelmevex.app153369.entity.my;

import com.pelmevex.app153369.base.retrofit.BaseEntity;

import java.util.List;

/**
 * 打赏明细的一页记录：sourcetype 1 帖子，2 动态，3 链接
 */
public class MyRewardBalanceEntity extends BaseEntity<List<MyRewardBalanceEntity.MyRewardBalanceData>> {

    public static class MyRewardBalanceData {
        public UserBean user;
        public String date;
        public String desc;
        public String amount;
        /**
         * A plain int with no range check; values outside the three listed kinds are stored as is.
         */
        public int sourcetype;
        public int sourceid;
        public String sourcelink;

        public UserBean getUser() {
            return user;
        }

        public String getDate() {
            return date;
        }

        public String getDesc() {
            return desc;
        }

        public String getAmount() {
            return amount;
        }

        public int getSourcetype() {
            return sourcetype;
        }

        public int getSourceid() {
            return sourceid;
        }

        public String getSourcelink() {
            return sourcelink;
        }
    }

    /**
     * Not the same class as LiveEntity.UserBean; it adds is_vip, an int flag that is 0 when unset.
     */
    public static class UserBean {
        public String username;
        public String avatar;
        public int is_vip;

        public String getUsername() {
            return username;
        }

        public String getAvatar() {
            return avatar;
        }

        public int getIs_vip() {
            return is_vip;
        }
    }
}
