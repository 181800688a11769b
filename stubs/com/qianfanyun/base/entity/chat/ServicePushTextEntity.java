// 替代: 厂商基础库的服务号文字推送（消息扩展 showData 的 JSON）
package com.qianfanyun.base.entity.chat;

public class ServicePushTextEntity {
    private String content;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
