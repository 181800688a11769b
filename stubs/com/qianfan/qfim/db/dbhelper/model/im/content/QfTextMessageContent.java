// 替代: 厂商 IM 库（com.qianfan.qfim）的文本消息内容：消息的文字
package com.qianfan.qfim.db.dbhelper.model.im.content;

public class QfTextMessageContent {
    private final String messageText;

    public QfTextMessageContent(String messageText) {
        this.messageText = messageText == null ? "" : messageText;
    }

    public String getMessageText() {
        return messageText;
    }
}
