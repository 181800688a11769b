/*
 * Send callback whose success and failure handlers both do nothing, so send results are discarded.
 */
package com.pelmevex.app153369.util

import com.qianfan.qfim.core.MessageSender
import com.qianfan.qfim.db.dbhelper.model.im.QfMessage

/**
 * 发送监听
 */
class SendListener : MessageSender.SendCallback {

    override fun onSuccess(message: QfMessage) {
    }

    override fun onFailure(message: QfMessage, code: Int, reason: String) {
    }
}
