package com.pelmevex.app153369.event.pai;

/**
 * 本地圈动态发布成功
 */
public class UploadPaiSuccessEvent {
    private int sid;

    public int getSid() {
        return sid;
    }

    public void setSid(int sid) {
        this.sid = sid;
    }
}
