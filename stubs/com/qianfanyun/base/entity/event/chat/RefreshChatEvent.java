// 替代: 厂商基础库的 com.qianfanyun.base.entity.event.chat.RefreshChatEvent（刷新聊天详情）
package com.qianfanyun.base.entity.event.chat;

public class RefreshChatEvent {
}
