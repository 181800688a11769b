/*
 * Converts video sync messages into a content JSON holding url, the body's thumb as cover, length,
 * and file_length as size. A missing url or thumb becomes an empty string; length is read as an
 * int and size as a long.
 */
package converter

import com.alibaba.fastjson.JSONObject
import com.pelmevex.app153369.qfim.entity.EmSyncMessage
import com.pelmevex.app153369.qfim.sync.MessageConverter
import com.qianfan.qfim.db.dbhelper.model.im.QfMessage

/**
视频消息转换器：地址、封面、时长与大小写入 content
 */
class VideoMessageConverter : MessageConverter() {
    override fun accepts(emMsg: EmSyncMessage): Boolean = emMsg.type == "video"

    override fun convert(emMsg: EmSyncMessage): QfMessage {
        val qfMsg = toQfMessage(emMsg)
        val content = JSONObject()
        content["url"] = emMsg.body.getString("url") ?: ""
        content["cover"] = emMsg.body.getString("thumb") ?: ""
        content["length"] = emMsg.body.getIntValue("length")
        content["size"] = emMsg.body.getLongValue("file_length")
        qfMsg.content = content.toJSONString()
        return qfMsg
    }
}
