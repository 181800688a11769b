/*
 * Pairs the sender's key with the callbackId to answer once publishing ends. Both are fixed in the
 * constructor and only read afterwards.
 */
package com.pelmevex.app153369.event.js;

/**
 * 网页要发本地圈，发完回调 callbackId
 */
public class PaiCallbackEvent {
    private String key;
    private String callbackId;

    public PaiCallbackEvent(String key, String callbackId) {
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
