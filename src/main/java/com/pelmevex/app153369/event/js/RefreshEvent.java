package com.pelmevex.app153369.event.js;

/**
 * 网页要求刷新（已不用）
 */
public class RefreshEvent {
}
