// 替代: 厂商基础库的 PaiChatEntity（打招呼结果）
package com.qianfanyun.base.entity.pai;

public class PaiChatEntity {
    public static class PaiChatData {
    }
}
