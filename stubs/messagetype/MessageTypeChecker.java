// 替代: 厂商聊天库的消息类型判断 messagetype.MessageTypeChecker：带 limitedStr 扩展的消息是本版本不支持的类型，按文本行显示
package messagetype;

import com.qianfan.qfim.db.dbhelper.model.im.QfMessage;

public class MessageTypeChecker {

    public static boolean isLimitedMessage(QfMessage message) {
        return message.containsKey("limitedStr");
    }

    public static boolean shouldShowAsText(QfMessage message) {
        return isLimitedMessage(message);
    }
}
