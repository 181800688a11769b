// 替代: 厂商 IM 库（com.qianfan.qfim）的消息模型 QfMessage。一条聊天消息；扩展字段 ext 是 JSON 对象，
// content 在文本消息里是文字，在图片/语音/视频/位置消息里是对应内容对象的 JSON。
package com.qianfan.qfim.db.dbhelper.model.im;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.qianfan.qfim.db.dbhelper.model.im.content.QfImageMessageContent;
import com.qianfan.qfim.db.dbhelper.model.im.content.QfLocationMessageContent;
import com.qianfan.qfim.db.dbhelper.model.im.content.QfTextMessageContent;
import com.qianfan.qfim.db.dbhelper.model.im.content.QfVideoMessageContent;
import com.qianfan.qfim.db.dbhelper.model.im.content.QfVoiceMessageContent;

import org.json.JSONArray;
import org.json.JSONException;

import java.util.UUID;

public class QfMessage {
    private String id;
    private int chat_type; // 1 单聊 2 群聊
    private String from;
    private String to;
    private int type; // 0 命令 1 文本 2 图片 3 语音 4 视频 5 位置
    private int send_status; // 1 发送中 2 成功 3 失败
    private int status; // 2 已读
    private long send_time;
    private String content;
    private final JSONObject ext;
    private int direct; // 0 收到 1 发出
    private int imagePosition = -1;
    private MessageSendStatusListener messageSendStatusListener;

    public QfMessage() {
        this(UUID.randomUUID().toString(), 1, "", "", 1, 1, 1, System.currentTimeMillis(), "", "{}", 1);
    }

    public QfMessage(String id, int chat_type, String from, String to, int type, int send_status, int status,
                     long send_time, String content, String ext, int direct) {
        this.id = id;
        this.chat_type = chat_type;
        this.from = from;
        this.to = to;
        this.type = type;
        this.send_status = send_status;
        this.status = status;
        this.send_time = send_time;
        this.content = content;
        this.ext = ext == null || ext.isEmpty() ? new JSONObject() : JSON.parseObject(ext);
        this.direct = direct;
    }

    /** 发送进度与结果 */
    public interface MessageSendStatusListener {
        void onError(int code, String error);

        void onProgress(int progress);

        void onSuccess();
    }

    public String getId() {
        return id;
    }

    public int getChat_type() {
        return chat_type;
    }

    public String getFrom() {
        return from;
    }

    public String getTo() {
        return to;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getSend_status() {
        return send_status;
    }

    public void setSend_status(int send_status) {
        this.send_status = send_status;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public long getSend_time() {
        return send_time;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getDirect() {
        return direct;
    }

    public void setDirect(int direct) {
        this.direct = direct;
    }

    public int getImagePosition() {
        return imagePosition;
    }

    public void setImagePosition(int imagePosition) {
        this.imagePosition = imagePosition;
    }

    public MessageSendStatusListener getMessageSendStatusListener() {
        return messageSendStatusListener;
    }

    public void setMessageSendStatusListener(MessageSendStatusListener listener) {
        this.messageSendStatusListener = listener;
    }

    /** 按消息类型把 content 解析成内容对象；命令等其他类型为 null */
    public Object getContentObject() {
        switch (type) {
            case 1:
                return new QfTextMessageContent(content);
            case 2:
                return parseContent(QfImageMessageContent.class);
            case 3:
                return parseContent(QfVoiceMessageContent.class);
            case 4:
                return parseContent(QfVideoMessageContent.class);
            case 5:
                return parseContent(QfLocationMessageContent.class);
            default:
                return null;
        }
    }

    private <T> T parseContent(Class<T> clazz) {
        try {
            T object = content == null || content.isEmpty() ? null : JSON.parseObject(content, clazz);
            return object != null ? object : clazz.getDeclaredConstructor().newInstance();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    public boolean containsKey(String key) {
        return ext.containsKey(key);
    }

    public void putExt(String key, Object value) {
        ext.put(key, value);
    }

    /** 没有这个键时为 "" */
    public String getStringExt(String key) {
        String value = ext.getString(key);
        return value == null ? "" : value;
    }

    /** 没有这个键时为 0 */
    public int getIntExt(String key) {
        Integer value = ext.getInteger(key);
        return value == null ? 0 : value;
    }

    public JSONObject getFastJsonObjectExt(String key) {
        return ext.getJSONObject(key);
    }

    /** 值是对象（或对象的 JSON 文本）时返回，否则为 null */
    public org.json.JSONObject getJsonObjectExt(String key) {
        Object value = ext.get(key);
        try {
            return value == null ? null : new org.json.JSONObject(value instanceof String ? (String) value : JSON.toJSONString(value));
        } catch (JSONException e) {
            return null;
        }
    }

    /** 值是数组（或数组的 JSON 文本）时返回，否则为 null */
    public JSONArray getJsonArrayExt(String key) {
        Object value = ext.get(key);
        try {
            return value == null ? null : new JSONArray(value instanceof String ? (String) value : JSON.toJSONString(value));
        } catch (JSONException e) {
            return null;
        }
    }
}
