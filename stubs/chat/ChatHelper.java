// 替代: 厂商聊天库的 chat.ChatHelper：当前账号的 IM id，删除本机存的消息
package chat;

import com.qianfan.qfim.core.ConversationStore;
import com.qianfan.qfim.core.ImCore;
import com.qianfan.qfim.db.dbhelper.model.im.QfMessage;

public final class ChatHelper {
    public static final ChatHelper INSTANCE = new ChatHelper();

    private ChatHelper() {
    }

    public String getUserId() {
        return ImCore.INSTANCE.getImId();
    }

    public void deleteMessage(QfMessage message) {
        ConversationStore.INSTANCE.delete(message);
    }
}
