// 替代: 厂商上传库的 g2.UploadTaskManager（正在进行的上传任务表）
package g2;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class UploadTaskManager {
    private static final UploadTaskManager INSTANCE = new UploadTaskManager();

    public final List<UploadTask> tasks = new CopyOnWriteArrayList<>();

    public static UploadTaskManager getInstance() {
        return INSTANCE;
    }
}
