// 替代: 厂商基础库的 ForumPublishResultData（发帖结果）
package com.qianfanyun.base.entity.forum.newforum;

public class ForumPublishResultData {
    public int id;
    // 大于 0 时要先付款
    public int order_id;
}
