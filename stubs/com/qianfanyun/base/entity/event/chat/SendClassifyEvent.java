// 替代: 厂商基础库的 com.qianfanyun.base.entity.event.chat.SendClassifyEvent（聊天里点了发送分类信息）
package com.qianfanyun.base.entity.event.chat;

public class SendClassifyEvent {
}
