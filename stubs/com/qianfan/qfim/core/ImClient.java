// 替代: 厂商 IM 库（com.qianfan.qfim）的客户端入口 ImClient：音视频 SDK 初始化与登录、行为上报（只记日志），
// 发送（经 MessageSender）、撤回与已读回执（改本机存的消息）。
package com.qianfan.qfim.core;

import android.content.Context;
import android.util.Log;

import com.qianfan.qfim.db.dbhelper.model.im.QfMessage;

public class ImClient {
    private static final ImClient INSTANCE = new ImClient();
    private static final String TAG = "ImClient";

    private String userId = "";

    protected ImClient() {
    }

    public static ImClient getInstance() {
        return INSTANCE;
    }

    public void init(Context context, String appId, String area, String version, String deviceId, String userId) {
        this.userId = userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void login(String userId) {
        this.userId = userId;
    }

    public void reportCollect(String uid, String fid, String tid, String platform, boolean collect) {
        report("collect", uid, fid, tid, platform, collect);
    }

    public void reportLike(String uid, String fid, String tid, int type, String platform) {
        report("like", uid, fid, tid, type, platform);
    }

    public void reportPostView(String uid, String postId, String title, String tag, String action, String appId,
                               long duration, String platform, String time, String extra1, String extra2) {
        report("post_view", uid, postId, title, action, appId, duration, platform, time);
    }

    public void reportPublish(String uid, String targetId, String items, String title, String platform) {
        report("publish", uid, targetId, items, title, platform);
    }

    private void report(String event, Object... values) {
        StringBuilder text = new StringBuilder(event).append(" user=").append(userId);
        for (Object value : values) {
            text.append(' ').append(value);
        }
        Log.d(TAG, text.toString());
    }

    public void sendTextMessage(int conversationType, QfMessage message, MessageSender.SendCallback callback) {
        MessageSender.INSTANCE.send(message, callback);
    }

    public void sendImageMessage(int conversationType, QfMessage message, MessageSender.SendCallback callback) {
        MessageSender.INSTANCE.send(message, callback);
    }

    public void sendVoiceMessage(int conversationType, QfMessage message, MessageSender.SendCallback callback) {
        MessageSender.INSTANCE.send(message, callback);
    }

    public void sendVideoMessage(int conversationType, QfMessage message, MessageSender.SendCallback callback) {
        MessageSender.INSTANCE.send(message, callback);
    }

    public void sendFileMessage(int conversationType, QfMessage message, MessageSender.SendCallback callback) {
        MessageSender.INSTANCE.send(message, callback);
    }

    /** 撤回：存的那条变成撤回提示（type -1） */
    public void recallSingleMessage(QfMessage message) {
        recall(message);
    }

    public void recallGroupMessage(QfMessage message) {
        recall(message);
    }

    private void recall(QfMessage message) {
        QfMessage stored = ConversationStore.INSTANCE.find(message.getId());
        QfMessage target = stored != null ? stored : message;
        target.setType(-1);
        target.setContent("你撤回了一条消息");
        ImCore.INSTANCE.changed(target);
    }

    /** 已读回执：收到的消息标为已读（status 2） */
    public void sendReadAck(QfMessage message) {
        message.setStatus(2);
        ImCore.INSTANCE.read(message);
    }
}
