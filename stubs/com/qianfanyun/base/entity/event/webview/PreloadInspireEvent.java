// 替代: 厂商库的 com.qianfanyun.base.entity.event.webview.PreloadInspireEvent（网页要预加载激励视频）
package com.qianfanyun.base.entity.event.webview;

public class PreloadInspireEvent {
    private String tag;
    private int type;
    private String jsCallbackName;

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getJsCallbackName() {
        return jsCallbackName;
    }

    public void setJsCallbackName(String jsCallbackName) {
        this.jsCallbackName = jsCallbackName;
    }
}
