/*
 * Converts txt sync messages with the shared toQfMessage step alone, adding no content of its own.
 */
package converter

import com.pelmevex.app153369.qfim.entity.EmSyncMessage
import com.pelmevex.app153369.qfim.sync.MessageConverter
import com.qianfan.qfim.db.dbhelper.model.im.QfMessage

/**
文本消息转换器
 */
class TextMessageConverter : MessageConverter() {
    override fun accepts(emMsg: EmSyncMessage): Boolean = emMsg.type == "txt"

    override fun convert(emMsg: EmSyncMessage): QfMessage = toQfMessage(emMsg)
}
