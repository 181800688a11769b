// 替代: 厂商库的 fileuri.FileUriHelper（本机文件路径转成给图片加载用的 Uri）
package fileuri;

import android.content.Context;
import android.net.Uri;

import java.io.File;

public class FileUriHelper {
    public static Uri getUriForPath(Context context, String path) {
        return Uri.fromFile(new File(path));
    }
}
