// 替代: 厂商库的 bootstrap.BootstrapHelper（同意隐私政策后的启动初始化；只记下应用）
package bootstrap;

import android.app.Application;

public class BootstrapHelper {
    public static Application application;

    public static void init(Application app) {
        application = app;
    }
}
