// 替代: 厂商 IM 库（com.qianfan.qfim）的会话存储：本机内存里按（对方或群 id, 类型）保存会话与消息
package com.qianfan.qfim.core;

import com.qianfan.qfim.db.dbhelper.model.im.QfConversation;
import com.qianfan.qfim.db.dbhelper.model.im.QfMessage;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class ConversationStore {
    public static final ConversationStore INSTANCE = new ConversationStore();

    private final Map<String, QfConversation> conversations = new LinkedHashMap<>();

    private ConversationStore() {
    }

    /** 没有时新建一个空会话 */
    public synchronized QfConversation getConversation(String id, int type) {
        String key = type + ":" + id;
        QfConversation conversation = conversations.get(key);
        if (conversation == null) {
            conversation = new QfConversation(id, type);
            conversations.put(key, conversation);
        }
        return conversation;
    }

    /** 消息所在的会话：群聊是群，单聊是对方 */
    public QfConversation conversationOf(QfMessage message) {
        String id = message.getChat_type() != 1 || message.getDirect() == 1 ? message.getTo() : message.getFrom();
        return getConversation(id, message.getChat_type());
    }

    /** 存入所在会话，同一 id 的消息只存一条 */
    public synchronized void save(QfMessage message) {
        List<QfMessage> list = conversationOf(message).getMessageList();
        for (QfMessage stored : list) {
            if (stored.getId().equals(message.getId())) {
                return;
            }
        }
        list.add(message);
    }

    /** 按 id 找已存的消息 */
    public synchronized QfMessage find(String messageId) {
        for (QfConversation conversation : conversations.values()) {
            for (QfMessage message : conversation.getMessageList()) {
                if (message.getId().equals(messageId)) {
                    return message;
                }
            }
        }
        return null;
    }

    /** 清空本机的全部会话与消息（未读随之清零） */
    public synchronized void clear() {
        conversations.clear();
        ImCore.INSTANCE.unreadChanged();
    }

    public synchronized void delete(QfMessage message) {
        for (QfConversation conversation : conversations.values()) {
            conversation.getMessageList().removeIf(stored -> stored.getId().equals(message.getId()));
        }
    }
}
