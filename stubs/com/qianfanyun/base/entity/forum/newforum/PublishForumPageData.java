// 替代: 厂商基础库的 PublishForumPageData（发帖页数据）
package com.qianfanyun.base.entity.forum.newforum;

public class PublishForumPageData {
}
