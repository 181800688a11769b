/*
 * Holds the page tag and the functionName of the script callback to run once login finishes. Both
 * are set through setters and start null.
 */
package com.pelmevex.app153369.event;

/**
 * 网页里要求登录后的回调（tag 为发出页面的 cacheKey）
 */
public class WebviewLoginEvent {
    private String tag;
    private String functionName;

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public String getFunctionName() {
        return functionName;
    }

    public void setFunctionName(String functionName) {
        this.functionName = functionName;
    }
}
