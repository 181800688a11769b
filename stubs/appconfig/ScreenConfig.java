// Stand-in for the maker's app/screen configuration holder (imported as appconfig./appinfo./config./
// screen./constant.ScreenConfig): init takes the values MyApplication passes from its resources and
// keeps those callers read (site, style, key halves, channel), with the user agent, paths and sizes derived from them.
package appconfig;

import android.content.res.Resources;
import android.os.Build;
import android.os.Environment;

import java.io.File;

public class ScreenConfig {
    public static final int SHARE_PAI = 1;
    public static final int MAX_WIDTH = 1080;

    public static int siteId;
    public static int style;
    public static String privateKeyLeft;
    public static String privateKeyRight;
    public static String channel;

    // 底部导航样式，与 style_id 相同
    public static int TAB_STYLE;
    public static int screenWidth;
    public static String userAgent = "";
    public static String saveDirPath;
    public static String shareDirPath;
    public static String DOWNLOAD_DIR;
    public static String EDIT_IMAGE_DIR;

    public static void init(String appNamePinyin, String appName, String versionName, int siteId, String versionCode,
                            String branch, String commitId, String innerVersion, String packageName, String host,
                            boolean hasFindPassword, int im, String forumKey, String uploadKey, String privateKeyLeft,
                            String privateKeyRight, String wxAppId, int launcherIcon, boolean openGdt, int style,
                            String buildType, String channel) {
        ScreenConfig.siteId = siteId;
        ScreenConfig.style = style;
        ScreenConfig.privateKeyLeft = privateKeyLeft;
        ScreenConfig.privateKeyRight = privateKeyRight;
        ScreenConfig.channel = channel;
        TAB_STYLE = style;
        screenWidth = Resources.getSystem().getDisplayMetrics().widthPixels;
        userAgent = appNamePinyin + "/" + versionName + " (Android " + Build.VERSION.RELEASE + "; " + Build.MODEL + ")";
        String root = Environment.getExternalStorageDirectory().getAbsolutePath() + "/" + appNamePinyin + "/";
        saveDirPath = root + "save/";
        shareDirPath = root + "share/";
        DOWNLOAD_DIR = root + "download/";
        EDIT_IMAGE_DIR = root + "edit/";
    }

    // 同意隐私政策后才建目录
    public static void lateInit() {
        for (String dir : new String[]{saveDirPath, shareDirPath, DOWNLOAD_DIR, EDIT_IMAGE_DIR}) {
            if (dir != null) {
                new File(dir).mkdirs();
            }
        }
    }
}
