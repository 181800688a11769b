// 替代: 厂商 IM 库（com.qianfan.qfim）的核心 ImCore：账号、连接状态与监听器。
// 没有真的长连接：connect() 用账号提供者的 token 登录本机会话；服务器推来的消息、token 失效、
// 其他设备登录由 receive / tokenInvalid / otherDeviceLogin 送进来（测试与替代服务器调用），
// 收到的消息存入 ConversationStore，再通知各监听器。
package com.qianfan.qfim.core;

import android.content.Context;
import android.text.TextUtils;

import com.qianfan.qfim.db.dbhelper.model.im.QfMessage;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import okhttp3.Response;

public final class ImCore {
    public static final ImCore INSTANCE = new ImCore();

    private final List<ImListener> messageListeners = new CopyOnWriteArrayList<>();
    private final List<ImConnectionListener> connectionListeners = new CopyOnWriteArrayList<>();
    private ImAccountProvider accountProvider;
    private boolean connected;

    private ImCore() {
    }

    public interface ImListener {
        void onMessageChanged(QfMessage qfMessage);

        void onMessageReceived(QfMessage qfMessage);

        void onCmdMessageReceived(QfMessage qfMessage);

        void onMessagesCleared();

        void onMessageRead(QfMessage qfMessage);
    }

    public interface ImConnectionListener {
        void onSendToken(String token);

        void onClosing(int code, String reason);

        void onTokenInvalid(int code, String reason);

        void onMessageStatus(QfMessage message, String appCode);

        void onMessageSendFailure(int code, String reason);

        void onStateChanged(String type);

        void onConversationInitLocalEnd();

        void onMessageStored(QfMessage qfMessage);

        void onMessageParseFailure(String appCode, String body);

        void onUnreadChanged();

        void onGetTokenFailure(String reason, String code, String data);

        void onMessage(String text);

        void onFailure(Throwable t, Response res);

        void onMessageSend(String text);

        void onOtherDeviceLogin(int code, String reason);

        void onLoginSuccess();

        void onOpen(Response res);

        void onClosed(int code, String reason);

        void onConversationInitLocalStart();
    }

    /** 当前登录账号 */
    public interface ImAccountProvider {
        String getImToken();

        String getImId();

        String getUid();

        String getUsername();

        String getPassword();
    }

    /** 没有真的服务器连接，地址与 appKey 不用 */
    public void init(Context context, String serverApi, String appKey, ImAccountProvider accountProvider, boolean debug) {
        this.accountProvider = accountProvider;
    }

    // 同一个监听类只留最新注册的（再次初始化时不重复回调）
    public void addMessageListener(ImListener listener) {
        messageListeners.removeIf(old -> old.getClass() == listener.getClass());
        messageListeners.add(listener);
    }

    public void removeMessageListener(ImListener listener) {
        messageListeners.remove(listener);
    }

    public void addConnectionListener(ImConnectionListener listener) {
        connectionListeners.removeIf(old -> old.getClass() == listener.getClass());
        connectionListeners.add(listener);
    }

    /** 当前账号的 IM id，未初始化或未登录为 "" */
    public String getImId() {
        String imId = accountProvider == null ? null : accountProvider.getImId();
        return imId == null ? "" : imId;
    }

    public boolean isConnected() {
        return connected;
    }

    /** 用账号的 IM token 登录；没有 token 时报取 token 失败 */
    public void connect() {
        if (connected || accountProvider == null) {
            return;
        }
        String token = accountProvider.getImToken();
        if (TextUtils.isEmpty(token)) {
            for (ImConnectionListener listener : connectionListeners) {
                listener.onGetTokenFailure("im token 为空", "401", getImId());
            }
            return;
        }
        connected = true;
        for (ImConnectionListener listener : connectionListeners) {
            listener.onSendToken(token);
            listener.onLoginSuccess();
        }
    }

    /** 关闭连接（账号变了或重新验证时），下次 connect() 重新登录 */
    public void disconnect(int code, String reason) {
        if (!connected) {
            return;
        }
        connected = false;
        for (ImConnectionListener listener : connectionListeners) {
            listener.onClosed(code, reason);
        }
    }

    /** 服务器推来一条消息：命令消息（type 0）只通知，其余存入会话后通知 */
    public void receive(QfMessage message) {
        if (message.getType() == 0) {
            for (ImListener listener : messageListeners) {
                listener.onCmdMessageReceived(message);
            }
            return;
        }
        stored(message);
        for (ImListener listener : messageListeners) {
            listener.onMessageReceived(message);
        }
    }

    /** 服务器说 token 失效：断开 */
    public void tokenInvalid(int code, String reason) {
        connected = false;
        for (ImConnectionListener listener : connectionListeners) {
            listener.onTokenInvalid(code, reason);
        }
    }

    /** 服务器说账号在其他设备登录：断开 */
    public void otherDeviceLogin(int code, String reason) {
        connected = false;
        for (ImConnectionListener listener : connectionListeners) {
            listener.onOtherDeviceLogin(code, reason);
        }
    }

    void stored(QfMessage message) {
        ConversationStore.INSTANCE.save(message);
        for (ImConnectionListener listener : connectionListeners) {
            listener.onMessageStored(message);
        }
    }

    void sent(QfMessage message, boolean success, int code, String reason) {
        for (ImConnectionListener listener : connectionListeners) {
            if (success) {
                listener.onMessageSend(message.getContent());
            } else {
                listener.onMessageSendFailure(code, reason);
            }
        }
    }

    void changed(QfMessage message) {
        for (ImListener listener : messageListeners) {
            listener.onMessageChanged(message);
        }
    }

    void read(QfMessage message) {
        for (ImListener listener : messageListeners) {
            listener.onMessageRead(message);
        }
    }

    /** 未读数变了 */
    public void unreadChanged() {
        for (ImConnectionListener listener : connectionListeners) {
            listener.onUnreadChanged();
        }
    }

    /** 服务器对某条消息给出状态（如审核结果 appCode） */
    public void messageStatus(QfMessage message, String appCode) {
        for (ImConnectionListener listener : connectionListeners) {
            listener.onMessageStatus(message, appCode);
        }
    }
}
