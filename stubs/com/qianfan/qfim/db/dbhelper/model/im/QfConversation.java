// 替代: 厂商 IM 库（com.qianfan.qfim）的会话模型 QfConversation：与一个用户（单聊）或一个群的消息列表与未读数
package com.qianfan.qfim.db.dbhelper.model.im;

import com.qianfan.qfim.core.ImCore;

import java.util.ArrayList;
import java.util.List;

public class QfConversation {
    private final String id;
    private final int type; // 1 单聊 2 群聊
    private final List<QfMessage> messageList = new ArrayList<>();
    private int unreadCount;

    public QfConversation(String id, int type) {
        this.id = id;
        this.type = type;
    }

    public String getId() {
        return id;
    }

    public int getType() {
        return type;
    }

    public List<QfMessage> getMessageList() {
        return messageList;
    }

    public int getUnreadCount() {
        return unreadCount;
    }

    public void setUnreadCount(int unreadCount) {
        this.unreadCount = unreadCount;
    }

    /** userId 打开会话：未读清零，有变化时通知未读数变了 */
    public void markAllMessageRead(String userId) {
        if (unreadCount > 0) {
            unreadCount = 0;
            ImCore.INSTANCE.unreadChanged();
        }
    }
}
