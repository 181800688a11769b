/*
 * Only a public static counter starting at zero; no code in this class changes it.
 */
package com.pelmevex.app153369.util;

/**
 * 推送消息：应用回到前台前收到、尚未处理的条数
 */
public class PushMessageRouter {
    public static int pendingCount = 0;
}
