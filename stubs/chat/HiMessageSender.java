// 替代: 厂商聊天库的打招呼消息发送：把服务器给的招呼语作为单聊文本消息发给被打招呼的用户
package chat;

import com.qianfan.qfim.core.ImCore;
import com.qianfan.qfim.core.MessageSender;
import com.qianfan.qfim.db.dbhelper.model.im.QfMessage;
import com.qianfanyun.base.entity.pai.PaiChatEntity;

import java.util.UUID;

public final class HiMessageSender {
    private HiMessageSender() {
    }

    public static void sendHiMessage(PaiChatEntity.PaiChatData data, MessageSender.SendCallback callback) {
        QfMessage message = new QfMessage(UUID.randomUUID().toString(), 1, ImCore.INSTANCE.getImId(), data.getIm_id(),
                1, 1, 1, System.currentTimeMillis(), data.getMessage(), "{}", 1);
        MessageSender.INSTANCE.send(message, callback);
    }
}
