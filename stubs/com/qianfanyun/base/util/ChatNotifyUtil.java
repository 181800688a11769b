// 替代: 厂商基础库的 com.qianfanyun.base.util.ChatNotifyUtil：收到聊天消息时在通知栏发一条普通通知
// （每个会话一条，通知 id 记在偏好 msgId 里，应用回到前台时 MyApplication 按它取消）
package com.qianfanyun.base.util;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import com.qianfan.qfim.core.ConversationStore;
import com.qianfan.qfim.core.ImCore;
import com.qianfan.qfim.db.dbhelper.model.im.QfMessage;

import java.util.HashSet;

import preference.PreferenceStore;

public class ChatNotifyUtil {
    private static final String CHANNEL_ID = "chat";

    public static void notifyMessage(QfMessage message, Context context) {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, "聊天消息", NotificationManager.IMPORTANCE_DEFAULT));
        }
        String title = message.getStringExt("from_nickname");
        int id = ConversationStore.INSTANCE.conversationOf(message).getId().hashCode();
        manager.notify(id, new NotificationCompat.Builder(context, CHANNEL_ID)
                .setSmallIcon(android.R.drawable.stat_notify_chat)
                .setContentTitle(title.isEmpty() ? message.getFrom() : title)
                .setContentText(summary(message))
                .setAutoCancel(true)
                .build());
        HashSet<String> ids = PreferenceStore.getInstance().getStringSet("msgId", new HashSet<>());
        ids.add(String.valueOf(id));
        PreferenceStore.getInstance().putStringSet("msgId", ids);
    }

    private static String summary(QfMessage message) {
        switch (message.getType()) {
            case 2:
                return "[图片]";
            case 3:
                return "[语音]";
            case 4:
                return "[视频]";
            case 5:
                return "[位置]";
            default:
                return message.getContent();
        }
    }

    /** 系统通知号来消息：未读数变了 */
    public static void onNoticeMessage() {
        ImCore.INSTANCE.unreadChanged();
    }

    /** 回到前台：记下的通知已由 MyApplication 取消，清空记录 */
    public static void onAppForeground() {
        PreferenceStore.getInstance().putStringSet("msgId", new HashSet<>());
    }
}
