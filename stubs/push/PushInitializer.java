// 替代: 推送 SDK 的初始化入口 push.PushInitializer（无推送服务：只记下初始化的应用）
package push;

import android.app.Application;

public class PushInitializer {
    private static final PushInitializer INSTANCE = new PushInitializer();

    public Application application;

    public static PushInitializer getInstance() {
        return INSTANCE;
    }

    public void init(Application application) {
        this.application = application;
    }
}
