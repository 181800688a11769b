// 替代: 厂商库的 com.qianfanyun.base.entity.event.webview.CusShareEvent（网页给出的自定义分享项）
package com.qianfanyun.base.entity.event.webview;

public class CusShareEvent {
    private java.util.List<com.qianfanyun.base.entity.CusShareEntity> list;

    public java.util.List<com.qianfanyun.base.entity.CusShareEntity> getList() {
        return list;
    }

    public void setList(java.util.List<com.qianfanyun.base.entity.CusShareEntity> list) {
        this.list = list;
    }
}
