// 替代: 厂商库的 accessory.AccessoryFileUtils（发帖附件：改名后的目标文件、按文件名取类型）
package accessory;

import android.content.Context;

import java.io.File;

public class AccessoryFileUtils {

    // 新名字加原扩展名，放在缓存目录
    public static File buildTargetFile(Context context, String path, String reName) {
        String name = new File(path == null ? "" : path).getName();
        int dot = name.lastIndexOf('.');
        return new File(context.getCacheDir(), dot > 0 ? reName + name.substring(dot) : reName);
    }

    // 扩展名（小写），没有时为空
    public static String getContentType(String name) {
        int dot = name.lastIndexOf('.');
        return dot >= 0 ? name.substring(dot + 1).toLowerCase() : "";
    }
}
