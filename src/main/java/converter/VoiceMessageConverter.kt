/*
 * Converts audio sync messages into a content JSON with url, length and a listened flag. listened
 * is true only when the synced message's isRead is exactly 1; any other value gives false.
 */
package converter

import com.alibaba.fastjson.JSONObject
import com.pelmevex.app153369.qfim.entity.EmSyncMessage
import com.pelmevex.app153369.qfim.sync.MessageConverter
import com.qianfan.qfim.db.dbhelper.model.im.QfMessage

/**
语音消息转换器：地址与时长（秒）写入 content
 */
class VoiceMessageConverter : MessageConverter() {
    override fun accepts(emMsg: EmSyncMessage): Boolean = emMsg.type == "audio"

    override fun convert(emMsg: EmSyncMessage): QfMessage {
        val qfMsg = toQfMessage(emMsg)
        val content = JSONObject()
        content["url"] = emMsg.body.getString("url") ?: ""
        content["length"] = emMsg.body.getIntValue("length")
        // 同步来的收到的语音按已听过处理
        content["listened"] = emMsg.isRead == 1
        qfMsg.content = content.toJSONString()
        return qfMsg
    }
}
