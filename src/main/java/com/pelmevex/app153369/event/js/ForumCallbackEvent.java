/*
 * Pairs the sender's key with the callbackId to answer once posting ends. Both are fixed in the
 * constructor and only read afterwards.
 */
package com.pelmevex.app153369.event.js;

/**
 * 网页要发帖，发完回调 callbackId
 */
public class ForumCallbackEvent {
    private String key;
    private String callbackId;

    public ForumCallbackEvent(String key, String callbackId) {
        this.key = key;
        this.callbackId = callbackId;
    }

    public String getKey() {
        return key;
    }

    public String getCallbackId() {
        return callbackId;
    }
}
