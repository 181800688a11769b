// 替代: 厂商库的 com.qianfanyun.base.entity.event.webview.QfH5_AddressEvent（网页选地址结果）
package com.qianfanyun.base.entity.event.webview;

public class QfH5_AddressEvent {
    private String tag;
    private String functionName;
    private String id;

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

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
