/*
 * Wraps the reply to a publish call. data holds an order id, a refresh flag, a need_check flag and
 * the id of the published info, alongside ret and text, and data is null until set.
 */
package com.pelmevex.app153369.classify.entity;

public class PublishCallBackEntity {

    /**
     * data : {"order_id":"0","get_new_refresh":"0","need_check":"0","info_id":"0"}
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
     * The sample writes all four values as strings, but here they are ints. An unset instance
     * reads 0 for each, so a missing value cannot be told apart from an explicit 0.
     */
    public static class DataBean {
        /**
         * order_id : 0
         * get_new_refresh : 0
         * need_check : 0
         * info_id : 0
         */

        public int order_id;
        /**
         * 是否允许刷新
         */
        public int get_new_refresh;
        /**
         * 是否需要验证 ， 0 不需要， 1 需要 验证
         */
        public int need_check;
        /**
         * 本次发布的信息id
         */
        public int info_id;

        public int getGet_new_refresh() {
            return get_new_refresh;
        }

        public int getInfo_id() {
            return info_id;
        }

        public int getNeed_check() {
            return need_check;
        }

        public int getOrder_id() {
            return order_id;
        }

        public void setGet_new_refresh(int get_new_refresh) {
            this.get_new_refresh = get_new_refresh;
        }

        public void setInfo_id(int info_id) {
            this.info_id = info_id;
        }

        public void setNeed_check(int need_check) {
            this.need_check = need_check;
        }

        public void setOrder_id(int order_id) {
            this.order_id = order_id;
        }
    }

}
