/*
 * Response with a ret status, a text message and a data object carrying a number and a txt string.
 */
package com.pelmevex.app153369.entity;

public class NoticeEntity {
    private NoticeEntityData data;
    private int ret;
    private String text;

    public NoticeEntityData getData() {
        return data;
    }

    public int getRet() {
        return ret;
    }

    public String getText() {
        // Null text comes back as an empty string so callers can show or concatenate it directly;
        // the field itself stays null.
        return text==null?"":text;
    }

    public void setData(NoticeEntityData data) {
        this.data = data;
    }

    public void setRet(int ret) {
        this.ret = ret;
    }

    public void setText(String text) {
        this.text = text;
    }

    public static class NoticeEntityData{
        private int number;
        private String txt;

        public int getNumber() {
            return number;
        }

        /**
         * Same null-to-empty rule as getText; getNumber gives 0 when never set.
         */
        public String getTxt() {
            return txt==null?"":txt;
        }

        public void setNumber(int number) {
            this.number = number;
        }

        public void setTxt(String txt) {
            this.txt = txt;
        }
    }
}
