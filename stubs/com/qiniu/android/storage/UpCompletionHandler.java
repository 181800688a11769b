// 替代: 七牛存储 SDK 的上传完成回调
package com.qiniu.android.storage;

import org.json.JSONObject;

public interface UpCompletionHandler {
    void complete(String key, ResponseInfo info, JSONObject response);
}
