/*
 * The outer class has no members; PaiHiData holds one greeting as a private id and text with
 * getters and setters.
 */
package com.pelmevex.app153369.entity.pai;

/**
 * 接口返回的数据（字段由用到它的页面补上）
 */
public class PaiHiEntity {
    // 一句招呼语：id 即打招呼时的 notifytext_id
    public static class PaiHiData {
        private int id;
        private String text;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getText() {
            return text;
        }

        public void setText(String text) {
            this.text = text;
        }
    }
}
