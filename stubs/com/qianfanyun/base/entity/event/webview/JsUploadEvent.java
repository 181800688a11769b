// 替代: 厂商库的 com.qianfanyun.base.entity.event.webview.JsUploadEvent（网页上传图片的结果）
package com.qianfanyun.base.entity.event.webview;

public class JsUploadEvent {
    private String tag;
    private String functionName;
    private int state;
    private String jsonUrls;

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

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public String getJsonUrls() {
        return jsonUrls;
    }

    public void setJsonUrls(String jsonUrls) {
        this.jsonUrls = jsonUrls;
    }
}
