// 替代: 厂商 IM 库（com.qianfan.qfim）七牛上传凭证允许的文件类型
package com.qianfan.qfim.qiniu.uploadtoken;

public enum TokenMineType {
    IMG
}
