// 替代: 厂商 IM 库（com.qianfan.qfim）的消息发送：消息存入会话，报告结果（没有 IM 账号时失败）
package com.qianfan.qfim.core;

import android.text.TextUtils;

import com.qianfan.qfim.db.dbhelper.model.im.QfMessage;

public final class MessageSender {
    public static final MessageSender INSTANCE = new MessageSender();

    private MessageSender() {
    }

    public interface SendCallback {
        void onSuccess(QfMessage message);

        void onFailure(QfMessage message, int code, String reason);
    }

    public void send(QfMessage message, SendCallback callback) {
        message.setDirect(1);
        if (!TextUtils.isEmpty(message.getTo())) {
            ImCore.INSTANCE.stored(message);
        }
        QfMessage.MessageSendStatusListener listener = message.getMessageSendStatusListener();
        // 没登录 IM 或没有接收方时发送失败（没有接收方的不存）
        String reason = ImCore.INSTANCE.getImId().isEmpty() ? "未登录" : TextUtils.isEmpty(message.getTo()) ? "没有接收方" : null;
        if (reason != null) {
            message.setSend_status(3);
            ImCore.INSTANCE.sent(message, false, 400, reason);
            if (listener != null) {
                listener.onError(400, reason);
            }
            if (callback != null) {
                callback.onFailure(message, 400, reason);
            }
            return;
        }
        message.setSend_status(2);
        ImCore.INSTANCE.sent(message, true, 0, "");
        if (listener != null) {
            listener.onProgress(100);
            listener.onSuccess();
        }
        if (callback != null) {
            callback.onSuccess(message);
        }
    }
}
