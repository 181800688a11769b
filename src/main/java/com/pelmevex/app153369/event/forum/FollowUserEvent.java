/*
 * Carries, from a web page, a tag, the author's current followState and the callbackName to
 * answer. Each is set and read through plain accessors, and followState reads 0 until set.
 */
package com.pelmevex.app153369.event.forum;

/**
 * 网页里点关注作者：当前关注状态和回调名
 */
public class FollowUserEvent {
    private String tag;
    private int followState;
    private String callbackName;

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public int getFollowState() {
        return followState;
    }

    public void setFollowState(int followState) {
        this.followState = followState;
    }

    public String getCallbackName() {
        return callbackName;
    }

    public void setCallbackName(String callbackName) {
        this.callbackName = callbackName;
    }
}
