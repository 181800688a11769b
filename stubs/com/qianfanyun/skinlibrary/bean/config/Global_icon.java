// 替代: 厂商换肤库的 com.qianfanyun.skinlibrary.bean.config.Global_icon（全局图标开关：聊天）
package com.qianfanyun.skinlibrary.bean.config;

public class Global_icon {
    private Chat chat;

    public Chat getChat() {
        return chat;
    }

    public void setChat(Chat chat) {
        this.chat = chat;
    }
}
