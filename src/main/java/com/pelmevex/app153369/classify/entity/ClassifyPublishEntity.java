/*
 * Wraps a publish-form response. ret and text sit beside data, and data holds a
 * ClassifyPublishBean with the notice, the parameters and the field lists. data stays null until
 * set.
 */
package com.pelmevex.app153369.classify.entity;

public class ClassifyPublishEntity {

    /**
     * data : {"fields_info":[],"params":{"category_name":"category_name","allow_top":"0","title":{"sep":"sep","field_ids":["0","0"]},"publish_payment":"0","publish_cost":"0"},"publish_notice":{"cost":"0","days":"0","notice":"提交订单表示您明确同意《信息推荐服务规则》，遵守本站相关要求，并愿意在此基础上分享您发布的所有信息。","tips":"1、支持发布房源等分类信息；\n2、推荐的信息视为广告，不得含有侵权/反动/色情/欺诈等信息；\n3、您所提交的信息可以多次推荐，多次发布。取消推荐后，信息将不在首页或版块首页显示。"}}
     * ret : 0
     * text : text
     */

    public ClassifyPublishBean data;
    /**
     * ret reads 0 when unset, which is the same value the sample shows.
     */
    public int ret;
    public String text;

    public ClassifyPublishBean getData() {
        return data;
    }

    public int getRet() {
        return ret;
    }

    public String getText() {
        return text;
    }

    public void setData(ClassifyPublishBean data) {
        this.data = data;
    }

    public void setRet(int ret) {
        this.ret = ret;
    }

    public void setText(String text) {
        this.text = text;
    }
}
