// 替代: 厂商库的 com.qianfanyun.base.entity.event.webview.QfH5_SetShareWordEvent（网页设置分享口令）
package com.qianfanyun.base.entity.event.webview;

public class QfH5_SetShareWordEvent {
    private String tag;
    private String word;
    private String jsCallbackName;

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public String getWord() {
        return word;
    }

    public void setWord(String word) {
        this.word = word;
    }

    public String getJsCallbackName() {
        return jsCallbackName;
    }

    public void setJsCallbackName(String jsCallbackName) {
        this.jsCallbackName = jsCallbackName;
    }
}
