/*
 * data holds a ContactsDataEntity with two lists of ContactsDetailEntity, each entry being a uid,
 * a nickname and an avatar. Both lists start as empty ArrayLists, so a new instance iterates over
 * zero entries without a null check.
 */
package com.pelmevex.app153369.entity.chat;

import java.util.ArrayList;
import java.util.List;

/**
 * 通讯录：置顶联系人（fixed）与其余联系人（list）
 */
public class ResultContactsEntity {
    /**
     * data itself has no default and may be null.
     */
    public ContactsDataEntity data;

    public ContactsDataEntity getData() {
        return data;
    }

    public void setData(ContactsDataEntity data) {
        this.data = data;
    }

    public static class ContactsDataEntity {
        /**
         * The empty defaults only hold while the fields are not overwritten. setFixed and setList
         * accept null, and so does a mapper writing an explicit null, which would undo the
         * default.
         */
        public List<ContactsDetailEntity> fixed = new ArrayList<>();
        public List<ContactsDetailEntity> list = new ArrayList<>();

        public List<ContactsDetailEntity> getFixed() {
            return fixed;
        }

        public void setFixed(List<ContactsDetailEntity> fixed) {
            this.fixed = fixed;
        }

        public List<ContactsDetailEntity> getList() {
            return list;
        }

        public void setList(List<ContactsDetailEntity> list) {
            this.list = list;
        }
    }

    public static class ContactsDetailEntity {
        public int uid;
        public String nickname;
        public String avatar;

        public int getUid() {
            return uid;
        }

        public void setUid(int uid) {
            this.uid = uid;
        }

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }
    }
}
