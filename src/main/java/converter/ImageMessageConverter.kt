/*
 * Converts img and file sync messages into a content JSON with the body's url and the width and
 * height from its size object. A missing url becomes an empty string, and a missing size object
 * gives width and height of 0.
 */
package converter

import com.alibaba.fastjson.JSONObject
import com.pelmevex.app153369.qfim.entity.EmSyncMessage
import com.pelmevex.app153369.qfim.sync.MessageConverter
import com.qianfan.qfim.db.dbhelper.model.im.QfMessage

/**
图片（及文件）消息转换器：地址与宽高写入 content
 */
class ImageMessageConverter : MessageConverter() {
    override fun accepts(emMsg: EmSyncMessage): Boolean = emMsg.type == "img" || emMsg.type == "file"

    override fun convert(emMsg: EmSyncMessage): QfMessage {
        val qfMsg = toQfMessage(emMsg)
        val size = emMsg.body.getJSONObject("size")
        val content = JSONObject()
        content["url"] = emMsg.body.getString("url") ?: ""
        content["width"] = size?.getIntValue("width") ?: 0
        content["height"] = size?.getIntValue("height") ?: 0
        qfMsg.content = content.toJSONString()
        return qfMsg
    }
}
