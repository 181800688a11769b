// 替代: 厂商基础库的 PublishInitConfig（发帖初始配置）
package com.qianfanyun.base.entity.forum.newforum;

public class PublishInitConfig {
}
