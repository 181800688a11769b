// 替代: 厂商库的 com.qianfanyun.base.entity.event.webview.QfH5_jumpNewWebviewEvent（新开网页关闭后回调原页面）
package com.qianfanyun.base.entity.event.webview;

public class QfH5_jumpNewWebviewEvent {
    private String functionName;
    private String fromTag;

    public String getFunctionName() {
        return functionName;
    }

    public void setFunctionName(String functionName) {
        this.functionName = functionName;
    }

    public String getFromTag() {
        return fromTag;
    }

    public void setFromTag(String fromTag) {
        this.fromTag = fromTag;
    }
}
