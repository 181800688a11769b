// 替代: 厂商埋点统计库 com.qianfanyidong.bury_point.BuryPointManager（不上报：只记下初始化参数）
package com.qianfanyidong.bury_point;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public class BuryPointManager {
    private static final BuryPointManager INSTANCE = new BuryPointManager();

    public String host;
    public String uid;
    // 记下的服务号消息点击（消息 id）
    public final List<String> clickedMessages = new ArrayList<>();

    public static BuryPointManager getInstance() {
        return INSTANCE;
    }

    public void init(Context context, String host, String uid, String channel, String versionName, String secretKey) {
        this.host = host;
        this.uid = uid;
    }

    public void toutiaoClick(int id, String serviceMessageId) {
        clickedMessages.add(serviceMessageId);
    }
}
