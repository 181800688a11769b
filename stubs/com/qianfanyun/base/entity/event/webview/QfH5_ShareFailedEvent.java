// 替代: 厂商库的 com.qianfanyun.base.entity.event.webview.QfH5_ShareFailedEvent（分享失败）
package com.qianfanyun.base.entity.event.webview;

public class QfH5_ShareFailedEvent {
    private String failedReason;

    public String getFailedReason() {
        return failedReason;
    }

    public void setFailedReason(String failedReason) {
        this.failedReason = failedReason;
    }
}
