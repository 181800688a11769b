// 替代: 厂商基础库的 GiftDisplayEntity（送出的礼物：名称、数量）
package com.qianfanyun.base.entity.gift;

public class GiftDisplayEntity {
    private String giftName;
    private int giftCount;

    public String getGiftName() {
        return giftName;
    }

    public void setGiftName(String giftName) {
        this.giftName = giftName;
    }

    public int getGiftCount() {
        return giftCount;
    }

    public void setGiftCount(int giftCount) {
        this.giftCount = giftCount;
    }
}
