// 替代: 厂商库的 com.qianfanyun.base.entity.event.webview.QfH5_ShareSuccessEvent（分享成功（平台））
package com.qianfanyun.base.entity.event.webview;

public class QfH5_ShareSuccessEvent {
    private int platType;

    public int getPlatType() {
        return platType;
    }

    public void setPlatType(int platType) {
        this.platType = platType;
    }
}
