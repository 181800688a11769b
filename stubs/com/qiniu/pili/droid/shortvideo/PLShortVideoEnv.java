// 替代: 七牛短视频 SDK 的 PLShortVideoEnv（无短视频引擎：只记下初始化的 Context）
package com.qiniu.pili.droid.shortvideo;

import android.content.Context;

public class PLShortVideoEnv {
    public static Context context;

    public static void init(Context ctx) {
        context = ctx;
    }
}
