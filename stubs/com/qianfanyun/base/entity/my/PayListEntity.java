// 替代: 厂商基础库的 PayListEntity（个人主页作品列表：作者信息）
package com.qianfanyun.base.entity.my;

public class PayListEntity {
    public static class DataEntity {
        public static class UserEntity {
            public int user_id;
            public String username;
            public String icon;
            public int post_num;

            public int getUser_id() {
                return user_id;
            }

            public String getUsername() {
                return username;
            }

            public String getIcon() {
                return icon;
            }

            public int getPost_num() {
                return post_num;
            }
        }
    }
}
