/*
 * Wraps a response whose data holds an addLog string, an is_collected flag, an int done and a
 * noMore flag, beside ret and text. data stays null until set.
 */
package com.pelmevex.app153369.classify.entity;

public class MyClassifyResultEntity {

    /**
     * data : {"addLog":"text","is_collected":true,"done":"0","noMore":"true"}
     * ret : 0
     * text : text
     */

    public int ret;
    public String text;
    public DataBean data;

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
     * The sample writes done as "0" and noMore as "true", but the fields are int and boolean. An
     * unset instance reads null, false, 0 and false.
     */
    public static class DataBean {
        /**
         * addLog : text
         * is_collected : true
         * done : 0
         * noMore : true
         */

        public String addLog;
        public boolean is_collected;
        public int done;
        public boolean noMore;

        public String getAddLog() {
            return addLog;
        }

        public int getDone() {
            return done;
        }

        /**
         * The boolean getter is named isIs_collected: it adds the is prefix to the field name
         * is_collected.
         */
        public boolean isIs_collected() {
            return is_collected;
        }

        public boolean isNoMore() {
            return noMore;
        }

        public void setAddLog(String addLog) {
            this.addLog = addLog;
        }

        public void setDone(int done) {
            this.done = done;
        }

        public void setIs_collected(boolean is_collected) {
            this.is_collected = is_collected;
        }

        public void setNoMore(boolean noMore) {
            this.noMore = noMore;
        }
    }
}
