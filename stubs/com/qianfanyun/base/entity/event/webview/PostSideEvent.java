// 替代: 厂商库的 com.qianfanyun.base.entity.event.webview.PostSideEvent（网页给出本地圈发布结果的回调名）
package com.qianfanyun.base.entity.event.webview;

public class PostSideEvent {
    private String tag;
    private String functionName;

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public String getFunctionName() {
        return functionName;
    }

    public void setFunctionName(String functionName) {
        this.functionName = functionName;
    }
}
