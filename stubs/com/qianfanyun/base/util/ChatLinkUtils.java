// 替代: 厂商基础库的 com.qianfanyun.base.util.ChatLinkUtils（文本里的链接与数字判断）
package com.qianfanyun.base.util;

public class ChatLinkUtils {

    // 空串或全为数字
    public static boolean isNumeric(String text) {
        return text.matches("\\d*");
    }
}
