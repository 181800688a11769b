/*
 * Holds a tag plus the reportType and pid of the floor being reported. All three are strings
 * filled through setters, so each stays null until set.
 */
package com.pelmevex.app153369.event.forum;

/**
 * 网页里点举报：举报类型和楼层 pid
 */
public class ReportEvent {
    private String tag;
    private String reportType;
    private String pid;

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public String getReportType() {
        return reportType;
    }

    public void setReportType(String reportType) {
        this.reportType = reportType;
    }

    public String getPid() {
        return pid;
    }

    public void setPid(String pid) {
        this.pid = pid;
    }
}
