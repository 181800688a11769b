// 替代: 厂商 IM 库（com.qianfan.qfim）的 @ 解析：群消息文字里被 @ 的名字（@ 到空白为止）
package com.qianfan.qfim.core;

import com.alibaba.fastjson.JSONArray;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class AtMessageParser {
    private static final Pattern AT = Pattern.compile("@(\\S+)");

    private AtMessageParser() {
    }

    public static JSONArray parseGroupAt(String content) {
        JSONArray names = new JSONArray();
        Matcher matcher = AT.matcher(content == null ? "" : content);
        while (matcher.find()) {
            names.add(matcher.group(1));
        }
        return names;
    }
}
