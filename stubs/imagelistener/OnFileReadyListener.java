// 替代: 厂商图片查看库的 imagelistener.OnFileReadyListener（图片文件已下到本地）
package imagelistener;

import java.io.File;

public interface OnFileReadyListener {
    void onFileReady(File file, String filePath);
}
