/*
 * Carries only the key set in the constructor, read through getKey.
 */
package com.pelmevex.app153369.event.js;

/**
 * 网页打开了分享
 */
public class ShareOpenEvent {
    private String key;

    public ShareOpenEvent(String key) {
        this.key = key;
    }

    public String getKey() {
        return key;
    }
}
