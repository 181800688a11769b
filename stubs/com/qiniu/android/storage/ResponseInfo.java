// 替代: 七牛存储 SDK 的 ResponseInfo（上传结果：状态码 200 为成功，出错时 error 为原因，response 为服务器回的数据）
package com.qiniu.android.storage;

import org.json.JSONObject;

public final class ResponseInfo {
    // 网络不通 / 读不了文件
    public static final int NetworkError = -1;
    public static final int FileError = -3;

    public final int statusCode;
    public final String error;
    public final JSONObject response;

    ResponseInfo(int statusCode, String error, JSONObject response) {
        this.statusCode = statusCode;
        this.error = error;
        this.response = response;
    }

    public boolean isOK() {
        return statusCode == 200 && error == null;
    }

    @Override
    public String toString() {
        return "{statusCode:" + statusCode + ", error:" + error + "}";
    }
}
