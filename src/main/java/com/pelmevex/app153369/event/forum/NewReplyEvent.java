/*
 * Carries only the key given at construction, read through getKey.
 */
package com.pelmevex.app153369.event.forum;

/**
 * 网页点了回帖
 */
public class NewReplyEvent {
    private String key;

    public NewReplyEvent(String key) {
        this.key = key;
    }

    public String getKey() {
        return key;
    }
}
