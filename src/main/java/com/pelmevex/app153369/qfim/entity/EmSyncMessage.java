package com.pelmevex.app153369.qfim.entity;

import com.alibaba.fastjson.JSONObject;

/**
 * 同步来的一条环信消息（qfim/sync 的转换器把它转成 QfMessage）
 */
public class EmSyncMessage {
    public String msgId;
    // 0 单聊，其他为群聊
    public int msgType;
    // txt img file audio video loc custom cmd
    public String type;
    // 0 发出，其他为收到
    public int msgDirection;
    public int isRead;
    public long msgTime;
    // 环信消息体，如 txt 的 msg，img 的 url、size
    public JSONObject body = new JSONObject();
    public JSONObject ext = new JSONObject();
    public String from;
    public String to;
    public int status;
}
