package com.pelmevex.app153369.entity.home;

/**
 * 交友页顶部的公告（模块 2108）：图标、内容，show_close 为 1 时可关闭
 */
public class DatingAnnouncementEntity {
    public String icon;
    public String content;
    public int show_close;
}
