// 替代: 厂商基础库的 ContactsDetailEntity（通讯录里的一个联系人）
package com.qianfanyun.base.entity.chat;

public class ContactsDetailEntity {
    public int uid;
    public String nickname;
}
