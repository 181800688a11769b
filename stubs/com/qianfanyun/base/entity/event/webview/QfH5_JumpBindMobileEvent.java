// 替代: 厂商库的 com.qianfanyun.base.entity.event.webview.QfH5_JumpBindMobileEvent（绑定手机结果交回网页）
package com.qianfanyun.base.entity.event.webview;

public class QfH5_JumpBindMobileEvent {
    private String tag;
    private String functionName;
    private boolean bindSuccess;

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

    public boolean isBindSuccess() {
        return bindSuccess;
    }

    public void setBindSuccess(boolean bindSuccess) {
        this.bindSuccess = bindSuccess;
    }
}
