// 替代: 厂商聊天库的 chat.ChatScreenGuard：IM 没连上时要连，connect() 用当前账号登录 IM
package chat;

import com.qianfan.qfim.core.ImCore;

public final class ChatScreenGuard {
    public static final ChatScreenGuard INSTANCE = new ChatScreenGuard();

    private ChatScreenGuard() {
    }

    public boolean needConnect() {
        return !ImCore.INSTANCE.isConnected();
    }

    public void connect() {
        ImCore.INSTANCE.connect();
    }
}
