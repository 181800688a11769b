// 替代: 厂商启动库的 startup.AppStartHelper（记下应用与启动时刻）
package startup;

import android.app.Application;

public class AppStartHelper {
    private static final AppStartHelper INSTANCE = new AppStartHelper();

    public Application application;
    public long startTime;

    public static AppStartHelper getInstance() {
        return INSTANCE;
    }

    public void init(Application application) {
        this.application = application;
        this.startTime = System.currentTimeMillis();
    }
}
