// 替代: 厂商工具库的 storage.FileUtils（建目录、删文件或整个目录）
package storage;

import java.io.File;

public class FileUtils {
    public static void createDirectory(String path) {
        new File(path).mkdirs();
    }

    public static void delete(File file) {
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                delete(child);
            }
        }
        file.delete();
    }
}
