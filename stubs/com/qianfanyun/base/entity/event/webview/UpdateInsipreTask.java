// 替代: 厂商库的 com.qianfanyun.base.entity.event.webview.UpdateInsipreTask（回复任务有变化）
package com.qianfanyun.base.entity.event.webview;

public class UpdateInsipreTask {
    private String tag;

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }
}
