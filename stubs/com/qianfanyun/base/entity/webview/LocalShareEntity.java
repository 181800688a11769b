// 替代: 厂商基础库的 LocalShareEntity（分享面板里站内操作用的帖子信息）
package com.qianfanyun.base.entity.webview;

public class LocalShareEntity {
    private final String id;
    private final String link;
    private final int forumId;
    private int authorId;
    private final boolean firstPage;
    private final boolean allContent;
    private String tTitle;
    // 主页分享：对方 uid、是否已拉黑、备注名、用户名；举报的对象、类型、用户
    private String uid;
    private boolean inBlacklist;
    private String remarkName;
    private String username;
    private int reportBelongId;
    private int reportType;
    private int reportUid;

    public LocalShareEntity(String link, int type, String uid, boolean inBlacklist, String remarkName, String username, Object extra) {
        this(uid, link, type, 0, 0, 0, null, 0, 0, false, false, null);
        this.uid = uid;
        this.inBlacklist = inBlacklist;
        this.remarkName = remarkName;
        this.username = username;
    }

    public LocalShareEntity(String id, String link, int type, int forumId, int replyNum, int likeNum, String image, long time,
                            int authorId, boolean firstPage, boolean allContent, String extra) {
        this.id = id;
        this.link = link;
        this.forumId = forumId;
        this.authorId = authorId;
        this.firstPage = firstPage;
        this.allContent = allContent;
    }

    // 版块分享：版块 id、链接、是否已收藏、是否从全部版块进入、子版块序号、版块详情
    public LocalShareEntity(String fid, String link, int type, int isFavor, boolean fromAllPlat, int childPlatIndex, Object forum) {
        this(fid, link, type, 0, 0, 0, null, 0, 0, false, false, null);
    }

    public void settTitle(String tTitle) {
        this.tTitle = tTitle;
    }

    public String gettTitle() {
        return tTitle;
    }

    public String getUid() {
        return uid;
    }

    public boolean isInBlacklist() {
        return inBlacklist;
    }

    public void setReportBelongId(int reportBelongId) {
        this.reportBelongId = reportBelongId;
    }

    public int getReportBelongId() {
        return reportBelongId;
    }

    public void setReportType(int reportType) {
        this.reportType = reportType;
    }

    public int getReportType() {
        return reportType;
    }

    public void setReportUid(int reportUid) {
        this.reportUid = reportUid;
    }

    public void setAuthorId(int authorId) {
        this.authorId = authorId;
    }
}
