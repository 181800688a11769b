// 替代: 厂商基础库的 com.qianfanyun.base.entity.emoji.Emojicon（一个表情：文字形式如 [微笑] 与图片资源）
package com.qianfanyun.base.entity.emoji;

public class Emojicon {
    public String emojiStr;
    public int icon;
    public int type;

    public Emojicon(String emojiStr, int icon, int type) {
        this.emojiStr = emojiStr;
        this.icon = icon;
        this.type = type;
    }

    public String getEmojiStr() {
        return emojiStr;
    }

    public int getIcon() {
        return icon;
    }

    public int getType() {
        return type;
    }
}
