// 替代: 厂商聊天库的 chat.MessageStatusReporter：服务器给出的消息状态（appCode）只记日志
package chat;

import android.util.Log;

import com.qianfan.qfim.db.dbhelper.model.im.QfMessage;

public final class MessageStatusReporter {
    public static final MessageStatusReporter INSTANCE = new MessageStatusReporter();

    private MessageStatusReporter() {
    }

    public void report(QfMessage message, String appCode) {
        Log.d("MessageStatusReporter", "message " + message.getId() + " status " + appCode);
    }
}
