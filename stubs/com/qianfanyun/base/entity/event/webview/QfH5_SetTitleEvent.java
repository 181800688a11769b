// 替代: 厂商库的 com.qianfanyun.base.entity.event.webview.QfH5_SetTitleEvent（网页设置标题）
package com.qianfanyun.base.entity.event.webview;

public class QfH5_SetTitleEvent {
    private String tag;
    private String title;

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
