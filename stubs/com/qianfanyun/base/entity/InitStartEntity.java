// 替代: 厂商基础库的 com.qianfanyun.base.entity.InitStartEntity（启动页数据；本工程只作字段类型）
package com.qianfanyun.base.entity;

public class InitStartEntity implements java.io.Serializable {
}
