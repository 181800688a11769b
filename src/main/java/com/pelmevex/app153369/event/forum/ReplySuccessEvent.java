/*
 * Carries the reply content and a type code. Both are fixed by the constructor, since the class
 * has no setters.
 */
package com.pelmevex.app153369.event.forum;

/**
 * 回帖成功：回帖内容，type 0 为回帖
 */
public class ReplySuccessEvent {
    private String content;
    private int type;

    public ReplySuccessEvent(String content, int type) {
        this.content = content;
        this.type = type;
    }

    public String getContent() {
        return content;
    }

    public int getType() {
        return type;
    }
}
