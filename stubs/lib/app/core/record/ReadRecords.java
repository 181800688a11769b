// 替代: 厂商库的 lib.app.core.record.ReadRecords（信息流里读过的内容，标题显示成已读的颜色）；本次运行内记在内存
package lib.app.core.record;

import java.util.HashSet;
import java.util.Set;

public class ReadRecords {
    private static final Set<String> read = new HashSet<>();

    public static synchronized boolean isRead(String id) {
        return read.contains(id);
    }

    public static synchronized void markRead(String id) {
        read.add(id);
    }
}
