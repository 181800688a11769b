/*
 * Carries a scan result with a tag, a functionName and the content. All three are set separately
 * through setters and stay null until set.
 */
package com.pelmevex.app153369.event;

/**
 * 扫一扫结果交回网页
 */
public class CaptureEvent {
    private String tag;
    private String functionName;
    private String content;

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

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
