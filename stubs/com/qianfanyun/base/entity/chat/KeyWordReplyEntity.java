// 替代: 厂商基础库的关键词回复项（消息扩展 showData 的 JSON 数组的一项；字段由列表适配器读取）
package com.qianfanyun.base.entity.chat;

public class KeyWordReplyEntity {
    // 关键词
    public String keyword;
}
