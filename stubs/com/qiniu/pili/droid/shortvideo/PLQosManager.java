// 替代: 七牛短视频 SDK 的 PLQosManager（质量上报开关；本替代从不上报）
package com.qiniu.pili.droid.shortvideo;

import android.content.Context;

public class PLQosManager {
    public static boolean reportEnabled = true;

    public static void disableReport(Context context) {
        reportEnabled = false;
    }
}
