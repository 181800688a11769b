/*
 * Accepts every sync message whose type is not among the six in handledTypes, so it acts as the
 * fallback. Only loc messages get new content: a JSON object holding the body's addr as address
 * plus its lat and lng. Other types keep whatever toQfMessage produced.
 */
package converter

import com.alibaba.fastjson.JSONObject
import com.pelmevex.app153369.qfim.entity.EmSyncMessage
import com.pelmevex.app153369.qfim.sync.MessageConverter
import com.qianfan.qfim.db.dbhelper.model.im.QfMessage

/**
其他消息（custom、loc 及未知类型）转换器：位置消息的地址与经纬度写入 content
 */
class CustomMessageConverter : MessageConverter() {
    override fun accepts(emMsg: EmSyncMessage): Boolean = emMsg.type !in handledTypes

    override fun convert(emMsg: EmSyncMessage): QfMessage {
        val qfMsg = toQfMessage(emMsg)
        if (emMsg.type == "loc") {
            val content = JSONObject()
            content["address"] = emMsg.body.getString("addr") ?: ""
            content["lat"] = emMsg.body.getDoubleValue("lat")
            content["lng"] = emMsg.body.getDoubleValue("lng")
            qfMsg.content = content.toJSONString()
        }
        return qfMsg
    }

    companion object {
        private val handledTypes = listOf("txt", "img", "file", "audio", "video", "cmd")
    }
}
