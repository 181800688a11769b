package com.pelmevex.app153369.event;

/**
 * 登录页切到短信快捷登录
 */
public class SwitchToSmsLoginEvent {
}
