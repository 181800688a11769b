/*
 * Wraps a response whose data is a plain list of strings, alongside ret and text. data stays null
 * until set, so a caller must handle null apart from an empty list.
 */
package com.pelmevex.app153369.classify.entity;

import java.util.List;

public class FuzzySearchEntity {

    /**
     * data : ["分类整合接口开发","分类详情页开发","分类发布（发布中）","分类详情页（已结束-正常信息，已过期，已售出）","我的分类信息列表"]
     * ret : 0
     * text : text
     */

    public int ret;
    public String text;
    public List<String> data;

    public List<String> getData() {
        return data;
    }

    public int getRet() {
        return ret;
    }

    public String getText() {
        return text;
    }

    public void setData(List<String> data) {
        this.data = data;
    }

    public void setRet(int ret) {
        this.ret = ret;
    }

    public void setText(String text) {
        this.text = text;
    }
}
