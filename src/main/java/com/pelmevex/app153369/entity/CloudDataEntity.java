/*
 * Response shape with a ret status, a text message and a data object that carries only a link
 * string.
 */
package com.pelmevex.app153369.entity;

import java.io.Serializable;

public class CloudDataEntity implements Serializable{

    private int ret;
    private String text;
    private DataEntity data;

    public int getRet() {
        return ret;
    }

    public void setRet(int ret) {
        this.ret = ret;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public DataEntity getData() {
        return data;
    }

    public void setData(DataEntity data) {
        this.data = data;
    }

    /**
     * getData() returns null when no data was set, so callers must check it before calling
     * getLink().
     */
    public static class DataEntity implements Serializable{

        private String link;

        public String getLink() {
            return link;
        }

        public void setLink(String link) {
            this.link = link;
        }
    }
}
