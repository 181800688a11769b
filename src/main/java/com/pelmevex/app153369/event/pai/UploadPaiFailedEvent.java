/*
 * Exposes the failed item's position through its only getter.
 */
package com.pelmevex.app153369.event.pai;

/**
 * 本地圈动态发布失败
 */
public class UploadPaiFailedEvent {
    // 列表里的位置
    private int position;

    public int getPosition() {
        return position;
    }
}
