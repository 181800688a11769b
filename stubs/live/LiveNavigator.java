// 替代: 直播模块的 live.LiveNavigator（应用回到前台时恢复直播小窗；本替代无直播，只计次数）
package live;

import android.content.Context;

public final class LiveNavigator {
    public static final LiveNavigator INSTANCE = new LiveNavigator();

    public int resumedCount;

    private LiveNavigator() {
    }

    public void onAppResumed(Context context) {
        resumedCount++;
    }
}
