// 替代: 厂商基础库的 LocalShareEntity（分享面板里站内操作用的帖子信息）
package com.qianfanyun.base.entity.webview;

public class LocalShareEntity {
    private final String id;
    private final String link;
    private final int forumId;
    private final int authorId;
    private final boolean firstPage;
    private final boolean allContent;
    private String tTitle;

    public LocalShareEntity(String id, String link, int type, int forumId, int replyNum, int likeNum, String image, long time,
                            int authorId, boolean firstPage, boolean allContent, String extra) {
        this.id = id;
        this.link = link;
        this.forumId = forumId;
        this.authorId = authorId;
        this.firstPage = firstPage;
        this.allContent = allContent;
    }

    public void settTitle(String tTitle) {
        this.tTitle = tTitle;
    }

    public String gettTitle() {
        return tTitle;
    }
}
