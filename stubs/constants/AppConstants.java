// 替代: 厂商库的 constants.AppConstants（保存视频的目录，在应用的下载目录下）
package constants;

import appconfig.ScreenConfig;

public class AppConstants {
    public static final String VIDEO_DIR = ScreenConfig.DOWNLOAD_DIR + "video/";
}
