package com.pelmevex.app153369.entity.forum;

/**
 * 帖子页底部的任务信息（回复/点赞任务），帖子数据和点赞结果里带回
 */
public class TaskReplyInfo {

    /**
     * 1 = 点赞有礼任务开着
     */
    public int ping_open;

}
