// 替代: 厂商库的 com.qianfanyun.base.entity.event.forum.CustomForumReplyEvent（网页自定义回复发出后：回调名、回调参数(JSON)、是否匿名）
package com.qianfanyun.base.entity.event.forum;

public class CustomForumReplyEvent {
    private String tag;
    private String callbackName;
    private String callbackParams;
    private int anonymous;

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public String getCallbackName() {
        return callbackName;
    }

    public void setCallbackName(String callbackName) {
        this.callbackName = callbackName;
    }

    public String getCallbackParams() {
        return callbackParams;
    }

    public void setCallbackParams(String callbackParams) {
        this.callbackParams = callbackParams;
    }

    public int getAnonymous() {
        return anonymous;
    }

    public void setAnonymous(int anonymous) {
        this.anonymous = anonymous;
    }
}
