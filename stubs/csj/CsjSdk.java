// 替代: 穿山甲内容 SDK 的初始化入口 csj.CsjSdk（无广告服务：只记下初始化参数）
package csj;

import android.app.Application;

public class CsjSdk {
    private static final CsjSdk INSTANCE = new CsjSdk();

    public String appId;
    public String siteId;

    public static CsjSdk getInstance() {
        return INSTANCE;
    }

    public void init(Application application, String appId, boolean agreePrivacy, String siteId, String appName,
                     boolean debug, String settingFile, String appNamePinyin, int versionCode) {
        // 未同意隐私政策不初始化
        if (!agreePrivacy) {
            return;
        }
        this.appId = appId;
        this.siteId = siteId;
    }
}
