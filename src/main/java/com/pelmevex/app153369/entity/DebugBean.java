/*
 * One row of debug info with public fields. There are three constructors, and the two shorter ones
 * pass their values on to the four-argument one.
 */
package com.pelmevex.app153369.entity;

/**
 * 调试信息的一行：名称、内容；multiLine 为 true 时内容另起一行；copyText 不为空时这一行点一下复制它
 */
public class DebugBean {
    public String title;
    public String content;
    public boolean multiLine;
    public String copyText;

    /**
     * The shorter constructors fill multiLine with false and copyText with an empty string rather
     * than null.
     */
    public DebugBean(String title, String content) {
        this(title, content, false, "");
    }

    public DebugBean(String title, String content, boolean multiLine) {
        this(title, content, multiLine, "");
    }

    public DebugBean(String title, String content, boolean multiLine, String copyText) {
        this.title = title;
        this.content = content;
        this.multiLine = multiLine;
        this.copyText = copyText;
    }
}
