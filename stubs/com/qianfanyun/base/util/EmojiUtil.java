// 替代: 厂商基础库的 com.qianfanyun.base.util.EmojiUtil（基础库经应用登记的回调取表情数据）
package com.qianfanyun.base.util;

import com.qianfanyun.base.entity.emoji.Emojicon;

import java.util.List;
import java.util.Map;

public class EmojiUtil {
    public static EmojiCallback callback;

    public static void setCallback(EmojiCallback emojiCallback) {
        callback = emojiCallback;
    }

    public interface EmojiCallback {
        List<Emojicon> getAllByType(int type);

        Emojicon getEmojiFromName(String name);

        Map<String, Integer> getMapAll();

        String getLocalSmilePath(String name);
    }
}
