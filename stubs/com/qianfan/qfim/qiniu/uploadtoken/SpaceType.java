// 替代: 厂商 IM 库（com.qianfan.qfim）七牛上传凭证的空间类型
package com.qianfan.qfim.qiniu.uploadtoken;

public enum SpaceType {
    PUBLIC
}
