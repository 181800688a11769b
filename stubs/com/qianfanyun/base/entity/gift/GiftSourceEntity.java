// 替代: 厂商基础库的 GiftSourceEntity（送礼对象：类型、收礼人、目标 id）
package com.qianfanyun.base.entity.gift;

public class GiftSourceEntity {
    private int type;
    private int toUid;
    private int targetId;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getToUid() {
        return toUid;
    }

    public void setToUid(int toUid) {
        this.toUid = toUid;
    }

    public int getTargetId() {
        return targetId;
    }

    public void setTargetId(int targetId) {
        this.targetId = targetId;
    }
}
