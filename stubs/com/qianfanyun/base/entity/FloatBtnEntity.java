// 替代: 厂商基础库的 com.qianfanyun.base.entity.FloatBtnEntity（频道页的悬浮按钮配置；本工程只作字段类型）
package com.qianfanyun.base.entity;

public class FloatBtnEntity implements java.io.Serializable {
}
