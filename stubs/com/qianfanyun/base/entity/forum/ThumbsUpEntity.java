// 替代: 厂商基础库的 ThumbsUpEntity（点赞结果）
package com.qianfanyun.base.entity.forum;

public class ThumbsUpEntity {
    // 点赞完成的任务（没有为 null）
    public com.pelmevex.app153369.entity.forum.TaskReplyInfo task_info;
}
