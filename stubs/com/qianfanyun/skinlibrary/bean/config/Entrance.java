// 替代: 厂商基础库的 com.qianfanyun.skinlibrary.bean.config.Entrance（入口配置；本工程只作字段类型）
package com.qianfanyun.skinlibrary.bean.config;

public class Entrance implements java.io.Serializable {
}
