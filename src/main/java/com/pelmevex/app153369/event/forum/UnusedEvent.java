package com.pelmevex.app153369.event.forum;

/**
 * 已不用的网页事件
 */
public class UnusedEvent {
}
