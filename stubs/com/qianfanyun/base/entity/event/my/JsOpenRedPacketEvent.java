// 替代: 厂商基础库的 JsOpenRedPacketEvent（网页里拆红包的结果：open 1 成功、err 错误文字、object 红包数据）
package com.qianfanyun.base.entity.event.my;

public class JsOpenRedPacketEvent {
    public Object object;
    public int open;
    public String err;
    private String functionName;

    public String getFunctionName() {
        return functionName;
    }

    public void setFunctionName(String functionName) {
        this.functionName = functionName;
    }
}
