/*
 * Carries the uid whose follow state changed, read through getUid.
 */
package com.pelmevex.app153369.event;

/**
 * 用户 uid 的关注状态变了
 */
public class PaiUserChangedEvent {
    private int uid;

    public int getUid() {
        return uid;
    }
}
