// 替代: 厂商表情库的 com.qianfan.DisplayRules（表情表：按类型列出、按文字查找）。
// 表情图片不在本工程中，表为空，查找不到时返回 null
package com.qianfan;

import com.qianfanyun.base.entity.emoji.Emojicon;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DisplayRules {
    private static final List<Emojicon> EMOJICONS = new ArrayList<>();

    public static List<Emojicon> getAllByType(int type) {
        List<Emojicon> result = new ArrayList<>();
        for (Emojicon emojicon : EMOJICONS) {
            if (emojicon.getType() == type) {
                result.add(emojicon);
            }
        }
        return result;
    }

    public static Emojicon getEmojiFromName(String name) {
        for (Emojicon emojicon : EMOJICONS) {
            if (emojicon.getEmojiStr().equals(name)) {
                return emojicon;
            }
        }
        return null;
    }

    public static Map<String, Integer> getMapAll() {
        Map<String, Integer> map = new HashMap<>();
        for (Emojicon emojicon : EMOJICONS) {
            map.put(emojicon.getEmojiStr(), emojicon.getIcon());
        }
        return map;
    }
}
