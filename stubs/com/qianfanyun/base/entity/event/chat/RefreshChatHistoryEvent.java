// 替代: 厂商基础库的 com.qianfanyun.base.entity.event.chat.RefreshChatHistoryEvent（刷新聊天记录）
package com.qianfanyun.base.entity.event.chat;

public class RefreshChatHistoryEvent {
}
