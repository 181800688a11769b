// 替代: 厂商基础库的服务号模板推送（消息扩展 showData 的 JSON；setting 的项由模板列表适配器读取）
package com.qianfanyun.base.entity.chat;

import com.alibaba.fastjson.JSONObject;

import java.util.List;

public class ServicePushTemplateEntity {
    private String title;
    private String date;
    private String content;
    private String url;
    private List<JSONObject> setting;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public List<JSONObject> getSetting() {
        return setting;
    }

    public void setSetting(List<JSONObject> setting) {
        this.setting = setting;
    }
}
