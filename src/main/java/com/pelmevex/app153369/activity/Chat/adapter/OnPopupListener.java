package com.pelmevex.app153369.activity.Chat.adapter;

/**
 * 聊天页设给消息列表的弹出菜单监听（列表目前不回调它）
 */
public interface OnPopupListener {
}
