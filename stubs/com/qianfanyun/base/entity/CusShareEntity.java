// 替代: 厂商基础库的 CusShareEntity（网页给出的一个自定义分享项）
package com.qianfanyun.base.entity;

public class CusShareEntity {
    private String title;
    private String icon;
    private String url;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
