// 替代: 厂商基础库的 SessionUtil（本次启动的会话 id，网页请求带上）
package com.qianfanyun.base.util;

import java.util.UUID;

public class SessionUtil {
    private static final String SESSION_ID = UUID.randomUUID().toString();

    public static String getSessionId() {
        return SESSION_ID;
    }
}
