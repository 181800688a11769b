package com.pelmevex.app153369.event;

/**
 * 论坛、动态首页重新加载
 */
public class RefreshForumEvent {
}
