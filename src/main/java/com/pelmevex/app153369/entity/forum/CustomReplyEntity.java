/*
 * Carries a single public string, callbackParam, also exposed through a plain getter and setter.
 */
package com.pelmevex.app153369.entity.forum;

public class CustomReplyEntity {
    public String callbackParam;

    public String getCallbackParam() {
        return callbackParam;
    }

    public void setCallbackParam(String callbackParam) {
        this.callbackParam = callbackParam;
    }
}
