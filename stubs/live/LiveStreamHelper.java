// 替代: 直播推流 SDK 的 live.LiveStreamHelper（无推流引擎：只记下直播应用 id）
package live;

import android.content.Context;

public class LiveStreamHelper {
    public static String liveAppId;

    public static void init(Context context, String appId) {
        liveAppId = appId;
    }
}
