// 替代: 厂商基础库的七牛上传出错处理（调用方已提示“文件上传失败”，这里只记下状态码和原因）
package com.qianfanyun.base.util;

import android.util.Log;

import com.qiniu.android.storage.ResponseInfo;

public class QiniuErrorHandler {
    private static final QiniuErrorHandler INSTANCE = new QiniuErrorHandler();

    public static QiniuErrorHandler getInstance() {
        return INSTANCE;
    }

    public void handleError(ResponseInfo info) {
        Log.e("QiniuErrorHandler", "upload failed " + info.statusCode + ": " + info.error);
    }
}
