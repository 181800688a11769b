// 替代: 厂商库的 com.qianfanyun.base.entity.event.webview.QfH5_OpenShareDialogEvent（网页要打开分享面板）
package com.qianfanyun.base.entity.event.webview;

public class QfH5_OpenShareDialogEvent {
    private String tag;

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }
}
