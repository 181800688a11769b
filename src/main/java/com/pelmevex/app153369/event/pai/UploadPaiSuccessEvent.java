/*
 * Carries the uploaded item's sid, its list position, its new id and its share image and link,
 * each read through a getter.
 */
package com.pelmevex.app153369.event.pai;

/**
 * 本地圈动态发布成功
 */
public class UploadPaiSuccessEvent {
    /**
     * sid is the only field with a setter, so it can be filled after the event is created.
     */
    private int sid;
    // 列表里的位置、发出后的动态 id 和分享图、分享链接
    private int position;
    private int id;
    private String shareImg;
    private String shareUrl;

    public int getPosition() {
        return position;
    }

    public int getId() {
        return id;
    }

    public String getShareImg() {
        return shareImg;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public int getSid() {
        return sid;
    }

    public void setSid(int sid) {
        this.sid = sid;
    }
}
