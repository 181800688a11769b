/*
 * Wraps an unsale response. It holds ret, text and a DataBean whose only value is the int on_sale.
 */
package com.pelmevex.app153369.classify.entity;

public class ClassifyUnsaleEntity {

    /**
     * data : {"on_sale":0}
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
     * Holds only on_sale. The sample shows 0, and an unset instance also reads 0, so the two cases
     * cannot be told apart.
     */
    public static class DataBean {
        /**
         * on_sale : 0
         */

        public int on_sale;

        public int getOn_sale() {
            return on_sale;
        }

        public void setOn_sale(int on_sale) {
            this.on_sale = on_sale;
        }
    }
}
