// 替代: 厂商库的 storage.StoragePaths（应用缓存根目录，以 / 结尾）
package storage;

import com.wangjing.utilslibrary.AppContextHolder;

import java.io.File;

public class StoragePaths {
    public static String cacheRoot = AppContextHolder.getContext().getCacheDir().getAbsolutePath() + File.separator;
}
