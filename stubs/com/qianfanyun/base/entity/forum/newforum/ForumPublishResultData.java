// 替代: 厂商基础库的 ForumPublishResultData（发帖结果）
package com.qianfanyun.base.entity.forum.newforum;

public class ForumPublishResultData {
}
