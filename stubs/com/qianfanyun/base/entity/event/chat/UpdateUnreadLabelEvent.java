// 替代: 厂商基础库的 com.qianfanyun.base.entity.event.chat.UpdateUnreadLabelEvent（刷新未读消息数）
package com.qianfanyun.base.entity.event.chat;

public class UpdateUnreadLabelEvent {
}
