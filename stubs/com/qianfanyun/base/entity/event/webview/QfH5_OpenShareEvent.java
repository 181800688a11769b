// 替代: 厂商库的 com.qianfanyun.base.entity.event.webview.QfH5_OpenShareEvent（网页要直接分享到某平台（1-6））
package com.qianfanyun.base.entity.event.webview;

public class QfH5_OpenShareEvent {
    private String tag;
    private int platform;

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public int getPlatform() {
        return platform;
    }

    public void setPlatform(int platform) {
        this.platform = platform;
    }
}
