package com.pelmevex.app153369.event;

/**
 * 顶部头像图标换了（退出登录等），首页各 tab 换回默认图标
 */
public class IconChangedEvent {
}
