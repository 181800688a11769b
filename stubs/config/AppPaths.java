// 替代: 厂商基础库的 config.AppPaths（应用的本地目录）：图片目录在应用的外部文件目录下
package config;

import com.wangjing.utilslibrary.AppContextHolder;

import java.io.File;

public class AppPaths {
    public static final String IMAGE_DIR = new File(AppContextHolder.getContext().getExternalFilesDir(null), "image").getPath() + "/";
}
