/*
 * Carries the sender key, the id and the callbackId. All three are set once by the constructor and
 * only read afterwards through getters.
 */
package com.pelmevex.app153369.event.js;

/**
 * 网页调用，回调 callbackId 带上 id
 */
public class JsCallEvent {
    private String key;
    private String id;
    private String callbackId;

    public JsCallEvent(String key, String id, String callbackId) {
        this.key = key;
        this.id = id;
        this.callbackId = callbackId;
    }

    public String getKey() {
        return key;
    }

    public String getId() {
        return id;
    }

    public String getCallbackId() {
        return callbackId;
    }
}
