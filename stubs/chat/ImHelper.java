// 替代: 厂商聊天库的 chat.ImHelper：收到消息时更新缓存的会话（未读数加一），应用回到前台的钩子
package chat;

import com.qianfan.qfim.core.ConversationStore;
import com.qianfan.qfim.core.ImCore;
import com.qianfan.qfim.db.dbhelper.model.im.QfConversation;
import com.qianfan.qfim.db.dbhelper.model.im.QfMessage;

public final class ImHelper {
    public static final ImHelper INSTANCE = new ImHelper();

    private ImHelper() {
    }

    public void updateConversation(QfMessage message) {
        QfConversation conversation = ConversationStore.INSTANCE.conversationOf(message);
        conversation.setUnreadCount(conversation.getUnreadCount() + 1);
        ImCore.INSTANCE.unreadChanged();
    }

    // 没有真的长连接，前台状态无需上报
    public void onAppStarted() {
    }

    public void onAppResumed() {
    }
}
