// 替代: 厂商基础库的 ThumbsUpEntity（点赞结果）
package com.qianfanyun.base.entity.forum;

public class ThumbsUpEntity {
}
