// 替代: 厂商基础库的 com.qianfanyun.base.entity.home.HomeColumnsEntity（频道的栏目配置；本工程只作字段类型）
package com.qianfanyun.base.entity.home;

public class HomeColumnsEntity implements java.io.Serializable {
}
