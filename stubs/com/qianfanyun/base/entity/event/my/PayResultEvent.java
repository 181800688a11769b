// 替代: 厂商基础库的 com.qianfanyun.base.entity.event.my.PayResultEvent（支付页发出的支付结果，9000 为成功）
package com.qianfanyun.base.entity.event.my;

public class PayResultEvent {
    private final int resultCode;
    private final int orderId;
    private final String tag;

    public PayResultEvent(int resultCode, int orderId, String tag) {
        this.resultCode = resultCode;
        this.orderId = orderId;
        this.tag = tag;
    }

    public int getResultCode() {
        return resultCode;
    }

    public int getOrderId() {
        return orderId;
    }

    public String getTag() {
        return tag;
    }

    // 网页发起的支付：结果交回的 JS 回调名和结果文字
    private String functionName;
    private String resultText;

    public String getFunctionName() {
        return functionName;
    }

    public void setFunctionName(String functionName) {
        this.functionName = functionName;
    }

    public String getResultText() {
        return resultText;
    }

    public void setResultText(String resultText) {
        this.resultText = resultText;
    }
}
