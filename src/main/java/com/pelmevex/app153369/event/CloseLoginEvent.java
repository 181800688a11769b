package com.pelmevex.app153369.event;

/**
 * 关闭登录页
 */
public class CloseLoginEvent {
}
