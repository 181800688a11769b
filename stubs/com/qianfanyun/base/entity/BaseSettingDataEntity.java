// 替代: 厂商基础库的 com.qianfanyun.base.entity.BaseSettingDataEntity（站点基础设置；钱包页只声明了这个类型的字段）
package com.qianfanyun.base.entity;

public class BaseSettingDataEntity {
}
