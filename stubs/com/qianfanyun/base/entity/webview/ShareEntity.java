// 替代: 厂商基础库的 ShareEntity（要分享的帖子：id、标题、链接、内容、图片及计数）
package com.qianfanyun.base.entity.webview;

import com.pelmevex.app153369.entity.WxParams;

public class ShareEntity {
    private String id;
    private String title;
    private String link;
    private String content;
    private String image;
    private int from;
    private String url;
    private WxParams wxParams;
    // 分享个人主页：用户名、头像、是否个人号
    private String userName;
    private String userAvatar;
    private int isUser;

    // 网页设置的分享：id、标题、链接、内容、图片、来源、回复数、点赞数、分享类型、app 链接、海报地址、口令、小程序
    public ShareEntity(String id, String title, String link, String content, String image, int from, int replyNum, int likeNum,
                       int shareType, String appLink, String url, String shareWord, WxParams wxParams) {
        this(id, title, link, content, image, from, shareType, appLink);
        this.url = url;
        this.wxParams = wxParams;
    }

    // 截屏分享：id、标题、图片、链接、描述、来源、点赞、分享、回复数、帖子标题、地址、回复 pid、内容样式
    public ShareEntity(String id, String title, String image, String link, String content, int from, int likeNum, int shareNum,
                       int replyNum, String threadTitle, String url, String replyPid, int contentStyle) {
        this(id, title, link, content, image, from, 0, threadTitle);
        this.url = url;
    }

    // 主页分享：id、标题、链接、内容、图片、来源、回复数、点赞数、分享类型、app 链接
    public ShareEntity(String id, String title, String link, String content, String image, int from, int replyNum, int likeNum,
                       int shareType, String appLink) {
        this(id, title, link, content, image, from, shareType, appLink);
    }

    public ShareEntity(String id, String title, String link, String content, String image, int from, int shareType, String appLink) {
        this.id = id;
        this.title = title;
        this.link = link;
        this.content = content;
        this.image = image;
        this.from = from;
    }

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getLink() {
        return link;
    }

    public String getContent() {
        return content;
    }

    public String getImage() {
        return image;
    }

    public String getUrl() {
        return url;
    }

    public WxParams getWxParams() {
        return wxParams;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setUserAvatar(String userAvatar) {
        this.userAvatar = userAvatar;
    }

    public void setIsUser(int isUser) {
        this.isUser = isUser;
    }
}
