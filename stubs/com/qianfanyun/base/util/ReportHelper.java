// 替代: 厂商基础库的 ReportHelper（举报帖子或楼层：打开举报网页）
package com.qianfanyun.base.util;

import android.content.Context;
import android.content.Intent;

import com.pelmevex.app153369.webviewlibrary.SystemWebviewActivity;

public class ReportHelper {
    // type 举报类型，pid 为 0 时举报整帖
    public static void report(Context context, int tid, int type, int pid) {
        Intent intent = new Intent(context, SystemWebviewActivity.class);
        intent.putExtra("url", System.getProperty("api.base.url", "http://127.0.0.1/") + "report?tid=" + tid + "&type=" + type + "&pid=" + pid);
        context.startActivity(intent);
    }

    // 举报用户
    public static void jumpToReport(Context context, int uid) {
        Intent intent = new Intent(context, SystemWebviewActivity.class);
        intent.putExtra("url", System.getProperty("api.base.url", "http://127.0.0.1/") + "report?uid=" + uid);
        context.startActivity(intent);
    }
}
