// 替代: 厂商库的 com.qianfanyun.base.entity.event.forum.ForumReplySuccessEvent（回帖成功（tag 为帖子 tid）：回复内容、被回复人、回复任务）
package com.qianfanyun.base.entity.event.forum;

public class ForumReplySuccessEvent {
    private String tag;
    private String replyContent;
    private String reply_username;
    private String reply_avatar;
    private com.pelmevex.app153369.entity.forum.TaskReplyInfo task_reply_info;

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public String getReplyContent() {
        return replyContent;
    }

    public void setReplyContent(String replyContent) {
        this.replyContent = replyContent;
    }

    public String getReply_username() {
        return reply_username;
    }

    public void setReply_username(String reply_username) {
        this.reply_username = reply_username;
    }

    public String getReply_avatar() {
        return reply_avatar;
    }

    public void setReply_avatar(String reply_avatar) {
        this.reply_avatar = reply_avatar;
    }

    public com.pelmevex.app153369.entity.forum.TaskReplyInfo getTask_reply_info() {
        return task_reply_info;
    }

    public void setTask_reply_info(com.pelmevex.app153369.entity.forum.TaskReplyInfo task_reply_info) {
        this.task_reply_info = task_reply_info;
    }
}
