// 替代: 厂商库的 com.qianfanyun.base.entity.event.pai.RedPacketReceiveEvent（领到红包：目标类型和目标 id）
package com.qianfanyun.base.entity.event.pai;

public class RedPacketReceiveEvent {
    private int type;
    private int id;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }
}
