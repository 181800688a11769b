/*
 * Wraps a limit-check result. data holds two int statuses, open_category_status and
 * overate_status, each paired with a text field, alongside ret and text. data is null until set.
 */
package com.pelmevex.app153369.classify.entity;

public class PublishLimitEntity {

    /**
     * data : {"open_category_status":"0","overate_status":"0","open_category_text":"open_category_text","overate_text":"删除常用城市"}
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
     * The fields pair up, open_category_status with open_category_text and overate_status with
     * overate_text. The statuses read 0 when unset and the texts read null, the same as the
     * sample's status values of 0.
     */
    public static class DataBean {
        /**
         * open_category_status : 0
         * overate_status : 0
         * open_category_text : open_category_text
         * overate_text : 删除常用城市
         */

        public int open_category_status;
        public int overate_status;
        public String open_category_text;
        public String overate_text;

        public int getOpen_category_status() {
            return open_category_status;
        }

        public String getOpen_category_text() {
            return open_category_text;
        }

        public int getOverate_status() {
            return overate_status;
        }

        public String getOverate_text() {
            return overate_text;
        }

        public void setOpen_category_status(int open_category_status) {
            this.open_category_status = open_category_status;
        }

        public void setOpen_category_text(String open_category_text) {
            this.open_category_text = open_category_text;
        }

        public void setOverate_status(int overate_status) {
            this.overate_status = overate_status;
        }

        public void setOverate_text(String overate_text) {
            this.overate_text = overate_text;
        }
    }
}
