/*
 * Converts sync messages of type cmd with the shared toQfMessage step. If the converted message
 * does not already report an action key, the body's action is put into ext, or an empty string
 * when the body has none.
 */
package converter

import com.pelmevex.app153369.qfim.entity.EmSyncMessage
import com.pelmevex.app153369.qfim.sync.MessageConverter
import com.qianfan.qfim.db.dbhelper.model.im.QfMessage

/**
命令（透传）消息转换器：消息体里的 action 放进 ext，命令处理按 ext 的 action 分派
 */
class CallMessageConverter : MessageConverter() {
    override fun accepts(emMsg: EmSyncMessage): Boolean = emMsg.type == "cmd"

    override fun convert(emMsg: EmSyncMessage): QfMessage {
        val qfMsg = toQfMessage(emMsg)
        if (!qfMsg.containsKey("action")) {
            qfMsg.putExt("action", emMsg.body.getString("action") ?: "")
        }
        return qfMsg
    }
}
