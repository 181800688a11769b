// 替代: 厂商库的 com.qianfanyun.base.entity.event.webview.QfH5_SetOutOpenEvent（网页隐藏“浏览器打开”）
package com.qianfanyun.base.entity.event.webview;

public class QfH5_SetOutOpenEvent {
    private String tag;
    private int hideOut;

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public int getHideOut() {
        return hideOut;
    }

    public void setHideOut(int hideOut) {
        this.hideOut = hideOut;
    }
}
