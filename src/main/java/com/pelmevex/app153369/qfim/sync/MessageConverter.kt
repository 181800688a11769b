/*
 * Base class for converters that turn a synced EmSyncMessage into a QfMessage. Subclasses choose
 * messages through accepts and convert them through convert. toQfMessage is a shared mapping they
 * can call: it translates the message's codes, resolves group targets through GroupNameCache, and
 * builds an extInfo JSON string from renamed keys and then from the remaining ext entries.
 */
package com.pelmevex.app153369.qfim.sync

import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import com.alibaba.fastjson.JSONValidator
import com.pelmevex.app153369.qfim.entity.EmSyncMessage
import com.qianfan.qfim.core.AtMessageParser
import com.qianfan.qfim.db.dbhelper.model.im.QfMessage

/**
转换器基类
 */
abstract class MessageConverter {
    /** 判断该转换器是否适用于当前消息 */
    abstract fun accepts(emMsg: EmSyncMessage): Boolean
    
    /** 纯转换逻辑 */
    abstract fun convert(emMsg: EmSyncMessage): QfMessage

    fun toQfMessage(emMsg: EmSyncMessage): QfMessage {
        // 转换逻辑
        val chatType = if (emMsg.msgType == 0) 1 else 2
        // Unknown type strings fall back to 1, as txt and custom do; img and file both map to 2,
        // and cmd maps to 0.
        val type = when (emMsg.type) {
            "txt" -> 1
            "img" -> 2
            "file" -> 2
            "audio" -> 3
            "video" -> 4
            "loc" -> 5
            "custom" -> 1
            "cmd" -> 0
            else -> 1
        }
        val direction = if (emMsg.msgDirection == 0) 1 else 0
        val isRead = if (emMsg.isRead == 1) 2 else 1
        val createTime = emMsg.msgTime
        // Only txt messages carry text content, so custom messages, though typed 1, give group_at
        // an empty string to parse.
        val content: String = if (emMsg.type == "txt") emMsg.body.getString("msg") ?: "" else ""
        val fromUid = emMsg.from
        val toUid = emMsg.to
        // 群聊时通过缓存将环信群组 ID 转换为对应的 ID
        val toChatGroup = if (chatType == 2) GroupNameCache.getGroupName(toUid) else toUid
        val status = if (emMsg.status == 2) 2 else 3
        val extInfo = JSONObject()
        putExtString(extInfo, emMsg, "from_uid", "fromid")
        putExtString(extInfo, emMsg, "from_nickname", "from")
        putExtString(extInfo, emMsg, "from_avatar", "fheadimg")
        extInfo["to_uid"] = toChatGroup
        putExtString(extInfo, emMsg, "to_avatar", "theadimg")
        if (chatType == 1) { // 单聊
            putExtString(extInfo, emMsg, "to_nickname", "to")
        } else { // 群聊
            putExtString(extInfo, emMsg, "group_name", "groupname")
            putExtString(extInfo, emMsg, "group_avatar", "groupimage")
            if (type == 1) { // 消息文本
                extInfo["group_at"] = AtMessageParser.parseGroupAt(content)
            }
        }
        // key: value 的 value 是 string 类型提前解析，其他的直接保存
        putExtFields(emMsg, extInfo)
        val serverId = emMsg.msgId
        return QfMessage(
            serverId,
            chatType,
            fromUid,
            toChatGroup,
            type,
            status,
            isRead,
            createTime,
            content,
            extInfo.toJSONString(),
            direction
        )
    }
    
    fun putExtFields(emMsg: EmSyncMessage, extInfo: JSONObject) {
        // Keys that were already copied under new names are skipped; every other ext key is copied
        // under its own name.
        val ignoredKeys = listOf("fromid", "from", "fheadimg", "theadimg", "to", "groupname")
        for ((key, value) in emMsg.ext) {
            if (key !in ignoredKeys) {
                // Example: the string {"a":1} is stored as a nested object rather than as text.
                if (value is String && JSONValidator.from(value).validate()) { // 如果是 JSON 则直接解析
                    extInfo.put(key, JSON.parse(value))
                } else {
                    extInfo.put(key, value)
                }
            }
        }
    }
    
    fun getExtString(emMsg: EmSyncMessage, key: String): String {
        // Returns an empty string both when the key is missing and when its value is null.
        return if (emMsg.ext.containsKey(key)) {
            emMsg.ext.getString(key) ?: ""
        } else ""
    }

    fun putExtString(
        extInfo: JSONObject,
        emMsg: EmSyncMessage,
        extSpecKey: String,
        emKey: String
    ) {
        val value = getExtString(emMsg, emKey)
        // Empty values are not written, so extInfo gets only keys that have content.
        if (value.isNotEmpty()) {
            extInfo[extSpecKey] = value
        }
    }
}
