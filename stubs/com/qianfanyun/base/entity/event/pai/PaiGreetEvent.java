// 替代: 厂商基础库的 com.qianfanyun.base.entity.event.pai.PaiGreetEvent（打招呼框选了一句：对方 uid、招呼语 id、打开框的页面 tag）
package com.qianfanyun.base.entity.event.pai;

public class PaiGreetEvent {
    private final int uid;
    private final int notifytext_id;
    private final String tag;

    public PaiGreetEvent(int uid, int notifytext_id, String tag) {
        this.uid = uid;
        this.notifytext_id = notifytext_id;
        this.tag = tag;
    }

    public int getUid() {
        return uid;
    }

    public int getNotifytext_id() {
        return notifytext_id;
    }

    public String getTag() {
        return tag;
    }
}
