/*
 * Carries one payment result from a web-started payment. It holds the key and source page, the
 * result and pay type codes, and details such as gold, rewardType, desc, errorMessage and
 * callbackId. Every field is set once by the constructor and is only read afterwards.
 */
package com.pelmevex.app153369.event.pay;

/**
 * 网页发起的支付结果：from 1 帖子页；resultType 1 成功 / 2 失败；payType 3 打赏 / 4 金币
 */
public class PaymentEvent {
    private String key;
    private int from;
    private int resultType;
    private int payType;
    private Data data;
    private float gold;
    private int rewardType;
    private String desc;
    private String errorMessage;
    private String callbackId;

    /**
     * Arguments come in field order. With no setters, a caller supplies all ten values at once and
     * passes null or 0 where a value does not apply.
     */
    public PaymentEvent(String key, int from, int resultType, int payType, Data data, float gold, int rewardType, String desc,
                        String errorMessage, String callbackId) {
        this.key = key;
        this.from = from;
        this.resultType = resultType;
        this.payType = payType;
        this.data = data;
        this.gold = gold;
        this.rewardType = rewardType;
        this.desc = desc;
        this.errorMessage = errorMessage;
        this.callbackId = callbackId;
    }

    public String getKey() {
        return key;
    }

    public int getFrom() {
        return from;
    }

    public int getResultType() {
        return resultType;
    }

    public int getPayType() {
        return payType;
    }

    public Data getData() {
        return data;
    }

    public float getGold() {
        return gold;
    }

    public int getRewardType() {
        return rewardType;
    }

    public String getDesc() {
        return desc;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public String getCallbackId() {
        return callbackId;
    }

    /**
     * Wraps a single content string that is fixed at construction and attached to the event
     * through the data field.
     */
    public static class Data {
        private String content;

        public Data(String content) {
            this.content = content;
        }

        public String getContent() {
            return content;
        }
    }
}
