// 替代: 厂商库的 com.qianfanyun.base.entity.event.webview.PostThreadEvent（网页给出发帖结果的回调名）
package com.qianfanyun.base.entity.event.webview;

public class PostThreadEvent {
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
