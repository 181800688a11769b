// 替代: 厂商 IM 库（com.qianfan.qfim）七牛上传凭证的用途位置
package com.qianfan.qfim.qiniu.uploadtoken;

public enum Position {
    FORUM
}
