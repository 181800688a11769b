// 替代: 厂商库的 com.qianfanyun.base.entity.event.webview.QfH5_RefreshEvent（网页要求刷新）
package com.qianfanyun.base.entity.event.webview;

public class QfH5_RefreshEvent {
    private String tag;

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }
}
