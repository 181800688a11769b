// 替代: 厂商库的 com.qianfanyun.base.entity.event.gift.GiftResultEvent（送礼结果交回网页）
package com.qianfanyun.base.entity.event.gift;

public class GiftResultEvent {
    private String tag;
    private int isSuccess;
    private String orderId;
    private com.qianfanyun.base.entity.gift.GiftDisplayEntity displayEntity;
    private String jsCallbackName;

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public int getIsSuccess() {
        return isSuccess;
    }

    public void setIsSuccess(int isSuccess) {
        this.isSuccess = isSuccess;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public com.qianfanyun.base.entity.gift.GiftDisplayEntity getDisplayEntity() {
        return displayEntity;
    }

    public void setDisplayEntity(com.qianfanyun.base.entity.gift.GiftDisplayEntity displayEntity) {
        this.displayEntity = displayEntity;
    }

    public String getJsCallbackName() {
        return jsCallbackName;
    }

    public void setJsCallbackName(String jsCallbackName) {
        this.jsCallbackName = jsCallbackName;
    }
}
