/*
 * Only a namespace for DataEntity, one service entry with public id, name and icon fields and no
 * accessors.
 */
package com.pelmevex.app153369.entity.chat;

/**
 * 接口返回的数据（字段由用到它的页面补上）
 */
public class EnterServiceListEntity {
    public static class DataEntity {
        // 服务号 id、名称、头像
        public int id;
        public String name;
        public String icon;
    }
}
