// 替代: 厂商埋点统计库 com.qianfanyidong.bury_point.BuryPointManager（不上报：只记下初始化参数）
package com.qianfanyidong.bury_point;

import android.content.Context;

public class BuryPointManager {
    private static final BuryPointManager INSTANCE = new BuryPointManager();

    public String host;
    public String uid;

    public static BuryPointManager getInstance() {
        return INSTANCE;
    }

    public void init(Context context, String host, String uid, String channel, String versionName, String secretKey) {
        this.host = host;
        this.uid = uid;
    }
}
