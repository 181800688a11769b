/*
 * Holds the converter list and chooses which QfMessage is produced for a synced message.
 */
package com.pelmevex.app153369.qfim.sync

import com.pelmevex.app153369.qfim.entity.EmSyncMessage
import com.qianfan.qfim.db.dbhelper.model.im.QfMessage
import converter.CallMessageConverter
import converter.CustomMessageConverter
import converter.ImageMessageConverter
import converter.TextMessageConverter
import converter.VideoMessageConverter
import converter.VoiceMessageConverter

/**
转换器注册表
 */
object MessageConverterRegistry {
    var converters: MutableList<MessageConverter> = mutableListOf()
    var customConverter: CustomMessageConverter = CustomMessageConverter()
    /**
     * Insertion order here decides which converter wins when more than one accepts a message.
     */
    init {
        converters.add(TextMessageConverter())
        converters.add(ImageMessageConverter())
        converters.add(VoiceMessageConverter())
        converters.add(VideoMessageConverter())
        converters.add(CallMessageConverter())
        converters.add(CustomMessageConverter())
    }

    fun convert(emMsg: EmSyncMessage): QfMessage? {
        var qfMsg: QfMessage? = null
        // Every accepting converter runs and the last match in list order wins, so
        // CustomMessageConverter overrides earlier matches; null means no converter accepted.
        for (converter in converters) {
            if (converter.accepts(emMsg)) {
                qfMsg = converter.convert(emMsg)
            }
        }
        return qfMsg
    }
}
