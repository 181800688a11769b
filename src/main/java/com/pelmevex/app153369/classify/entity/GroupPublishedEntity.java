/*
 * Wraps a response carrying one GroupInfoEntity and a next value, alongside ret and text. data is
 * null until set.
 */
package com.pelmevex.app153369.classify.entity;

public class GroupPublishedEntity {

    /**
     * data : {"group":{"group_id":"1","direct":"push","id_in_category":"91","group_name":"免费条","name_in_category":"name_in_category"},"next":"1"}
     * ret : 0
     * text : text
     */

    public DataBean data;
    public int ret;
    public String text;

    public DataBean getData() {
        return data;
    }

    public int getRet() {
        return ret;
    }

    public String getText() {
        return text;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public void setRet(int ret) {
        this.ret = ret;
    }

    public void setText(String text) {
        this.text = text;
    }

    /**
     * group stays null until set.
     */
    public static class DataBean {
        /**
         * group : {"group_id":"1","direct":"push","id_in_category":"91","group_name":"免费条","name_in_category":"name_in_category"}
         * next : 1
         */

        public GroupInfoEntity group;
        /**
         * next is an int, 1 in the sample; it is passed through unchanged and an unset instance
         * reads 0.
         */
        public int next;

        public GroupInfoEntity getGroup() {
            return group;
        }

        public int getNext() {
            return next;
        }

        public void setGroup(GroupInfoEntity group) {
            this.group = group;
        }

        public void setNext(int next) {
            this.next = next;
        }
    }
}
